/*
 * Button choice for ShowSQLDialog that shows neither the save nor the copy button.
 */
package common;

public class ShowSQLDialogButtonAdapterNone implements ShowSQLDialogButtonInterface{

	public boolean isSaveButtonShown(){ 
			return false;
	}

	public boolean isCopyToCEButtonShown(){ 
			return false;
	}
}
