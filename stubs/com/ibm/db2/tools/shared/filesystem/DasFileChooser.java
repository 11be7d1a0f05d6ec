// Stand-in for the file chooser over local and remote systems: a JFileChooser that can switch to a remote system's DasFileSystemView.
package com.ibm.db2.tools.shared.filesystem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileSystemView;

import com.ibm.db2.common.objmodels.dbobjs.CommonSystemImpl;
import com.ibm.db2.tools.common.event.AssistEvent;
import com.ibm.db2.tools.common.event.AssistListener;

/**
 * A file chooser for the local file system and, when remote systems are given, a selector
 * to browse one of them instead. While a remote system is chosen, getFileSystemView()
 * returns its {@link DasFileSystemView}. The owner drives the chooser through
 * simulateApproveButtonClicked and simulateCancelButtonClicked.
 */
public class DasFileChooser extends JFileChooser
{
	private static final String LOCAL = "Local";

	private final Vector<AssistListener> assistListeners = new Vector<AssistListener>();
	private JTextField fileNameField;

	/**
	 * @param systems the remote systems (CommonSystemImpl) to offer; empty for the local file system only
	 */
	public DasFileChooser(Vector<?> systems)
	{
		if (systems != null && !systems.isEmpty()) {
			Vector<Object> choices = new Vector<Object>();
			choices.add(LOCAL);
			choices.addAll(systems);
			final JComboBox<Object> selector = new JComboBox<Object>(choices);
			selector.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					Object choice = selector.getSelectedItem();
					if (choice instanceof CommonSystemImpl) {
						File folder = ((CommonSystemImpl) choice).getFolder();
						setFileSystemView(new DasFileSystemView(folder));
						setCurrentDirectory(folder);
					}
					else {
						setFileSystemView(FileSystemView.getFileSystemView());
						setCurrentDirectory(null);
					}
				}
			});
			JPanel panel = new JPanel(new BorderLayout(0, 4));
			panel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
			panel.add(new JLabel("System"), BorderLayout.NORTH);
			panel.add(selector, BorderLayout.CENTER);
			JPanel top = new JPanel(new BorderLayout());
			top.add(panel, BorderLayout.NORTH);
			setAccessory(top);
		}
		fileNameField = findTextField(this);
		if (fileNameField != null) {
			fileNameField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) { fireValidityChanged(); }
				public void removeUpdate(DocumentEvent e) { fireValidityChanged(); }
				public void changedUpdate(DocumentEvent e) { fireValidityChanged(); }
			});
		}
	}

	/**
	 * Adds a listener told whenever the text of the file name field changes, and at once of
	 * the field as it is now.
	 */
	public void addFileNameAssistListener(AssistListener listener)
	{
		assistListeners.add(listener);
		listener.validityChanged(new AssistEvent(this));
	}

	/**
	 * @return true when no file name is typed or selected
	 */
	public boolean isFileNameTextFieldEmpty()
	{
		return getFileNameText().length() == 0;
	}

	/**
	 * @return the full path of the file approved last (the typed name resolved against the
	 *         current directory); null when no name was given
	 */
	public String getSelectedFileName()
	{
		File f = getSelectedFile();
		return f == null ? null : f.getPath();
	}

	/**
	 * Does what the chooser's approve button does: takes the typed name as the selected file
	 * and approves it. (Selecting a file may change the name field and the current directory,
	 * so the file is kept as it was typed.)
	 */
	public void simulateApproveButtonClicked(ActionEvent e)
	{
		setSelectedFile(toFile(getFileNameText()));
		approveSelection();
	}

	/**
	 * Does what the chooser's cancel button does.
	 */
	public void simulateCancelButtonClicked(ActionEvent e)
	{
		cancelSelection();
	}

	private String getFileNameText()
	{
		if (fileNameField != null)
			return fileNameField.getText().trim();
		File f = getSelectedFile();
		return f == null ? "" : f.getPath();
	}

	private File toFile(String name)
	{
		if (name.length() == 0)
			return null;
		File f = new File(name);
		if (!f.isAbsolute())
			f = getFileSystemView().createFileObject(getCurrentDirectory(), name);
		return f;
	}

	private void fireValidityChanged()
	{
		AssistEvent event = new AssistEvent(this);
		for (AssistListener l : new Vector<AssistListener>(assistListeners))
			l.validityChanged(event);
	}

	private static JTextField findTextField(Container c)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof JTextField)
				return (JTextField) child;
			if (child instanceof Container) {
				JTextField found = findTextField((Container) child);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
