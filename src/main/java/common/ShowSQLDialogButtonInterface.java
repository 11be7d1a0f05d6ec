package common;

/**
 * This is an interface that the presentation tier
 * can use to decide what buttons are shown.
 * @see ShowSQLDialogButtonAdapterSave
 */
public interface ShowSQLDialogButtonInterface {
	
	/**
	 * True adds flag 131072 to the fixed 0x18 buttons in ShowSQLDialog.
	 */
	public boolean isSaveButtonShown();
	/**
	 * ShowSQLDialog calls addCopyToCEButton only when this returns true.
	 */
	public boolean isCopyToCEButtonShown();
}
