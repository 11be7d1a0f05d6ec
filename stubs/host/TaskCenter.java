// Stand-in for the Task Center: saves scripts as tasks and opens them again, each task a file named after it in one folder.
package host;

import com.ibm.db2.common.objmodels.dbobjs.CommonInstance;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.event.AssistEvent;
import com.ibm.db2.tools.common.event.AssistListener;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;
import common.TaskOpenInterface;
import common.TaskSaveInterface;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The tasks live in the folder named by the system property <code>taskcenter.folder</code>
 * (default: <code>taskcenter</code> in the temporary folder), task NAME in the file NAME.sql
 * (UTF-8). Each panel handed out starts a new session: the listeners of the previous one
 * are dropped. The panel reports the end of processTaskAction with an ActionEvent from the
 * panel whose command is SUCCESS or FAILURE.
 */
public abstract class TaskCenter
{
	private final Vector<ActionListener> actionListeners = new Vector<ActionListener>();
	private final Vector<AssistListener> assistListeners = new Vector<AssistListener>();
	protected JPanel panel;

	/** @return the folder that holds the tasks */
	public static File getFolder()
	{
		return new File(System.getProperty("taskcenter.folder",
				new File(System.getProperty("java.io.tmpdir"), "taskcenter").getPath()));
	}

	static File taskFile(String name)
	{
		return new File(getFolder(), name + ".sql");
	}

	protected JPanel newPanel(String title, java.awt.Component field)
	{
		actionListeners.clear();
		assistListeners.clear();
		panel = new JPanel(new BorderLayout(4, 4));
		panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		panel.add(new JLabel(title), BorderLayout.NORTH);
		panel.add(field, BorderLayout.CENTER);
		panel.add(new JLabel("Folder: " + getFolder()), BorderLayout.SOUTH);
		return panel;
	}

	public void addActionListener(ActionListener l)
	{
		actionListeners.add(l);
	}

	public void addAssistListener(AssistListener l)
	{
		assistListeners.add(l);
	}

	public void removeAssistListener(AssistListener l)
	{
		assistListeners.remove(l);
	}

	protected void fireValidityChanged()
	{
		for (AssistListener l : new Vector<AssistListener>(assistListeners))
			l.validityChanged(new AssistEvent(panel));
	}

	/** Reports the outcome; a failure is shown to the user first. */
	protected void fireComplete(IOException failure)
	{
		if (failure != null)
			JOptionPane.showMessageDialog(panel, failure.toString(), "Task Center", JOptionPane.ERROR_MESSAGE);
		ActionEvent e = new ActionEvent(panel, TaskSaveInterface.ACTION_COMPLETE,
				failure == null ? TaskSaveInterface.SUCCESS : TaskSaveInterface.FAILURE);
		for (ActionListener l : new Vector<ActionListener>(actionListeners))
			l.actionPerformed(e);
	}

	/** Saves the script as a task under the name the user enters. */
	public static class Save extends TaskCenter implements TaskSaveInterface
	{
		private JTextField name;
		private String script;

		/**
		 * @param script the script to save (the caller hands it over in this place)
		 * @param namePrefix the start of the proposed task name
		 */
		public JPanel getTaskSavePanel(CommonDialog parent, boolean isPopup, AttachHandlerInterface attachHandler, String script, String namePrefix)
		{
			this.script = script;
			name = new JTextField(namePrefix == null ? "" : namePrefix, 24);
			JPanel box = new JPanel(new BorderLayout());
			box.add(name, BorderLayout.NORTH);
			JPanel p = newPanel("Task name", box);
			name.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) { fireValidityChanged(); }
				public void removeUpdate(DocumentEvent e) { fireValidityChanged(); }
				public void changedUpdate(DocumentEvent e) { fireValidityChanged(); }
			});
			return p;
		}

		public void setScript(String aScript, boolean decimalComma)
		{
			script = aScript;
		}

		public boolean areAllMandatoryFieldsValid()
		{
			return name.getText().trim().length() > 0;
		}

		public void processTaskAction()
		{
			IOException failure = null;
			try {
				getFolder().mkdirs();
				Files.write(taskFile(name.getText().trim()).toPath(), script.getBytes(StandardCharsets.UTF_8));
			}
			catch (IOException e) {
				failure = e;
			}
			fireComplete(failure);
		}
	}

	/** Opens the script of the task the user selects. */
	public static class Open extends TaskCenter implements TaskOpenInterface
	{
		private JList<String> tasks;

		public JPanel getTaskOpenPanel(CommonDialog parent, boolean treeView, CommonInstance instance)
		{
			Vector<String> names = new Vector<String>();
			String[] files = getFolder().list();
			if (files != null) {
				Arrays.sort(files);
				for (String f : files)
					if (f.endsWith(".sql"))
						names.add(f.substring(0, f.length() - 4));
			}
			tasks = new JList<String>(names);
			tasks.setVisibleRowCount(8);
			tasks.addListSelectionListener(e -> fireValidityChanged());
			return newPanel("Tasks", new JScrollPane(tasks));
		}

		public boolean areAllMandatoryFieldsValid()
		{
			return tasks.getSelectedValue() != null;
		}

		/** @return the script of the selected task, null when it cannot be read */
		public String processTaskAction()
		{
			try {
				String script = new String(Files.readAllBytes(taskFile(tasks.getSelectedValue()).toPath()), StandardCharsets.UTF_8);
				fireComplete(null);
				return script;
			}
			catch (IOException e) {
				fireComplete(e);
				return null;
			}
		}
	}
}
