// Stand-in for the XML viewer's caller interface: supplies the document that the viewer shows.
package com.ibm.db2.tools.shared.xmlviewer.core;

/**
 * What an {@link com.ibm.db2.tools.shared.xmlviewer.ui.XMLDocumentViewer} asks of its caller.
 */
public interface XVCallerI
{
	/** @return the name shown as the viewer's title */
	String getDocumentName();

	/** @return the XML text to show */
	String getDocumentContent();

	/**
	 * @param optionText text describing the import
	 * @return the file to import from, or null for none
	 */
	String getImportFile(String optionText);
}
