package common;

import com.ibm.db2.common.objmodels.dbobjs.CommonSystemImpl;
import com.ibm.db2.tools.common.CmStringPool;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.UIButtonbarLayout;
import com.ibm.db2.tools.common.event.AssistEvent;
import com.ibm.db2.tools.common.event.AssistListener;
import com.ibm.db2.tools.common.uamanager.UAManager;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.shared.filesystem.DasFileChooser;
import com.ibm.db2.tools.shared.filesystem.DasFileSystemView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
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

/**
 * This class provides the common open dialog.
 *
 */
public class OpenDialog extends CommonDialog implements AssistListener{
	
	String scriptContents = null;
	JPanel mainPanel = null;
	JPanel taskCenterPanel = null;
	private JPanel buttonPanel = null;
	private JRadioButton openFromFSButton = null;
	private JRadioButton openFromTCButton = null;
	private JButton okButton = null;
	private JButton cancelButton = null;
	private JButton helpButton = null;
	DasFileChooser fileChooser = null;
	String selectedFileName = null;
	TaskOpenInterface taskOpenInterface = null;
	private static final String fileSystemID ="fileSystem";
	private static final String taskCenterID ="taskCenter";
	private String displayType = null;
	
	  protected static final Dimension hstrut5 = new Dimension(5,1);
	  protected static final Dimension vstrut4 = new Dimension(1,4);
	  
	  /**
	   * Return value if cancel is chosen. Value = CANCEL_OPTION=1.
	   */
	  public static final int CANCEL_OPTION = 1;
	  /**
	   * Return value if approve (ie. Open) is chosen. Value = APPROVE_OPTION=0.
	   */
	  public static final int APPROVE_OPTION = 0;
	  /**
	   * Return value if error occur. Value = ERROR_OPTION=-1.
	   */
	  public static final int ERROR_OPTION = -1;
	  
	  private int returnValue = ERROR_OPTION;

	/**
	 * Title comes from string pool entry 51. The layout is built here, so every field is set
	 * before the dialog can be shown.
	 */
	public OpenDialog(CommonDialog parent) 
	{
		super(parent,
				NavSQLStringPool.get(NavSQLStringPool.NAVSQL_OPEN_TITLE),
					true,1L);
		makeLayout();
	}

	public OpenDialog(JFrame parent) 
	{
		super(parent,
				NavSQLStringPool.get(NavSQLStringPool.NAVSQL_OPEN_TITLE),
					true,1L);
		makeLayout();
	}

	/**
	 * Layout the dialog.
	 */
	private void makeLayout() {
		CommonTrace ct = null;
		
      if(CommonTrace.isTrace())
          ct = CommonTrace.create("common", "OpenDialog", this, "makeLayout()");
		
		JPanel openFromPanel = null;
		//main panel is a card layout.
		mainPanel = new JPanel();
		// Two cards keyed by fileSystemID and taskCenterID; displayType must only ever hold one of
		// these constants, because it is compared with == elsewhere.
		mainPanel.setLayout(new CardLayout());

		Vector systemSet = new Vector();
		systemSet.addAll(CommonSystemImpl.getSystems(false));
		fileChooser = new DasFileChooser(systemSet);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		// The chooser's own buttons are hidden; this dialog's OK and Cancel drive it through
		// simulateApproveButtonClicked and simulateCancelButtonClicked.
		fileChooser.setControlButtonsAreShown(false);
		JPanel fsPanel = new JPanel();
		fsPanel.setLayout(new BoxLayout(fsPanel,BoxLayout.Y_AXIS));
		fsPanel.add(fileChooser);
		fsPanel.add(Box.createHorizontalGlue());
		mainPanel.add(fsPanel,fileSystemID);
		displayType = fileSystemID;
		
		taskOpenInterface = NavigatorRegistry.getTaskOpenInterface();
		if(taskOpenInterface != null)
		{
			taskCenterPanel = taskOpenInterface.getTaskOpenPanel(this,false,null);
		}
		// The task center card, radio buttons and assist listener exist only when the registry
		// returns an interface that supplies a panel. Otherwise the dialog shows just the file
		// system card, and the radio buttons stay null.
		if(taskCenterPanel != null)
		{
			taskOpenInterface.addActionListener(this);
			mainPanel.add(taskCenterPanel,taskCenterID);
			//add the radio buttons;
			openFromFSButton = new JRadioButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_FILESYSTEM));
			openFromFSButton.setSelected(true);
			openFromFSButton.addActionListener(this);
			openFromTCButton = new JRadioButton(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_TASKCENTER));
			openFromTCButton.setSelected(false);
			openFromTCButton.addActionListener(this);
			ButtonGroup group = new ButtonGroup();
			group.add(openFromFSButton);
			group.add(openFromTCButton);
			//panel to hold radio buttons
			openFromPanel = new JPanel();
			openFromPanel.setLayout(new BoxLayout(openFromPanel,BoxLayout.Y_AXIS));
			openFromPanel.setBorder(BorderFactory.createTitledBorder(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_OPEN_FROM)));
			openFromPanel.add(Box.createRigidArea(hstrut5));
			openFromPanel.add(openFromFSButton);
			openFromPanel.add(Box.createRigidArea(hstrut5));
			openFromPanel.add(openFromTCButton);
			openFromPanel.add(Box.createHorizontalGlue());
			fsPanel.setBorder(BorderFactory.createTitledBorder(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_OPEN_SCRIPT)));
		}
		okButton = new JButton(CmStringPool.get(27));
		okButton.addActionListener(this);
		fileChooser.addFileNameAssistListener(this);
		if(null != taskCenterPanel)
		{
			taskOpenInterface.addAssistListener(this);
		}
		cancelButton = new JButton(CmStringPool.get(24));
		cancelButton.addActionListener(this);
		registerKeyboardAction(this,"Escape",
				KeyEvent.VK_ESCAPE);		
		helpButton = new JButton(CmStringPool.get(26));
		helpButton.addActionListener(this);
		
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new UIButtonbarLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// client panel holds the button panel and the other panels
		JPanel clientPanel = new JPanel();
		clientPanel.setLayout(new BoxLayout(clientPanel,BoxLayout.Y_AXIS));
		clientPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		if(openFromPanel != null)
		{
			clientPanel.add(openFromPanel);
			clientPanel.add(Box.createRigidArea(vstrut4));
		}
		clientPanel.add(mainPanel);
		clientPanel.add(Box.createRigidArea(vstrut4));
		clientPanel.add(buttonPanel);
		setClient(clientPanel);
		
	    // The default button is set only if the OK button already sits under a root pane.
	    JRootPane root = SwingUtilities.getRootPane(okButton);
	    if ( root != null )
	      root.setDefaultButton(okButton);
	    
	    setUAKeys();
		
      CommonTrace.exit(ct);
		
	}
	
	 /**
	   * Show this dialog.
	   * @return the user response value 
	   */
	  public int showDialog() 
	  {
	    // Reset on every show so a stale result from an earlier showing is never returned; the
	    // handlers overwrite it before hiding.
	    returnValue = ERROR_OPTION;
	    this.setVisible(true);
	    return returnValue;
	  }

	public void actionPerformed(ActionEvent e) {
		CommonTrace ct = null;
		
	      if(CommonTrace.isTrace())
	          ct = CommonTrace.create("common", "OpenDialog", this, "actionPerformed(ActionEvent e)", new Object[] { e});
		//source is open from file system
		if(e.getSource() == openFromFSButton)
		{
			displayType = fileSystemID;
			((CardLayout)mainPanel.getLayout()).show(mainPanel,displayType);
			enableButtons();
		}
		//else if source is task center
		else if(e.getSource() == openFromTCButton)			
		{
			displayType = taskCenterID;
			((CardLayout)mainPanel.getLayout()).show(mainPanel,displayType);
			enableButtons();			
		}//else if source is ok button
		else if(e.getSource() == okButton)
		{
			// Set before reading, so it stays APPROVE_OPTION even when the read fails;
			// getScriptContents then returns null.
			returnValue = APPROVE_OPTION;
			scriptContents = null;
			if(displayType == fileSystemID)
			{
				//we need to update the file chooser to update the file system view.
		        fileChooser.simulateApproveButtonClicked(e);
		        updateScriptContentsFromFile();
			}//else if task center panel is shown.
			else if( displayType == taskCenterID)
			{
				// The task center path does not hide the dialog here; it closes only when the task
				// panel fires the "success" action command.
				scriptContents = taskOpenInterface.processTaskAction();
			}
		}//else if source is cancel
		else if(e.getSource() == cancelButton)
		{
			returnValue = CANCEL_OPTION;
			scriptContents=null;
			fileChooser.simulateCancelButtonClicked(e);
			hide();			
		}else if (e.getSource() == helpButton)
			new UAManager(true,e);
		else if(e.getSource() == taskCenterPanel)
		{
			if(e.getActionCommand().equals("success"))
			{
				hide();
			}
		}
		
      CommonTrace.exit(ct);
	}
	
	/**
	 * Assist event listener implementation
	 */
	public void validityChanged(AssistEvent ae) 
	{
		CommonTrace ct = null;
		
      if(CommonTrace.isTrace())
          ct = CommonTrace.create("common", "OpenSQLDialog", this, "validityChanged(AssistEvent ae)", new Object[] { ae});	
		/* 
		 *  This receives validityChanged events from the DasFileChooser 
		 *  as the text in text field changes.
		 *  Check that the required fields are valid, and enable the OK button.
		 */
		enableButtons();
		
      CommonTrace.exit(ct);
	}
	
	/**
	 * Enable the OK button if all the required fields are valid.
	 * Disable the OK button if not.
	 */
	private void enableButtons() 
	{
		CommonTrace ct = null;
		
      if(CommonTrace.isTrace())
          ct = CommonTrace.create("common", "OpenSQLDialog", this, "enableButtons()");		
		// The else branch is reached only after openFromTCButton was chosen, which exists only
		// with a task panel, so taskOpenInterface is non-null there.
		if(displayType == fileSystemID)
		{
			okButton.setEnabled(!fileChooser.isFileNameTextFieldEmpty());
		}else
		{
			okButton.setEnabled(taskOpenInterface.areAllMandatoryFieldsValid());
		}
		CommonTrace.exit(ct);
	}
	
	public String getScriptContents()
	{
		return scriptContents;
	}
	
	
	/**
	 * Read the file contents
	 */
	private void updateScriptContentsFromFile() 
	{
		CommonTrace ct = null;
		
        if(CommonTrace.isTrace())
            ct = CommonTrace.create("common", "OpenDialog", this, "updateScriptContentsFromFile()", new Object[] { });		
        
		// An empty or null file name does nothing at all: no message, and the dialog stays open.
		boolean success = true;
		
		// Init to null also in case of error.
		scriptContents = null;
		
		// Get the filename selected in the file chooser field.
		selectedFileName = fileChooser.getSelectedFileName();
		
		// If the given file name has a length proceed. (Not null and not empty string)
		if (selectedFileName != null && selectedFileName.length() > 0)
		{
			// Retrieve the FileSystemView of the file chooser
			FileSystemView fsv = fileChooser.getFileSystemView();
			
			// If the file system is a DAS file
			if (fsv instanceof DasFileSystemView)
			{
				// Collect file contents
				DasFileSystemView fsview = (DasFileSystemView)fsv;
				CommonContext cc = new Context();
				// Failures on this path arrive in the context object, not as exceptions.
				scriptContents = fsview.getFileSystem().readFileInText(selectedFileName, 0L, -1, cc);	
				
				// If there is an error
				if (cc.hasError())
				{
					if(CommonTrace.isTrace())
			          CommonTrace.write(ct, "While a file was being opened via the DAS, this error occurred:  "+cc.getErrorMsg().firstElement());			    	
					success = false;
				}				
			}
			// Else read the file from the local file system
			else
			{		
				// Read the file content, if there is any.
				File f = new File(selectedFileName);
				
				// Read text from file
				try
				{
					// f.length() counts bytes, while FileReader decodes chars with the platform
					// default charset, so fewer chars may be read; only those make the script.
					char carray[] = new char[(int)f.length()];
					BufferedReader br = new BufferedReader(new FileReader(f));
					int charsRead = br.read(carray,0,(int)f.length());
					
					if (charsRead != (int)f.length())
					{
				        if(CommonTrace.isTrace())
				            CommonTrace.write(ct, "A different number of chars were read ("+charsRead+") than expected ("+(int)f.length()+").");	
					}

					br.close();
		
					scriptContents=String.valueOf(carray, 0, charsRead);
				} catch(FileNotFoundException fnfe)
				{
			        if(CommonTrace.isTrace())
			        {
			            CommonTrace.catchBlock(ct);
			            CommonTrace.write(ct, fnfe);
			        }
					success = false;
				} catch(IOException ie)
				{
			        if(CommonTrace.isTrace())
			        {
			            CommonTrace.catchBlock(ct);
			            CommonTrace.write(ct, ie);
			        }			    	
					success = false;					
				} catch(OutOfMemoryError oome)
				{
			        if(CommonTrace.isTrace())
			        {
			            CommonTrace.catchBlock(ct);
			            CommonTrace.write(ct, oome);
			        }			    	
					success = false;					
				}
			}
			
			// If there was a problem
			if (!success)
			{
				// Cleared so a partial DAS read is never returned. The dialog stays open after the
				// message so the user can pick another file or cancel.
				scriptContents = null;
				
				String[] formatText = new String[2];
				formatText[0]=selectedFileName;
				formatText[1]="-1";
				
				// Report the error.
					new MessageDialog(getParentFrame(),"DBA0202N", formatText,
						16L, null, this, true);
			}
			else
			{
				hide();
			}
		}	
	}
	
	private void setUAKeys(){
	              // Exceptions are swallowed so a failure here never stops the dialog from being
	              // built; they are printed only in UA debug mode.
	              try{
	        	  	// the radio buttons exist only when the task center panel is available
	        	  	if (openFromFSButton != null)
	        	  		openFromFSButton.putClientProperty("UAKey","OpenDialog_openFromFSButton");
	        	  	if (openFromTCButton != null)
	        	  		openFromTCButton.putClientProperty("UAKey","OpenDialog_openFromTCButton");
	                okButton.putClientProperty("UAKey","CM_UD_BVOK");
	                cancelButton.putClientProperty("UAKey","CM_UD_BVCANCEL");
	                helpButton.putClientProperty("UAKey","CM_UD_BVHELP");
	              } 
	              catch (Exception e)
	              {
	                  if( UAManager.getDebug() )
	                	  System.out.println( e );
	              }
	}

}
