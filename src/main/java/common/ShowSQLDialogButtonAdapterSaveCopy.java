package common;

/**
 * Shows both the save and copy buttons.
 */
public class ShowSQLDialogButtonAdapterSaveCopy implements ShowSQLDialogButtonInterface{

	/**
	 * Adds flag 131072, and addCopyToCEButton is called as well.
	 */
	public boolean isSaveButtonShown() {
		return true;
	}

	public boolean isCopyToCEButtonShown() {
		return true;
	}
}
