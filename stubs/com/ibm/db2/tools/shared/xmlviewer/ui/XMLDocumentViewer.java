// Stand-in for the XML viewer: shows the caller's document as read-only text in a window.
package com.ibm.db2.tools.shared.xmlviewer.ui;

import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.shared.xmlviewer.core.XVCallerI;

/**
 * Shows an XML document in a non-modal window titled with the document name. This stand-in
 * shows the text as it is, without a tree view or editing.
 */
public class XMLDocumentViewer
{
	private final Window owner;

	/**
	 * @param owner the dialog that owns the viewer window
	 * @param mode the viewer mode; this stand-in has only the read-only text view
	 */
	public XMLDocumentViewer(CommonDialog owner, int mode)
	{
		this.owner = owner;
	}

	/**
	 * @param owner the frame that owns the viewer window
	 * @param mode the viewer mode; this stand-in has only the read-only text view
	 */
	public XMLDocumentViewer(JFrame owner, int mode)
	{
		this.owner = owner;
	}

	/**
	 * Reads the caller's document and shows it; callable from any thread.
	 */
	public void setCaller(XVCallerI caller)
	{
		final String name = caller.getDocumentName();
		final String content = caller.getDocumentContent();
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				JDialog window = new JDialog(owner, name);
				window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				JTextArea area = new JTextArea(content == null ? "" : content);
				area.setEditable(false);
				area.setCaretPosition(0);
				window.getContentPane().add(new JScrollPane(area));
				window.setSize(600, 400);
				window.setLocationRelativeTo(owner);
				window.setVisible(true);
			}
		});
	}
}
