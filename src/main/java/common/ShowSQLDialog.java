/*
 * Shows SQL or commands in an editable text area built by ShowSQLBaseDialog, with a title chosen
 * by whether SQL is being shown, and makes itself visible as the last step of every constructor.
 * Each constructor ends in a base constructor that lays out the text area and buttons. It then
 * sets the title, makes the area editable, stores the attach handler and tries to add a copy
 * button that hands getSQL() to a registered Command Editor, unless a ShowSQLDialogButtonInterface
 * turns that button off. Save actions open a SaveSQLDialog on this dialog, so the file-system-only
 * mode has to be set before the user presses Save.
 */
package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import navigator.NavigatorRegistry;
import navigator.ToolsSettingsObject;

/**
 * Dialog with an editable enhanced text area for SQL statements.
 */
public class ShowSQLDialog extends ShowSQLBaseDialog implements SQLInterface
{
	/**
	 * Stored by every constructor and, in this class, only handed back by getCurrentInstance.
	 */
	private AttachHandlerInterface currentInstance = null;
	/**
	 * Stays null when no Command Editor is registered or the copy button is turned off;
	 * actionPerformed compares event sources against it.
	 */
	private JButton copyButton = null;
	/**
	 * Read when Save is pressed and passed to the SaveSQLDialog, so a change only affects saves
	 * started afterwards.
	 */
	private boolean saveToFileSystemOnly = false;

	public ShowSQLDialog(JFrame owner, boolean aShowSQL) {
		this(owner, aShowSQL, (AttachHandlerInterface) null);
	}
	
	public ShowSQLDialog(JFrame owner, boolean aShowSQL, AttachHandlerInterface currentInstance)
	{
		// The default flags 131096L equal 131072L | 0x18L, the same value the
		// ShowSQLDialogButtonInterface constructors build when the save button is requested.
		this(owner, aShowSQL, currentInstance, 131096L);
	}
	
	public ShowSQLDialog(JFrame owner, boolean aShowSQL, long showButtons) {
		this(owner, aShowSQL, (AttachHandlerInterface) null, showButtons);
	}	
	
	public ShowSQLDialog(JFrame owner, boolean aShowSQL, AttachHandlerInterface currentInstance, long showButtons)
	{
		// Goes through the base's non-modal path with no run-system label and no initial SQL; the
		// title set next replaces the one the base constructor set.
		super(owner, aShowSQL, showButtons);
		if (aShowSQL) {
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		}
		else {
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
		}

		// The base layout makes the text area read-only, so it is turned editable here; user edits
		// are then what getSQL returns and what the copy button sends.
		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		addCopyToCEButton(this.currentInstance);				
		
		// Showing the dialog is the final step, so the editable area and any copy button are in
		// place before the window appears; the text area starts empty because no SQL is passed to
		// the base.
		setVisible(true);
	}

	public ShowSQLDialog(JFrame owner, boolean aShowSQL, AttachHandlerInterface currentInstance, String runSystemName)
	{
		this(owner, aShowSQL, currentInstance, 131096L, runSystemName);
	}

	public ShowSQLDialog(JFrame owner, boolean aShowSQL, 
	                     AttachHandlerInterface currentInstance,
	                     long showButtons, 
	                     String runSystemName)
	{
		// The base constructor with a run-system name adds a label above the text area and opens
		// non-modal.
		super(owner, aShowSQL, showButtons, runSystemName);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		addCopyToCEButton(this.currentInstance);
		
		setVisible(true);		
	}
	
	public ShowSQLDialog(JFrame owner, 
	                     boolean aShowSQL,
	                     boolean modal, 
	                     AttachHandlerInterface currentInstance,
						 String runSystemName)
	{
		this(owner, aShowSQL, modal, currentInstance, 
			131096L, runSystemName);
	}
	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param modal
	 * @param currentInstance
	 * @param showButtons button flags
	 */
	public ShowSQLDialog(JFrame owner, 
	                     boolean aShowSQL,
	                     boolean modal, 
	                     AttachHandlerInterface currentInstance,
	                     long showButtons, 
						 String runSystemName)
	{
		// Passing null as the SQL makes the base initialize skip its addSQL call, so callers fill
		// the text after construction.
		super(owner, aShowSQL, modal, showButtons, runSystemName, null);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
		
		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		addCopyToCEButton(this.currentInstance);
		
		setVisible(true);
	}
	
	public ShowSQLDialog(CommonDialog owner, 
		            boolean aShowSQL, 
		            boolean modal, 
		            AttachHandlerInterface currentInstance,
		            long showButtons, 
					 String runSystemName)
	{
					super(owner, aShowSQL, modal, showButtons, runSystemName, null);
					if (aShowSQL)
						setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
					else
						setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
				
					sqlTextArea.setEditable(true);
					
					this.currentInstance = currentInstance;
					
					addCopyToCEButton(this.currentInstance);
					
					setVisible(true);
				}
				
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons ShowSQLDialogButtonInterface
	 */
	public ShowSQLDialog(JFrame owner, boolean aShowSQL, AttachHandlerInterface currentInstance, ShowSQLDialogButtonInterface showButtons)
	{
		// The save flag 131072L is set only when the adapter asks for it, and 0x18L is always set;
		// for example ShowSQLDialogButtonAdapterSave gives 131072 | 24 = 131096, the default
		// flags, but still no copy button.
		super(owner, aShowSQL, (
			(showButtons.isSaveButtonShown() ? 131072L : 0L) | 0x18L));

		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
		
		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		// Unlike the long-flag constructors, this one adds the copy button only on request; even
		// then no button appears without a registered Command Editor.
		if (showButtons.isCopyToCEButtonShown()) {
			addCopyToCEButton(this.currentInstance);			
		}
		
		setVisible(true);
	}

	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, AttachHandlerInterface currentInstance)
	{
		// Delegates with modal false and then the default flags 131096L.
		this(owner, aShowSQL, false, currentInstance);
	}
	
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, boolean modal, AttachHandlerInterface currentInstance)
	{
		this(owner, aShowSQL, modal, currentInstance, 131096L);
	}	
	
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, AttachHandlerInterface currentInstance, long showButtons)
	{
		this(owner, aShowSQL, false, currentInstance, showButtons);
	}
	
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, boolean modal, AttachHandlerInterface currentInstance, long showButtons)
	{
		super(owner, aShowSQL, modal, showButtons);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		addCopyToCEButton(this.currentInstance);
		
		setVisible(true);		
	}
	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param runSystemName 
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, AttachHandlerInterface currentInstance, String runSystemName)
	{
		// Delegates with the default flags 131096L to the non-modal constructor that shows a
		// run-system label.
		this(owner, aShowSQL, currentInstance, 131096L, runSystemName);
	}	
	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons
	 * @param runSystemName
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, 
	                     AttachHandlerInterface currentInstance,
	                     long showButtons, 
	                     String runSystemName)
	{
		super(owner, aShowSQL, showButtons, runSystemName);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;
		
		addCopyToCEButton(this.currentInstance);
		
		setVisible(true);		
	}

	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param modal 
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, 
	                     AttachHandlerInterface currentInstance,
	                     boolean modal)
	{
		// Resolves to the long-flags-and-modal constructor below with the default flags 131096L.
		this(owner, aShowSQL, currentInstance, 131096L, modal);
	}	
	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons
	 * @param modal
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL,
						AttachHandlerInterface currentInstance,
						ShowSQLDialogButtonInterface showButtons,
						boolean modal)
	{
		super(owner, aShowSQL, modal, (
			(showButtons.isSaveButtonShown() ? 131072L : 0L) | 0x18L));

		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);

		this.currentInstance = currentInstance;

		if (showButtons.isCopyToCEButtonShown()) {
			addCopyToCEButton(this.currentInstance);			
		}

		setVisible(true);		
	}

	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons
	 * @param modal
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL, 
	                     AttachHandlerInterface currentInstance,
	                     long showButtons, 
	                     boolean modal)
	{
		// This base path sets no run-system name, so no label appears above the text area.
		super(owner, aShowSQL, modal, showButtons);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);

		this.currentInstance = currentInstance;

		addCopyToCEButton(this.currentInstance);

		setVisible(true);		
	}

	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons 
	 */
	public ShowSQLDialog(CommonDialog owner, boolean aShowSQL,
						AttachHandlerInterface currentInstance,
						ShowSQLDialogButtonInterface showButtons)
	{
		// The base constructor without a modal argument opens non-modal.
		super(owner, aShowSQL, (
			(showButtons.isSaveButtonShown() ? 131072L : 0L) | 0x18L));

		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);

		this.currentInstance = currentInstance;

		if (showButtons.isCopyToCEButtonShown()) {
			addCopyToCEButton(this.currentInstance);			
		}

		setVisible(true);		
	}


	public ShowSQLDialog(JDialog owner, boolean aShowSQL, AttachHandlerInterface currentInstance)
	{
		// The base JDialog constructor sets neither a title nor a run-system name, so the title
		// comes only from the lines that follow.
		super(owner, aShowSQL, false, 131096L);
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);
		
		this.currentInstance = currentInstance;

		addCopyToCEButton(this.currentInstance);				

		setVisible(true);
	}
	
	/**
	 * 
	 * @param owner
	 * @param aShowSQL
	 * @param currentInstance
	 * @param showButtons
	 */
	public ShowSQLDialog(JDialog owner, boolean aShowSQL, 
						AttachHandlerInterface currentInstance,
						ShowSQLDialogButtonInterface showButtons)
	{
		super(owner, aShowSQL, false, (
			(showButtons.isSaveButtonShown() ? 131072L : 0L) | 0x18L));		
		
		if (aShowSQL)
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TITLE));
		else
			setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));

		sqlTextArea.setEditable(true);		
		
		this.currentInstance = currentInstance;
		
		if (showButtons.isCopyToCEButtonShown()) {		
			addCopyToCEButton(this.currentInstance);
		}

		setVisible(true);
	}	

	private void addCopyToCEButton(AttachHandlerInterface currentInstance) 
	{
		// The Command Editor is found through the registry, like the Task Center; when none is
		// registered no copy button is added. The button goes in front of the bar's buttons and
		// hands the statements and the terminator to the Command Editor; the dialog widens to fit it.
		final CommandEditorInterface commandEditor = NavigatorRegistry.getCommandEditorInterface();
		if (commandEditor == null)
			return;
		copyButton = new JButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_COPY_TO_CE));
		// The statements and terminator are read when the button is clicked, not when it is
		// created. User edits are therefore included, and getSQL puts any stripped first character
		// back after the header.
		copyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				commandEditor.appendCommands(ShowSQLDialog.this, getParentFrame(), getSQL(),
						ToolsSettingsObject.getToolSetting(100), null);
			}
		});
		// Uses the parent container of button 16 as the button bar; the 0x18L flag that every
		// constructor here either sets or defaults to includes 16.
		Container bar = getButton(16).getParent();
		bar.add(copyButton, 0);
		// The height is left unchanged and the width grows only if the bar needs more; for example
		// a 500-wide dialog whose bar prefers 560 with insets of 4 and 4 becomes 568.
		setSize(Math.max(getWidth(), bar.getPreferredSize().width + getInsets().left + getInsets().right), getHeight());
	}

	public Dimension getPreferredSize()
	{
		// A fixed 500 by 200 replaces the base dialog's 400 by 200 for any layout call that asks
		// this dialog for its preferred size; the base initialize sizes itself through
		// super.getPreferredSize(), which does not reach this method.
		return new Dimension(500, 200);
	}
	
	/**
	 * Gets the current instance attach.
	 * @return AttachHandlerInterface
	 */
	public AttachHandlerInterface getCurrentInstance() {
		return currentInstance;
	}

	public void actionPerformed(ActionEvent evt) {
		// A "Save" action command opens the save dialog instead of being passed to the base
		// handling.
		if (evt.getActionCommand() == "Save") {
			// The current saveToFileSystemOnly value is read here, at the moment Save is pressed.
			SaveSQLDialog saveDialog = new SaveSQLDialog(this, saveToFileSystemOnly);			
			saveDialog.setVisible(true);
		}
		else if (evt.getSource() != copyButton) {
			super.actionPerformed(evt);
		}
	}
	
	/**
	 * @param b
	 */
	public void setSaveToFileSystemOnly(boolean b) {
		// Must be set before the user presses Save to affect that save dialog.
		saveToFileSystemOnly = b;
	}

	/**
	 * If true, the save dialog only saves to the file system.
	 *  
	 * @return boolean indicating only save to file system
	 */
	public boolean getSaveToFileSystemOnly() {
		return saveToFileSystemOnly;
	}

}
