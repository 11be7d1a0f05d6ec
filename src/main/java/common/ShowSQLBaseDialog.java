package common;

import com.ibm.db2.common.objmodels.cmdmodel.UIModel;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.EnhancedTextArea;
import com.ibm.db2.tools.common.uamanager.UAManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.Document;

import navigator.ToolsSettingsObject;

/**
 * Base dialog with an enhanced text area that shows SQL statements.
 */
public class ShowSQLBaseDialog extends CommonDialog implements SQLInterface
{
    /**
     * Read-only by default; ShowSQLDialog turns editing on after construction.
     */
    protected EnhancedTextArea sqlTextArea;
    private SizingMultiLineLabel taskText;
    
    /**
     * Set by every set call and decides whether the next add replaces the text or appends to it.
     * This class never sets it back to false.
     */
    public boolean textAdded = false;
    private String runSystemName = null;
    private String sqlText = null;
	private boolean showSQL = false;
	private String firstCharacter = ""; // concatenated in front of the SQL by getSQL
	/**
	 * the suffix used in termination, if different from default
	 */
	private String terminationSuffix = null;
	/**
	 * the header message to use
	 */
	private String header = "";
	/**
	 * CLP option message
	 */
	private static String customTermHeader = 
	"-- This script has been created using " +
	ShowSQLBaseDialog.ALTERNATE_TERM_SUFFIX +
	" as the termination character.\n" +
	"-- If you wish to execute this script through the CLP, you will need \n" +
	"-- to add the CLP option -td\"" +
	ShowSQLBaseDialog.ALTERNATE_TERM_SUFFIX +
	"\" to your command line,  for example:\n" +
	"-- db2 -td\"" +
	ShowSQLBaseDialog.ALTERNATE_TERM_SUFFIX +
	"\" -f filename.ddl" +
	"\n\n";

	/**
	 * Possible termination string.
	 */
	public static final String ALTERNATE_TERM_SUFFIX = "^";

    public ShowSQLBaseDialog(JFrame owner, boolean aShowSQL,
         long showButtons, String aRunSystemName)
    {
    	this(owner, aShowSQL, false, showButtons, aRunSystemName);            
    }

    public ShowSQLBaseDialog(JFrame owner, boolean aShowSQL,
         boolean modal, long showButtons, String aRunSystemName)
    {
    	this(owner, aShowSQL, modal, showButtons, aRunSystemName, null);            
    }
	
	public ShowSQLBaseDialog(JFrame owner, boolean aShowSQL,
		boolean modal, long showButtons)
	{
		this(owner, aShowSQL, modal, showButtons, null);					
	}	
    
    /**
     * Fields are assigned before initialize() because makeLayout reads runSystemName and the
     * initial SQL is added there. setUAKeys must come after, as it needs the components initialize
     * creates.
     */
    public ShowSQLBaseDialog(JFrame owner, boolean aShowSQL,
         boolean modal, long showButtons,
		 String aRunSystemName, String sql)
	{
    	super(owner, "", modal, showButtons);
    	setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
    	runSystemName = aRunSystemName;
    	sqlText = sql;

    	showSQL = aShowSQL;
		initialize();
		
		setUAKeys();
	}
	
	public ShowSQLBaseDialog(CommonDialog owner, boolean aShowSQL,
			boolean modal, long showButtons,
			 String aRunSystemName, String sql)	
	{
		super(owner, "", modal, showButtons);
		setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
		runSystemName = aRunSystemName;
		sqlText = sql;
		
		showSQL = aShowSQL;
		initialize();
	
		setUAKeys();
	}	
	
	/**
	 * sqlText stays null here, so no initial SQL is added.
	 */
	public ShowSQLBaseDialog(CommonDialog owner, boolean aShowSQL,
	     boolean modal, long showButtons,
		 String aRunSystemName)
	{
		super(owner, "", modal, showButtons);
		setTitle(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_COMMAND_TITLE));
		showSQL = aShowSQL;
		runSystemName = aRunSystemName;
		
		initialize();
		
		setUAKeys();
	}		
	
	public ShowSQLBaseDialog(CommonDialog owner, boolean aShowSQL,
	     boolean modal, long showButtons)
	{
		this(owner, aShowSQL, modal, showButtons, null);    
	}

	public ShowSQLBaseDialog(CommonDialog owner, boolean aShowSQL,
		     long showButtons, String aRunSystemName)
	{
		this(owner, aShowSQL, false, showButtons, aRunSystemName);    
	}	
	public ShowSQLBaseDialog(JFrame owner, boolean aShowSQL, long showButtons)
	{
		this(owner, aShowSQL, false, showButtons, null);		
	}
	
	public ShowSQLBaseDialog(CommonDialog owner, boolean aShowSQL, long showButtons)
		 
	{
		this(owner, aShowSQL, false, showButtons, null);		
	}	
	
	/**
	 * The title stays empty and runSystemName stays null, so no system label is shown.
	 */
	public ShowSQLBaseDialog(JDialog owner, boolean aShowSQL,
		boolean modal, long showButtons)
	{
		super(owner, "", modal, showButtons);
		showSQL = aShowSQL;

		initialize();		
		
		setUAKeys();
	}	
	   
	/**
	 * initizalize method
	 */
	private void initialize() 
	{
		setHelp("tscmd1", "");	
					
		JPanel jpCentral = new JPanel();
		
		makeLayout(jpCentral);
	   
		setClient(jpCentral);
		
		if (getButton(512) != null)
			getButton(512).requestFocus();
		else
			getButton(16).requestFocus();	
		// Runs after makeLayout because it needs sqlTextArea. It goes through addSQL(String), so
		// the statement termination settings apply.
		if (sqlText != null) {
			addSQL(sqlText);
		}
		
		// super skips the 400 x 200 override below and any subclass override, so the size comes
		// from CommonDialog.
		setSize(super.getPreferredSize());
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension(400, 200);
	}

   	/**
    	* make the layout.
	*/
	private void makeLayout(JPanel jpCentral) 
	{
		jpCentral.setLayout(new BorderLayout());
		jpCentral.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		if (runSystemName != null)
			jpCentral.add(new JLabel(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SCHED_PNL_RUN_SYS) + " - " + runSystemName), BorderLayout.NORTH);	
		
		sqlTextArea = new EnhancedTextArea();
		JScrollPane jScrPanel = new JScrollPane(sqlTextArea);
		sqlTextArea.setEditable(false);
		sqlTextArea.setLineWrap(true);
		sqlTextArea.setWrapStyleWord(true);
		sqlTextArea.setRows(5);
		jpCentral.add(BorderLayout.CENTER, jScrPanel);
		
		// The task text appears only when button 512 exists. Its wording depends on flag 131072,
		// which ShowSQLDialog sets when the save button is shown.
		if (getButton(512) != null) {
			if (getButton(131072) != null)
				taskText = new SizingMultiLineLabel(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_DDL_SAVE), 250);
			else
				taskText = new SizingMultiLineLabel(NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SHOW_SQL_TASK), 250);
			jpCentral.add(BorderLayout.SOUTH, taskText);
		}
			
		pack();
		
		// This dialog handles its own buttons; ShowSQLDialog overrides actionPerformed to catch
		// Save.
		addButtonsActionListener(this);
	}

	public void setEditable(boolean value)
	{
		sqlTextArea.setEditable(value);
	}
	
	/**
	  * set the sql in the text area field
	  * @param utt the model holding the statements
	  */
	public boolean setSQL(UIModel utt)
	{
		// Replaces all text, header included. With a termination suffix each statement ends in the
		// suffix plus a newline, e.g. "^\n"; otherwise the model's default separator is used.
		if (terminationSuffix == null)
			sqlTextArea.setText(header + utt.getScriptStatement());
		else {
			sqlTextArea.setText(header + utt.getScriptStatement(terminationSuffix + "\n"));
		}
		sqlTextArea.setCaretPosition(0);
		textAdded = true;
		return true;
	}
	
	/**
	 * Add the statements of a model and position the caret at the beginning.
	 * Sets them instead if no text has been added yet.
	 */
	public boolean addSQL(UIModel utt)
	{
		if (!textAdded) {
			setSQL(utt);
		}
		else {
			// The separator for appended statements is a plain newline. When setting 2 is "1" it
			// becomes the tool delimiter plus a newline (";\n" when setting 100 is ";"). A
			// termination suffix overrides both. No header is added on append.
			String terSuffix = "\n";
			if (ToolsSettingsObject.getToolSetting(2).equals("1")) {
				terSuffix = ToolsSettingsObject.getToolSetting(100) + terSuffix;
			}
			if (terminationSuffix != null) {
				terSuffix = terminationSuffix + "\n";
			}		
			sqlTextArea.append(utt.getScriptStatement(terSuffix));
			sqlTextArea.setCaretPosition(0);
		}
		
		return true;
	}
	
	/**
     * Sets the sql string in the ShowSQLDialog - terminates with statement
     * delimeter as specified in the toolbox preferences
      */
	public boolean setSQL(String sql, boolean terminate)
	{
		String sqlStmt = sql;
    	String SQLTermStrNum = ToolsSettingsObject.getToolSetting(2);
    	
    	// The termination suffix is appended even when terminate is false. Here a null setting 2
    	// counts as "1", and a null setting 100 falls back to ";".
    	if(terminationSuffix != null) {
    		sqlStmt = sqlStmt + terminationSuffix;
    	} else if((SQLTermStrNum == null || 
			  SQLTermStrNum.equals("1")) && terminate) 
        {
			String SQLTermStr = ToolsSettingsObject.getToolSetting(100);
			if (SQLTermStr == null) SQLTermStr = ";";
        	sqlStmt = sqlStmt + SQLTermStr;
    	}
    	sqlTextArea.setText(header + sqlStmt);
		sqlTextArea.setCaretPosition(0);
		textAdded = true;
    	return true;
    }
	
	/**
	 * Replaces the window text with the header and the specified string.
	 * 
	 * @param sql The sql statement to display
	 * @param terminate True appends the statement terminator to the end of the sql statement
	 * @param addBegin If true, the first character is kept apart and put back
	 * in front of the statement by getSQL.
	 *
	 */
        public boolean setSQL(String sql, boolean terminate, boolean addBegin)
{
// The header is already in the text area, so addSQL puts a newline before the SQL when the header
// is non-empty. With an empty header no newline is added.
sqlTextArea.setText(header);
return addSQL(sql, terminate, addBegin);
        }

	public boolean addSQL(String sql, boolean terminate, boolean addBegin)
	{
		String sqlStmt = sql;
                // strip off the first character; getSQL puts it back in front
                if(addBegin){        
                    // sql must be at least one character long here, since substring(0,1) throws on
                    // an empty string. The kept character replaces any earlier one and stays until
                    // the next addBegin call.
                    firstCharacter = sqlStmt.substring(0,1);
                    sqlStmt = sqlStmt.substring(1);
                }
	
		String SQLTermStrNum = ToolsSettingsObject.getToolSetting(2);
		// A termination suffix wins over the tool setting and ignores terminate. Setting 2 must
		// not be null here, as equals is called on it.
		if(terminationSuffix != null) {
			sqlStmt = sqlStmt + terminationSuffix;			
		} else if (SQLTermStrNum.equals("1") && terminate)
        {
			sqlStmt = sqlStmt + ToolsSettingsObject.getToolSetting(100);
        }

		Document doc = sqlTextArea.getDocument();
		// The newline separates the new statement from existing text, including a lone header.
		if (null != doc && doc.getLength() > 0)
		{
			sqlTextArea.append("\n");
		}

    	sqlTextArea.append(sqlStmt);
		// Moving the caret back to 0 keeps the view at the top after each append.
		sqlTextArea.setCaretPosition(0);
		textAdded = true;
		return true;
	}

	/**
	 * Sets the sql string in the ShowSQLDialog window - terminates with statement
	 * delimeter as specified in the toolbox preferences.
	 * @param sql statement in string format
	 */
	public boolean setSQL(String sql)
	{
		return setSQL(sql, true);
	}

	public boolean addSQL(String sql, boolean terminate)
	{
		return addSQL(sql, terminate, false);
	}

	/**
	 * Adds the sql string in the ShowSQLDialog window - terminates with statement
	 * delimeter as specified in the toolbox preferences.
	 * @param sql statement in string format
	 */
	public boolean addSQL(String sql)
	{
		return addSQL(sql, true);
	}

	/**
	 * Set an array of statements
	 * @param statements array of strings
	 */
	public boolean addSQL(String[] statements)
	{
		return addSQL(statements, true);
	}

	/**
	 * Set an array of statements
	 * @param statements array of strings
	 */
	public boolean addSQL(String[] statements, boolean terminate)
	{
		// While nothing has been added, the first statement replaces the text through setSQL,
		// which also adds the header. Later statements are appended after a newline. An empty
		// array leaves the text unchanged.
		for (int i = 0; i < statements.length; i++)
		{    
			if (!textAdded)
			{
				setSQL(statements[i], terminate);
			}
			else
			{
				addSQL(statements[i], terminate);
			}
		}

		return true;
	}

    /**
     * Layout: header, "-- " plus string 3, a blank line, "-- " plus string 4 and the row list,
     * then the statement on its own line. For rows {3, 7, 9} the list reads "3, 7, 9"; an empty
     * array uses string 5 instead.
     */
    public boolean setSQL(String sql, int[]rows, boolean terminate)
    {
sqlTextArea.setText(header);      
sqlTextArea.append("-- " + NavSQLStringPool.get(NavSQLStringPool.NAVSQL_EXECUTE_WARN));	
	  String rowNumbers = "";
    
	  if (rows.length == 0)
	  {
      	  rowNumbers = "\n\n-- " + NavSQLStringPool.get(NavSQLStringPool.NAVSQL_EXECUTE_ANY);
	  }
	  else
	  {
      	  rowNumbers = "\n\n-- " + NavSQLStringPool.get(NavSQLStringPool.NAVSQL_EXECUTE_ON) + " " + rows[0];
		  
      	  for (int i = 1; i < rows.length; i++)
			  rowNumbers = rowNumbers + ", " + rows[i];
	  }


      sqlTextArea.append(rowNumbers);
      
      String sqlStmt = sql;
      
   	  String SQLTermStrNum = ToolsSettingsObject.getToolSetting(2);
     	
      if (terminationSuffix != null) {
      		sqlStmt = sqlStmt + terminationSuffix;      	
      }
      else if((SQLTermStrNum.equals("1")) && terminate) 
      {
      	sqlStmt = sqlStmt + ToolsSettingsObject.getToolSetting(100);
      }
	 
	  sqlTextArea.append("\n" + sqlStmt);

	  sqlTextArea.setCaretPosition(0);
	  textAdded = true;
      return true;
    }
	
	public boolean addSQL(String sql, int[] rows, boolean terminate)
	{
		if (!textAdded)
		{
			setSQL(sql, rows, terminate);
		}
		else 
		{
			// Same row comment as setSQL, but after a single newline since it follows existing
			// text. rows must not be null.
			String rowNumbers = "";

			if (rows.length == 0)
			{
				rowNumbers = "\n-- " + NavSQLStringPool.get(NavSQLStringPool.NAVSQL_EXECUTE_ANY);
			}
			else
			{
				rowNumbers = "\n-- " + NavSQLStringPool.get(NavSQLStringPool.NAVSQL_EXECUTE_ON) + " " + rows[0];

				for (int i = 1; i < rows.length; i++)
					rowNumbers = rowNumbers + ", " + rows[i];
			}

			sqlTextArea.append(rowNumbers);

			String sqlStmt = sql;

			String SQLTermStrNum = ToolsSettingsObject.getToolSetting(2);
			if (terminationSuffix != null) {
				sqlStmt = sqlStmt + terminationSuffix;      	
			}
			else if((SQLTermStrNum.equals("1")) && terminate) 
			{
				sqlStmt = sqlStmt + ToolsSettingsObject.getToolSetting(100);
			}

			sqlTextArea.append("\n" + sqlStmt);
			sqlTextArea.setCaretPosition(0);			
		}
		
		return true;
	}
	
	public String getSQL() {
		// the stripped first character goes back in front of the statement, after the header
		String text = sqlTextArea.getText();
		int at = (header.length() > 0 && text.startsWith(header + "\n")) ? header.length() + 1 : 0;
		return text.substring(0, at) + firstCharacter + text.substring(at);
	}
	
	public boolean getShowSQL() {
		return showSQL;
	}

   /**
    * Gets the title of the parent dialog or frame, or this dialog's own title
    * if the parent is neither.
    *
    * @return the task name prefix
    */
    public String getTaskNamePrefix()
    {
       String cmdText = getTitle();
   	   // Falls back to this dialog's own title when the parent is neither a Dialog nor a Frame,
   	   // including a null parent.
   	   Container parent = getParent();
   	   if (parent instanceof Dialog) {
          cmdText = ((Dialog)parent).getTitle();
   	   }
   	   else if (parent instanceof Frame) {
   	   	  cmdText = ((Frame)parent).getTitle();
   	   }   	  
       return cmdText;
    }
	
	public void windowClosing(WindowEvent e)
	{
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
		{
			ct = CommonTrace.create("common", "ShowSQLBaseDialog", this, "windowClosing(WindowEvent e)", new Object[] {e});
		}

		// Hidden and disposed after the base handling, so closing the window always releases it.
		super.windowClosing(e);
		setVisible(false);
		dispose();

		CommonTrace.exit(ct);    	
	}
	
	/**
	 * If no text has been added yet and statement termination is switched on,
	 * changes the termination suffix to ALTERNATE_TERM_SUFFIX and uses the
	 * CLP option header.
	 */
	public boolean setTerminationSuffix(String s) {
		
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
		{
			ct = CommonTrace.create("common", "ShowSQLBaseDialog", this, "setTerminationSuffix(String s)", new Object[] {s});
		}

		boolean status = false;		
		
		// The argument only gates the change: any non-null string shorter than three characters
		// selects "^", and s itself is never stored. Null or longer strings return false.
		if (s != null && s.length() < 3) {
			String t = "^";
			String SQLTermStrNum = 
				ToolsSettingsObject.getToolSetting(2);		        
			// The new header applies only to later set calls, so this must run before any text is
			// added.
			if (	textAdded == false && 
					SQLTermStrNum.equals("1")) 
			{ 	
				terminationSuffix = t;
				status = true;
				header = customTermHeader;	
			}
			else
			{
				// programming error
				CommonTrace.write(ct, "programming error: text already added");
			}
		}
		
		return CommonTrace.exit(ct, status);
	}

	private void setUAKeys() 
	{
   		try {
   			sqlTextArea.putClientProperty( "UAKey", "ShowSQLBaseDialog_sqlTextArea" );
			// taskText exists only when button 512 is shown. Otherwise this line throws, and the
			// exception is caught below after the text area key is already set.
			taskText.putClientProperty( "UAKey", "ShowSQLBaseDialog_taskText");
		}
		catch (Exception e) {
			if (UAManager.getDebug()) {
				System.out.println(e);
			}
		}
	}  
}
