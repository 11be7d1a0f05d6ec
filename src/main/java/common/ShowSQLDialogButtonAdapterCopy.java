package common;

/**
 * Shows the copy button only.
 */
public class ShowSQLDialogButtonAdapterCopy implements ShowSQLDialogButtonInterface{

	/**
	 * False keeps flag 131072 out, so only the 0x18 buttons stay.
	 */
	public boolean isSaveButtonShown() {
		return false;
	}

	public boolean isCopyToCEButtonShown() {
		return true;
	}
}
