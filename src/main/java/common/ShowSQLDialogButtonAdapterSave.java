package common;

/**
 * Implementation of ShowSQLDialogButtonInterface.  Shows 
 * the save button only.
 */
public class ShowSQLDialogButtonAdapterSave implements ShowSQLDialogButtonInterface{

	/**
	 * True adds flag 131072, giving a button mask of 131096.
	 */
	public boolean isSaveButtonShown() {
		return true;
	}

	public boolean isCopyToCEButtonShown() {
		return false;
	}
}
