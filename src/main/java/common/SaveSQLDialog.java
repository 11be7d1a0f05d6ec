/*
 * Modal dialog that saves an SQL script either to a file picked in a file chooser or through a
 * task-save panel supplied by the navigator registry. Each constructor copies the script, handler
 * and task-name prefix into fields, then makeLayout builds a card layout with a file-system card
 * and, when available, a task-center card chosen by radio buttons. On OK, actionPerformed routes
 * by displayType: the file path goes through saveScriptCheckFileExists, which may ask before
 * overwriting, and then saveScript; the task path calls processTaskAction and hides when the panel
 * reports "success". Assist events and card switches call enableButtons to refresh the OK button.
 */
package common;

import com.ibm.db2.common.objmodels.dbobjs.CommonSystemImpl;
import com.ibm.db2.tools.common.CmStringPool;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.ResultProcessor;
import com.ibm.db2.tools.common.UIButtonbarLayout;
import com.ibm.db2.tools.common.event.AssistEvent;
import com.ibm.db2.tools.common.event.AssistListener;
import com.ibm.db2.tools.common.uamanager.UAManager;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.shared.filesystem.DasFileChooser;
import com.ibm.db2.tools.shared.filesystem.DasFileSystemView;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;

import navigator.NavigatorRegistry;

public class SaveSQLDialog extends CommonDialog implements AssistListener {


/**
 * Handed to the task-save panel and its setScript; the file-system write path does not read it.
 */
boolean isDB2Script = true;
AttachHandlerInterface handler = null;
/**
 * When null, saveScript returns without writing, warning or hiding the dialog.
 */
String script = null;
String taskNamePrefix;

/**
 * Holds the overwrite confirmation so saveScript can hide it once the user accepts.
 */
MessageDialog md = null;

JPanel mainPanel = null;
JPanel taskCenterPanel = null;
private JPanel buttonPanel = null;
private JRadioButton saveToFSButton = null;
private JRadioButton saveToTCButton = null;
private JButton okButton = null;
private JButton cancelButton = null;
private JButton helpButton = null;

DasFileChooser fileChooser = null;

/**
 * Set by saveScriptCheckFileExists and read later by saveScript, which may run from the
 * confirmation callback, so it must be set before any save.
 */
String selectedFileName = null;

TaskSaveInterface taskSaveInterface = null;

/**
 * Card names in mainPanel; displayType is only ever assigned these two constants, which is why it
 * can be compared with == elsewhere.
 */
private static final String fileSystemID = "fileSystem";
private static final String taskCenterID = "taskCenter";

/**
 * Stays null until makeLayout selects the file-system card.
 */
private String displayType = null;

/**
 * When true, no task-center card or radio buttons are built, so only the file path is offered.
 */
private boolean saveToFileSystemOnly = false;

protected final static Dimension hstrut5 = new Dimension(5,1);
protected final static Dimension vstrut4 = new Dimension(1,4);

/**
 * SaveSQLDialog constructor.
 * @param parent common.ShowSQLDialog
 */
public SaveSQLDialog(ShowSQLDialog parent, boolean saveToFSOnly) {
	super(parent, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAVE_SQL_TITLE), true, 1L);
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "SaveSQLDialog(ShowSQLDialog aParent)", new Object [] {parent});
	}

	// This ShowSQLDialog form always treats the script as a DB2 script.
	this.isDB2Script = true;
	// Values are read from the parent once; later edits in the parent reach this dialog only
	// through setScript.
	this.handler = parent.getCurrentInstance();
	this.script = parent.getSQL();
	this.taskNamePrefix = parent.getTaskNamePrefix();

	saveToFileSystemOnly = saveToFSOnly;

	// Must run after the fields above are assigned, because the task-save panel is created from
	// isDB2Script, handler, script and taskNamePrefix, and saveToFileSystemOnly decides whether it
	// is built.
	makeLayout();

	CommonTrace.exit(trace);
}
/**
 * SaveSQLDialog constructor.
 * @param parent com.ibm.db2.tools.common.CommonDialog
 */
public SaveSQLDialog(CommonDialog parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix, boolean saveToFSOnly) {
	super(parent, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAVE_SQL_TITLE), true, 1L);
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "SaveSQLDialog (CommonDialog _parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix)", new Object [] {parent, new Boolean(_isDB2Script), _handler, _script, aTaskNamePrefix});
	}

	this.isDB2Script = _isDB2Script;
	this.handler = _handler;
	this.script = _script;
	this.taskNamePrefix = aTaskNamePrefix;

	saveToFileSystemOnly = saveToFSOnly;

	makeLayout();

	CommonTrace.exit(trace);
}
/**
 * SaveSQLDialog constructor.
 * @param parent javax.swing.JFrame
 */
public SaveSQLDialog (JFrame parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix, boolean saveToFSOnly) {
	super(parent, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAVE_SQL_TITLE), true, 1L);
	CommonTrace trace = null;
	if (CommonTrace.isTrace())
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "SaveSQLDialog (JFrame _parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix)", new Object [] {parent, new Boolean(_isDB2Script), _handler, _script, aTaskNamePrefix});

	this.isDB2Script = _isDB2Script;
	this.handler = _handler;
	this.script = _script;
	this.taskNamePrefix = aTaskNamePrefix;

	saveToFileSystemOnly = saveToFSOnly;

	makeLayout();

	CommonTrace.exit(trace);
}
/**
 * SaveSQLDialog constructor.
 * @param parent common.ShowSQLDialog
 */
public SaveSQLDialog(ShowSQLDialog parent) {
	// Defaults to offering the task center when the registry provides one.
	this(parent, false);
}
/**
 * SaveSQLDialog constructor.
 * @param parent com.ibm.db2.tools.common.CommonDialog
 */
public SaveSQLDialog(CommonDialog parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix) {
	this(parent, _isDB2Script, _handler, _script, aTaskNamePrefix, false);
}
/**
 * SaveSQLDialog constructor.
 * @param parent javax.swing.JFrame
 */
public SaveSQLDialog (JFrame parent, boolean _isDB2Script, AttachHandlerInterface _handler, String _script, String aTaskNamePrefix) {
	this(parent, _isDB2Script, _handler, _script, aTaskNamePrefix, false);
}
/**
 * Builds all components once; the task-center card, radio buttons and task listeners exist only
 * when taskCenterPanel ends up non-null.
 */
private void makeLayout() {
	CommonTrace trace = null;
	if (CommonTrace.isTrace())
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "makeLayout()");

	JPanel saveToPanel = null;

	mainPanel = new JPanel();
	mainPanel.setLayout(new CardLayout());

	Vector systems = new Vector();
	systems.addAll(CommonSystemImpl.getSystems(false));

	// *******************************************************
	// Build file system panel
	// *******************************************************
	fileChooser = new DasFileChooser(systems);
	fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
	// The chooser's own buttons are hidden; the dialog's OK and Cancel buttons drive it through
	// the simulate calls in actionPerformed.
	fileChooser.setControlButtonsAreShown(false);

	JPanel fsPanel = new JPanel();
	fsPanel.setLayout(new BoxLayout(fsPanel, BoxLayout.Y_AXIS));
	fsPanel.add(fileChooser);
	fsPanel.add(Box.createHorizontalGlue());
	mainPanel.add(fsPanel, fileSystemID);
	// The first card added is the one CardLayout shows, so displayType starts out matching the
	// visible card.
	displayType = fileSystemID;

	// *******************************************************
	// Build task center panel
	// *******************************************************
	taskSaveInterface = NavigatorRegistry.getTaskSaveInterface();

	// taskCenterPanel stays null if the registry has no interface, saving is limited to files, or
	// getTaskSavePanel returns null.
	if ((taskSaveInterface != null) && (! saveToFileSystemOnly)) {
		taskCenterPanel = taskSaveInterface.getTaskSavePanel(this, isDB2Script, handler, script, taskNamePrefix);
	}
	if (taskCenterPanel != null) {
		// Lets the task panel send action events here; actionPerformed closes the dialog on its
		// "success" command.
		taskSaveInterface.addActionListener(this);
		mainPanel.add(taskCenterPanel, taskCenterID);

		// ***************************************************
		// Set up Save To... radio buttons
		// ***************************************************
		saveToFSButton = new JRadioButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_FILESYSTEM));
		// Selected first to match the file-system card shown initially.
		saveToFSButton.setSelected(true);
		saveToFSButton.addActionListener(this);

		saveToTCButton = new JRadioButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_TASKCENTER));
		saveToTCButton.setSelected(false);
		saveToTCButton.addActionListener(this);

		// Grouping makes the two choices mutually exclusive, so only one card is targeted at a
		// time.
		ButtonGroup group = new ButtonGroup();
		group.add(saveToFSButton);
		group.add(saveToTCButton);

		saveToPanel = new JPanel();
		saveToPanel.setLayout(new BoxLayout(saveToPanel, BoxLayout.Y_AXIS));
		saveToPanel.setBorder(BorderFactory.createTitledBorder(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAVE_SQL_TO)));
		saveToPanel.add(javax.swing.Box.createRigidArea(hstrut5));
		saveToPanel.add(saveToFSButton);
		saveToPanel.add(javax.swing.Box.createRigidArea(hstrut5));
		saveToPanel.add(saveToTCButton);
		saveToPanel.add(Box.createHorizontalGlue());

		fsPanel.setBorder(BorderFactory.createTitledBorder(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAVE_SQL_SCRIPT)));
	}

	okButton = new JButton(CmStringPool.get(27));
	okButton.addActionListener(this);

	// Name changes in the chooser arrive as validityChanged, which re-evaluates the OK button.
	fileChooser.addFileNameAssistListener(this);
	if (null != taskCenterPanel)
	taskSaveInterface.addAssistListener(this);

	cancelButton = new JButton(CmStringPool.get(24));
	cancelButton.addActionListener(this);
	registerKeyboardAction(this, "Escape", KeyEvent.VK_ESCAPE);

	helpButton = new JButton(CmStringPool.get(26));
	helpButton.addActionListener(this);

	buttonPanel = new JPanel();
	buttonPanel.setLayout(new UIButtonbarLayout());
	buttonPanel.add(okButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(helpButton);

	JPanel layoutPanel = new JPanel();
	layoutPanel.setLayout(new BoxLayout(layoutPanel, BoxLayout.Y_AXIS));
	layoutPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	if (saveToPanel != null) {
		layoutPanel.add(saveToPanel);
		layoutPanel.add(javax.swing.Box.createRigidArea(vstrut4));
	}
	layoutPanel.add(mainPanel);
	layoutPanel.add(javax.swing.Box.createRigidArea(vstrut4));
	layoutPanel.add(buttonPanel);
	setClient(layoutPanel);
	// Looked up after setClient so the button is already in the dialog's hierarchy; the default
	// button makes Enter act as OK.
	JRootPane rootPane = SwingUtilities.getRootPane(okButton);
	if (rootPane != null)
		rootPane.setDefaultButton(okButton);

	setUAKeys();

	CommonTrace.exit(trace);
}
/**
 * Keeps the dialog's copy and the task-save interface in step, so both save routes use the new
 * script.
 */
public void setScript (String _script, boolean _isDB2Script) {
	this.script = _script;
	this.isDB2Script = _isDB2Script;

	if (taskSaveInterface != null) {
		taskSaveInterface.setScript(this.script, this.isDB2Script);
	}
}
/**
 * Dispatches on the event source; events from any other source are ignored apart from tracing.
 */
public void actionPerformed(ActionEvent e) {
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "actionPerformed(ActionEvent e)", new Object[] {e});
	}

	if (e.getSource() == saveToFSButton) {
		displayType = fileSystemID;
		((CardLayout)mainPanel.getLayout()).show(mainPanel, displayType);
		enableButtons();
	}
	else if (e.getSource() == saveToTCButton) {
		displayType = taskCenterID;
		((CardLayout)mainPanel.getLayout()).show(mainPanel, displayType);
		enableButtons();
	}
	else if (e.getSource() == okButton) {
		// The chooser is approved before saveScriptCheckFileExists reads the selected name from
		// it.
		if (displayType == fileSystemID) {
			fileChooser.simulateApproveButtonClicked(e);
			saveScriptCheckFileExists();
		}
		else if (displayType == taskCenterID) {
			taskSaveInterface.processTaskAction();
		}
	}
	else if (e.getSource() == cancelButton) {
		// Cancel notifies the chooser and hides without saving anything.
		fileChooser.simulateCancelButtonClicked(e);
		this.hide();
	}
	else if (e.getSource() == helpButton) {
		new UAManager(true, e);
	}
	else if (e.getSource() == taskCenterPanel && e.getActionCommand().equals("success")) {
   this.hide();
  
  }

	CommonTrace.exit(trace);
}
/**
 * A null or empty name does nothing, leaving the dialog open. An existing file triggers a
 * confirmation and saveScript runs only from its callback; otherwise saveScript runs at once.
 */
private void saveScriptCheckFileExists() {
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "saveScriptCheckFileExists()");
	}

	// Cleared so saveScript does not hide a confirmation left over from an earlier attempt.
	md = null;
	selectedFileName = fileChooser.getSelectedFileName();

	if ( (selectedFileName!=null) && (selectedFileName.length() > 0) ){
		// The file object comes from the chooser's own view, so the existence check is made in the
		// same file system the write will use.
		File tempFile = fileChooser.getFileSystemView().createFileObject(selectedFileName);
		if ((tempFile != null) && (tempFile.exists()))
		{
			// Ask whether the existing file should be overwritten
			String [] inserts = { selectedFileName };
			md = new MessageDialog(
                    getParentFrame(),
                    "DBA2155I",
                    inserts,
                    6L,
                    new ResultProcessor() {
                        public void processResult(Object source, Object _result) {
                            // Only the result "OK_RETRY" leads to saving; any other answer leaves
                            // the file untouched and the dialog open.
                            if ((String)_result == "OK_RETRY")
                            {
                                saveScript();
                            }
                        }
                    },
                    this, true);
		}
		else
			saveScript();
	}

	CommonTrace.exit(trace);
}
private void saveScript() {
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "saveScript()");
	}

	// Closes the overwrite confirmation before writing.
	if (md != null) md.hide();

	if (script == null) {
		CommonTrace.exit(trace);
		return;
	}

	boolean success = true;

	FileSystemView fsv = fileChooser.getFileSystemView();
	// A DAS-backed view writes through its remote file system, which reports failure in the
	// Context rather than by throwing.
	if(fsv instanceof DasFileSystemView)
	{
		CommonContext cx = new Context();

		((DasFileSystemView)fsv).getFileSystem().writeFileInText(
			selectedFileName.toString(),
			script,
			 (byte) 2,
			 script.length(),
			 cx);
		if(cx.hasError())
		{
			success = false;

			if (CommonTrace.isTrace())
			{
				// The DAS error text goes only to the trace; the user sees the generic failure
				// message below.
				CommonTrace.write(trace, "While a file was being opened via the DAS, this error occurred:  "+ cx.getErrorMsg().firstElement());
			}
		}
	}
	else
	{
		File file = new File(selectedFileName);

		try {
			// FileWriter truncates an existing file, which is why the overwrite confirmation comes
			// first.
			PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			pw.write(script);
			pw.flush();
			pw.close();
			// PrintWriter keeps a failed write to itself; checkError reports it.
			if (pw.checkError())
				success = false;
		}
		catch (IOException e) {
			CommonTrace.catchBlock(trace);
			CommonTrace.write(trace, e);
			success = false;
		}
	}

	// On failure the dialog stays open with an error naming the file, so the user can pick another
	// name; on success it closes.
	if (! success) {
		String[] inserts = {selectedFileName , "-1"};
		new MessageDialog(getParentFrame(), "DBA0203E", inserts,
				16L,
				 null,
				this, true);
	}
	else
		this.hide();

	CommonTrace.exit(trace);
}
/**
 * Called for name changes in the chooser and field changes in the task panel.
 */
public void validityChanged(AssistEvent ae) {
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "validityChanged(AssistEvent ae)", new Object[] {ae});
	}

	enableButtons();

	CommonTrace.exit(trace);
}
/**
 * For the file card OK is enabled only while the name field has text; for the task card it follows
 * the panel's mandatory-field check. The task branch is reached only after saveToTCButton was
 * chosen, which exists only when the task panel does.
 */
private void enableButtons() {
	CommonTrace trace = null;
	if (CommonTrace.isTrace()) {
		trace = CommonTrace.create("common", "SaveSQLDialog", this, "enableButtons()");
	}

	if (displayType == fileSystemID)
		okButton.setEnabled(!fileChooser.isFileNameTextFieldEmpty());
	else
		okButton.setEnabled(taskSaveInterface.areAllMandatoryFieldsValid());

	CommonTrace.exit(trace);
}
/**
 * Tags each button with its help key. The radio-button checks keep the file-only layout working;
 * any exception is swallowed and printed only when UA debugging is on.
 */
private void setUAKeys(){
	try
	{
		// The radio buttons only exist when the task center panel is shown
		if (saveToFSButton != null)
			saveToFSButton.putClientProperty("UAKey", "SaveSQLDialog_saveToFSButton");
		if (saveToTCButton != null)
			saveToTCButton.putClientProperty("UAKey", "SaveSQLDialog_saveToTCButton");
		okButton.putClientProperty("UAKey", "CM_UD_BVOK");
		cancelButton.putClientProperty("UAKey", "CM_UD_BVCANCEL");
		helpButton.putClientProperty("UAKey", "CM_UD_BVHELP");
	}
	catch (Exception e)
	{
		if (UAManager.getDebug()) System.out.println(e);
	}
}
}
