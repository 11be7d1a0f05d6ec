package common;

import COM.ibm.db2.jdbc.app.DB2Clob;

import com.ibm.db.DataException;
import com.ibm.db.DataRuntimeException;
import com.ibm.db2.tools.ce.supplemental.CommandEditorDatabeanExecutor;
import com.ibm.db2.tools.common.AssistField;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonPanel;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.CommonWindowInterface;
import com.ibm.db2.tools.common.MultiLineLabel;
import com.ibm.db2.tools.common.VariableGridLayout;
import com.ibm.db2.tools.common.ViewTable;
import com.ibm.db2.tools.common.support.AssistManager;
import com.ibm.db2.tools.common.support.EllipsisIcon;
import com.ibm.db2.tools.common.support.MinimalButtonBorder;
import com.ibm.db2.tools.common.support.ViewClobRenderer;
import com.ibm.db2.tools.common.support.ViewDateRenderer;
import com.ibm.db2.tools.common.support.ViewTimeRenderer;
import com.ibm.db2.tools.common.support.ViewTimestampRenderer;
import com.ibm.db2.tools.common.uamanager.UAManager;
import com.ibm.db2.tools.common.ui.progress.AbstractProgressRunnable;
import com.ibm.db2.tools.common.ui.progress.BasicProgressIndicator;
import com.ibm.db2.tools.common.ui.progress.ProgressRunResult;
import com.ibm.db2.tools.common.ui.progress.ProgressThread;
import com.ibm.db2.tools.shared.xmlviewer.core.XVCallerI;
import com.ibm.db2.tools.shared.xmlviewer.ui.XMLDocumentViewer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import navigator.NavFilterCriteria;
import navigator.ToolsSettingsObject;

/**
 * Displays and edits result data from the query window.
 */
public class EditableQueryResultsUi extends CommonPanel implements ActionListener, ItemListener, ListSelectionListener,TableModelListener, MouseListener
{

	//The following statements set up to log JDBC requests  
	static 
	{
		try 
		{
			// An existing JDBC log stream is left in place. Otherwise the log file in the settings
			// directory is opened and overwritten each time the class loads.
			if (DriverManager.getLogStream() == null)
			{
				String databeanDirName = AssistManager.getInitializedDB2SettingsPath("db2tools");
				DriverManager.setLogStream(new PrintStream (new FileOutputStream(databeanDirName+File.separator+".databean.jdbclog")));
       		}
        }
        catch (IOException ioe) {}
	}
	
	/** identifier for the main panel within the dynamic panel */
	private final static String TABLE_PANEL   = "table panel";
	/** identifier for the message panel within the dynamic panel */
	private final static String MESSAGE_PANEL = "message panel";
	/** the base (empty) table model to which this UI's table is initialized */
	private final TableModel    EMPTY_MODEL   = new DefaultTableModel();
	/** horizontal amount of pixels to reserve for spacing between this class's components */
	private final static int HORIZONTAL_SPACING = 5;
	/** vertical amount of pixels to reserve for spacing between this class's components */
	private final static int VERTICAL_SPACING   = 5;
	
	/** Catalog error code thrown when inserts are performed on a table with generated columns (IDENTITY). */
	private final static int GENERATED_COLUMN_ERROR = -798;
	/**
	 * SQL error code that, like GENERATED_COLUMN_ERROR, makes restoreRowIfNonRecoverable restore
	 * the current row.
	 */
	private final static int INVALID_COLUMN_ERROR = -206;
	
	/** the frame that holds this component */
	private CommonWindowInterface parentWindow;
	/** the panel that should be added in the proper context of this component */
	private Container   dynamicPanel;
	/** the card layout used by the dynamic panel */
	private CardLayout  dynamicPanelLayoutManager;
	/** reference to the table displayed by this UI */
	private ViewTable     table;
	/** the executor used for editing the result data */
	private DatabeanExecutor   executor;
	/** the label used to display various messages */
	private JLabel      messageLabel;
	/** reusable button for add row */
	private JButton     addRowButton;
	/** reusable button for delete row */
	private JButton     deleteRowButton;
	/** reusable button for more rows button */
	private JButton moreRowsButton;
	
	/** button to filter the result set */
	private JButton filterButton;
	
	/** reusable button for commit */
	private JButton     commitButton;
	/** reusable button for rollback */
	private JButton     rollbackButton;
	/** check box for enabling auto-commit */
	private JCheckBox   autoCommitCheckBox;
	/** the label used to display the currently retrieved row count */
	private JLabel      rowCountLabel;
	/** main panel for this component's UI */
	private JPanel      mainPanel;
	/** panel for add/delete buttons */
	private JPanel      addDeletePanel;
	/** panel for transaction related buttons */
	private JPanel      transactionPanel;

	/** the DB2 informational text*/
	private MultiLineLabel infoTextLabel;

	/** Universal Action Manager for the delete button */
	private UAManager uamDelRow;
	/** Universal Action Manager for the more rows button */
	private UAManager uamMoreRowsButton;
    /** Universal Action Manager for the commit button */
    private UAManager uamCommit;
    /** Universal Action Manager for the auto commit flag */
    private UAManager uamAutoCommit;
    /** Universal Action Manager for the rollback button */
    private UAManager uamRollBack;
    /** Universal Action Manager for the add row button */
    private UAManager uamAddRow;    

	/** true if a system object was found in the result set's schema */  
	private boolean isSystemObject;
	/** the object for which data is being displayed and edited */
	private CommonSampleContents_UsingSelectBean_Interface     filterableObject;
	/** cached filter criteria */
	private NavFilterCriteria currentFilter;

	/**
	 * Constructor that does not allow fetch filtering.
	 * @param parent the frame that holds this component
	 * @param executor the executor used for editing the result data
	 */
	public EditableQueryResultsUi( CommonWindowInterface parent,
								   DatabeanExecutor   executor )
	{
		this( parent, executor, null );
	}

	/**
	 * Constructor that allows fetch filtering.
	 * @param parent the frame that holds this component
	 * @param executor initial data store for this component
	 * @param filterable reference to the originally queried objet
	 */
	public EditableQueryResultsUi( CommonWindowInterface parent,
								   DatabeanExecutor   executor,
								   CommonSampleContents_UsingSelectBean_Interface     filterable )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "EditableQueryResultsUi( CommonWindowInterface parentWindow, DatabeanExecutor executor, CommonSampleContents_UsingSelectBean_Interface filterableObject )", new Object[] { parent, executor, filterable } );
		}

		parentWindow     = parent;
		this.executor    = executor;
		filterableObject = filterable;

		initialize();

		CommonTrace.exit( trace );
	}

	/**
	 * Initializes this component.
	 */
	private void initialize()
	{
		currentFilter = null;
		isSystemObject = false;

		if ( filterableObject != null )
		{
			isSystemObject = checkForSystemObject( filterableObject.getSchemaName() );
		}

		makeLayout();
		setUAKeys();
		// This runs before setupListeners, so setting the check box here raises no item event
		// toward the executor.
		setAutoCommitState();
		refreshRowCount();
		setupListeners();
	}

	/**
	 * Does layout work for this container.  The division between this method and 
	 * <code>setupListeners</code> is somewhat arbitrary, so don't pay to much
	 * attention to how the methods are grouped.  Each "make" method is responsible
	 * for <b>all</b> work needed for that component.
	 */
	private void makeLayout()
	{
		setLayout( new GridLayout( 1, 1, HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		add( makeDynamicPanel() );

		// The XML note is added after the layout is built, because infoTextLabel only exists once
		// makeInfoPanel has run.
		if (getExecutor().containsXML())
		{
			addXmlInfoText();
		}
	}

	/**
	 * Completes work for making the panel that will go into the dynamic panel.
	 */
	private Container makeDynamicPanel()
	{
		dynamicPanel = getPanel();
		dynamicPanelLayoutManager = new CardLayout();
		dynamicPanel.setLayout( dynamicPanelLayoutManager );

		Container mainPanel = makeMainPanel();
		dynamicPanel.add( mainPanel, TABLE_PANEL );
		dynamicPanelLayoutManager.addLayoutComponent( mainPanel, TABLE_PANEL );

		Container messagePanel = makeMessagePanel();
		dynamicPanel.add( messagePanel, MESSAGE_PANEL );
		dynamicPanelLayoutManager.addLayoutComponent( messagePanel, MESSAGE_PANEL );

		return dynamicPanel;
	}

	/**
	 * Completes work in making the main panel within this container.
	 * @return the completed main panel
	 */
	private Container makeMainPanel()
	{
		mainPanel = getPanel();
		BorderLayout layoutManager = new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING );
		mainPanel.setLayout( layoutManager );
		mainPanel.add( makeInfoPanel(), BorderLayout.NORTH );
		// The table panel must be built before the add/delete panel. makeTablePanel creates
		// commitButton, rollbackButton, autoCommitCheckBox and moreRowsButton through
		// makeTransactionPanel, and makeAddDeletePanel hands those fields to UAManager.
		mainPanel.add( makeTablePanel(), BorderLayout.CENTER );
		mainPanel.add( makeAddDeletePanel(), BorderLayout.EAST );

		return mainPanel;
	}

	/**
	 * Makes a panel that can be used to display simple message text.
	 * @return the message panel
	 */
	private Container makeMessagePanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new FlowLayout( FlowLayout.CENTER, HORIZONTAL_SPACING, VERTICAL_SPACING ) );

		messageLabel = new JLabel();
		panel.add( messageLabel );

		return panel;
	}

	/**
	 * Makes the informational panel displayed above the main panel.
	 *
	 * @return the panel for displaying informational text for this component.
	 */
	private Container makeInfoPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new FlowLayout( FlowLayout.LEFT, HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		infoTextLabel = new MultiLineLabel("");
		
		// Setting 102 chooses the text. "1" gives text 31, and any other value gives text 32.
		if(ToolsSettingsObject.getToolSetting(102).equals("1"))
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.POSITIONED_UPDATES));
		}
		else
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.SEARCHED_UPDATES));
		}

		panel.add( infoTextLabel );
		return panel;
	}


	/**
	 * Makes the panel that contains the table for this UI.
	 */
	private Container makeTablePanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		table = new ViewTable( getTableModel() );
		table.setColumnSelectionAllowed( false );
		table.setRowSelectionAllowed( false );
		// This call sets both row and column selection allowed to true, so it overrides the two
		// calls above. It has to stay after them for cell selection to win.
		table.setCellSelectionEnabled( true );
		table.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		table.setShowGrid( true );
		table.setBorder(new EmptyBorder(1,1,1,1));
		// Typing in a cell moves keyboard focus into the editor component, so the keystroke
		// reaches the editor.
		table.setSurrendersFocusOnKeystroke( true );

		// the table must exist before its editors and renderers can be set up
		setupDefaultEditors();
		setupTableRenderers();

		panel.add( new JScrollPane( table ), BorderLayout.CENTER );
		panel.add( makeTransactionPanel(), BorderLayout.SOUTH );

		return panel;
	}

	/**
	 * Sets up cell renderers for the table.
	 */
	private void setupTableRenderers()
	{
		// ignore null values so we can change the way NULL's are displayed
		((ViewTimestampRenderer) getTable().getDefaultRenderer( java.sql.Timestamp.class )).setIgnoreNullValues( true );
		((ViewDateRenderer) getTable().getDefaultRenderer( java.sql.Date.class )).setIgnoreNullValues( true );
		((ViewTimeRenderer) getTable().getDefaultRenderer( java.sql.Time.class )).setIgnoreNullValues( true );

		// we need to override these so no values will be displayed for these types.
		getTable().setDefaultRenderer( byte[].class, new NullRenderer() );
		// These types get a NullRenderer, so their cells always show as blank.
		getTable().setDefaultRenderer( java.sql.Array.class, new NullRenderer() );
		getTable().setDefaultRenderer( java.sql.Blob.class, new NullRenderer() );
		getTable().setDefaultRenderer( java.sql.Ref.class, new NullRenderer() );
		getTable().setDefaultRenderer( java.sql.Struct.class, new NullRenderer() );

		// ensure schmutz is not displayed for BigDecimal types
		getTable().setDefaultRenderer( java.math.BigDecimal.class, new BigDecimalRenderer() );

		// we have special needs of our own for CLOB's
		getTable().setDefaultRenderer( DB2Clob.class, new ViewClobRenderer() );

		// we'll handle our own rendering for xml as well
		getTable().setDefaultRenderer( XMLString.class, new XMLStringRenderer() );

	}

	/**
	 * Sets up cell editors for the table.
	 */
	private void setupDefaultEditors()
	{
		// we need to override these defaults for editing Date, Time, Timestamp
		getTable().setDefaultEditor( java.sql.Date.class, new SQLDateTableCellEditor( new AssistField( false ) ) );
		getTable().setDefaultEditor( java.sql.Time.class, new SQLTimeTableCellEditor( new AssistField( false ) ) );
		getTable().setDefaultEditor( java.sql.Timestamp.class, new SQLTimestampTableCellEditor( new AssistField( false ) ) );
		getTable().setDefaultEditor( java.util.Date.class, new SQLDateTableCellEditor( new AssistField( false ) ) );

		// xml cells are not edited in place; the editor shows a button that opens the xml viewer
		getTable().setDefaultEditor( XMLString.class, new XMLStringEditor() );
	}

	/**
	 * Completes work in making the panel for holding the add and delete buttons.
	 * @return the panel for holding the add and delete buttons
	 */
	private Container makeAddDeletePanel()
	{
		addDeletePanel = getPanel();
		VariableGridLayout layoutManager = new VariableGridLayout( 4, 1, HORIZONTAL_SPACING, VERTICAL_SPACING );
		addDeletePanel.setLayout( layoutManager );

		addRowButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.ADD_ROW ) );
		addRowButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.ADD_ROW ) );
		deleteRowButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.DELETE_ROW ) );
		deleteRowButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.DELETE_ROW ) );
		
		// Rows of system objects can be neither added nor deleted.
		if (isSystemObject){
		    addRowButton.setEnabled(false);
		    deleteRowButton.setEnabled(false);
		}
		
		addDeletePanel.add( addRowButton );
		addDeletePanel.add( deleteRowButton );
		// for formatting purposes
		addDeletePanel.add( new JLabel() );

		// create the UAM handers
		uamAddRow = new UAManager(addRowButton);
		uamDelRow = new UAManager(deleteRowButton);
		uamCommit = new UAManager(commitButton);
		uamRollBack = new UAManager(rollbackButton);
		uamAutoCommit = new UAManager(autoCommitCheckBox);
		uamMoreRowsButton = new UAManager(moreRowsButton);

		return addDeletePanel;
	}

	/**
	 * Completes work in making the panel for holding the transaction controls and the more rows button.
	 * @return the panel for holding the transaction controls
	 */
	private Container makeTransactionPanel()
	{
		transactionPanel = getPanel();
		BorderLayout layoutManager = new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING );
		transactionPanel.setLayout( layoutManager );
		transactionPanel.add( makeCommitRollbackPanel(), BorderLayout.WEST );
		// conditionally insert the filter button
		if ( filterableObject != null )
		{
			transactionPanel.add( makeFilterAndMoreRowsPanel(), BorderLayout.EAST );
		}
		else
		{
			transactionPanel.add( makeMoreRowsPanel(), BorderLayout.EAST );
		}

		return transactionPanel;
	}

	/**
	 * Completes work in making the panel for holding the commit and rollback buttons and the auto-commit check box.
	 * @return the panel for holding the commit and rollback buttons
	 */
	private Container makeCommitRollbackPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		panel.add( makeCommitRollbackButtonsPanel(), BorderLayout.CENTER );
		panel.add( makeAutoCommitPanel(), BorderLayout.SOUTH );

		return panel;
	}

	/**
	 * Completes work in making the panel for holding the commit and rollback buttons.
	 * @return the panel for holding the commit and rollback buttons
	 */
	private Container makeCommitRollbackButtonsPanel()
	{
		JPanel panel = getPanel();
		VariableGridLayout layoutManager = new VariableGridLayout( 1, 2, HORIZONTAL_SPACING, VERTICAL_SPACING );
		panel.setLayout( layoutManager );
		commitButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.COMMIT ) );
		commitButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.COMMIT ) );
		rollbackButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.ROLLBACK ) );
		rollbackButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.ROLLBACK ) );
		
		if (isSystemObject){
		    commitButton.setEnabled(false);
		    rollbackButton.setEnabled(false);
		}
		
		panel.add( commitButton );
		panel.add( rollbackButton );

		return panel;
	}

	/**
	 * Completes work in making the panel for the auto-commit button.
	 * @return the panel with the auto-commit button
	 */
	private Container makeAutoCommitPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new GridLayout( 1, 1, HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		autoCommitCheckBox = new JCheckBox( NavSQLStringPool.get( NavSQLStringPool.AUTOCOMMIT ) );
		autoCommitCheckBox.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.AUTOCOMMIT ) );
		panel.add( autoCommitCheckBox );
		if (isSystemObject){
			    autoCommitCheckBox.setEnabled(false);
		}		

		return panel;
	}

	/**
	 * Completes work in making the panel for holding the filter button and the more rows button.
	 * @return the panel for holding the filter and more rows buttons
	 */
	private Container makeFilterAndMoreRowsPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		panel.add( makeFilterPanel(), BorderLayout.WEST );
		panel.add( makeMoreRowsPanel(), BorderLayout.EAST );

		return panel;
	}

	/**
	 * Completes work in making the panel for holding the filter button.
	 * @return the panel for holding the filter button (and tiny border)
	 */
	private Container makeFilterPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		filterButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.NAVSQL_SBP_FILTER ) );
		filterButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.NAVSQL_SBP_FILTER ) );
		filterButton.setEnabled( true );
		panel.add( filterButton, BorderLayout.NORTH );
		panel.add( getPanel(), BorderLayout.SOUTH );

		return panel;
	}

	/**
	 * Completes work in making the panel for holding the more rows button and row count label.
	 * @return the panel for holding the more rows button and row count label
	 */
	private Container makeMoreRowsPanel()
	{
		JPanel panel = getPanel();
		panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
		moreRowsButton = new JButton( NavSQLStringPool.get( NavSQLStringPool.MORE_ROWS ) );
		moreRowsButton.setMnemonic( NavSQLStringPool.getMnemonic( NavSQLStringPool.MORE_ROWS ) );
		// The button stays disabled until refreshRowCount asks the executor whether more rows
		// exist.
		moreRowsButton.setEnabled( false );
		rowCountLabel = new JLabel( NavSQLStringPool.get( NavSQLStringPool.X_ROWS_IN_MEMORY, new Integer( 0 ) ) );
		panel.add( moreRowsButton, BorderLayout.NORTH );
		panel.add( rowCountLabel, BorderLayout.SOUTH );

		return panel;
	}

	/**
	 * Sets the informational text label to convey to the user the storage consequences of
	 * inserting, and deleting rows which contain an xml data type.
	 */
	private void addXmlInfoText()
	{
		if(ToolsSettingsObject.getToolSetting(102).equals("1"))
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.POSITIONED_UPDATES) + "\n" + NavSQLStringPool.get( NavSQLStringPool.OPEN_TABLE_XMLHELP1, NavSQLStringPool.get( NavSQLStringPool.OPEN_TABLE_XMLDOTS )));
		}
		else
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.SEARCHED_UPDATES) + "\n" + NavSQLStringPool.get( NavSQLStringPool.OPEN_TABLE_XMLHELP1, NavSQLStringPool.get( NavSQLStringPool.OPEN_TABLE_XMLDOTS )));
		}
	}

	/**
	 * Removes the XML storage consequences informational text.
	 */
	private void removeXmlInfoText()
	{
		if(ToolsSettingsObject.getToolSetting(102).equals("1"))
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.POSITIONED_UPDATES));
		}
		else
		{
		    infoTextLabel.setText(NavSQLStringPool.get(NavSQLStringPool.SEARCHED_UPDATES));
		}
	}

	/**
	 * Sets the auto-commit state according to the value provided from the executor.  This method can be
	 * called any time the connection may have changed state.<b>  Note:</b> this method assumes the caller
	 * has already detached any listeners created on the auto-commit button (which are created as the result
	 * of programmatically setting the state of this component).
	 */
	private void setAutoCommitState()
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "setAutoCommitState()" );
		}
		try
		{
			// On failure the message is shown, and the check box and buttons keep their previous
			// state.
			autoCommitCheckBox.setSelected( getExecutor().isAutoCommit() );
			
			// Commit and rollback are usable only while auto-commit is off and the data is not a
			// system object.
			if(!isSystemObject){
			    commitButton.setEnabled(!autoCommitCheckBox.isSelected());
			    rollbackButton.setEnabled(!autoCommitCheckBox.isSelected());
			}	
		}
		catch ( SQLException sqle )
		{
			if ( CommonTrace.isTrace() )
			{
				CommonTrace.catchBlock( trace );
				CommonTrace.write( trace, sqle );
			}
			displayMessage( sqle.toString() );
		}
		CommonTrace.exit( trace );
	}

	/**
	 * Completes work for adding all the necessary listeners.
	 */
	private void setupListeners()
	{
		addRowButton.addActionListener( this );
		deleteRowButton.addActionListener( this );
		moreRowsButton.addActionListener( this );
		
		addRowButton.addMouseListener( this );
		deleteRowButton.addMouseListener( this );
		moreRowsButton.addMouseListener( this );
		commitButton.addMouseListener( this );
		rollbackButton.addMouseListener( this );
		autoCommitCheckBox.addMouseListener( this );      
		
		if (filterButton != null)
		{
			filterButton.addActionListener( this );
		}

		commitButton.addActionListener( this );
		rollbackButton.addActionListener( this );

		autoCommitCheckBox.addItemListener( this );


		table.getSelectionModel().addListSelectionListener( this );

		// Listening to table events is important so we can refresh the row count
		getTableModel().addTableModelListener( this );
	}
	    
    /**
     * This method handles what happens when the user hovers over buttons on this widget.
     * @param e The mouse event associated with the UI.
     */
    public void mouseEntered(MouseEvent e)
    {
    	super.mouseEntered(e);
        
    	// Only components that have a UAManager forward the event. Neither the filter button nor
    	// the table has one.
    	if (e.getComponent().equals(addRowButton))
            uamAddRow.mouseEntered(e);
        else if (e.getComponent().equals(deleteRowButton))
            uamDelRow.mouseEntered(e);
        else if (e.getComponent().equals(moreRowsButton))
            uamMoreRowsButton.mouseEntered(e);
        else if (e.getComponent().equals(autoCommitCheckBox))
            uamAutoCommit.mouseEntered(e);
        else if (e.getComponent().equals(rollbackButton))
            uamRollBack.mouseEntered(e);
        else if (e.getComponent().equals(commitButton))
            uamCommit.mouseEntered(e);        
    }

    /**
	 * Enables the transaction buttons if this object is not a system object.
	 * @param isEnable True if transaction buttons enabled, False if disabled.
	 * 
	 * Important: This method should only be called AFTER isSystemObject variable is modified.
	 */
    private void enableTransactionsButtons(final boolean isEnable) {
    	CommonTrace trace = null;
    	if ( CommonTrace.isTrace() ) {
    		trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "enableTransactionsButtons( final boolean enable )", new Object[] { Boolean.valueOf(isEnable) } );
    	}
    	
    	addRowButton.setEnabled(isEnable);
	    deleteRowButton.setEnabled(isEnable);
	    
	    // When auto-commit is on, commit and rollback are disabled; when it is off, they are
	    // enabled, also after a result of a system object had disabled them.
	    commitButton.setEnabled(!autoCommitCheckBox.isSelected());
	    rollbackButton.setEnabled(!autoCommitCheckBox.isSelected());
		// System objects always end with commit and rollback disabled, whatever the auto-commit
		// state.
		if (isSystemObject) {
			commitButton.setEnabled(false);
			rollbackButton.setEnabled(false);
		}
		autoCommitCheckBox.setEnabled(isEnable);
	    
    	CommonTrace.exit( trace );
    }
    
    /**
     * Checks if the object is a system object.
     * @param schemaName the schema name to check
     * @return true if the schema is SYSIBM, SYSCAT or SYSFUN
     */
    private boolean checkForSystemObject(String schemaName) {
    	// Null or blank names give false. The match is made after trimming and is case-sensitive.
    	// Example: " SYSCAT " gives true, while "syscat" gives false.
    	boolean isSystemObject = false;
    	
    	if (schemaName != null && !"".equals(schemaName.trim())) {
			schemaName = schemaName.trim();
			if (schemaName.equals("SYSIBM") 
				|| schemaName.equals("SYSCAT")
				|| schemaName.equals("SYSFUN"))
			{
				isSystemObject = true;
			}
		}
    	
    	return isSystemObject;
    }
	
	/**
	 * If the DataException is related to a non-recoverable data error, the current row is restored
	 * to where it was before our attempt to update the database.
	 * 
	 * @param dataException the DataException containing error information which may require row restoration
	 */

    private void restoreRowIfNonRecoverable( final DataException dataException ) {
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() ) {
			trace = CommonTrace.create( this.getClass().getPackage().getName(), this.getClass().getName().substring( this.getClass().getName().lastIndexOf( "." ) + 1 ), this, "restoreRowIfNonRecoverable( final DataException dataException )", new Object[] { dataException } );
		}
		
		
		boolean fixRow = false;
		// This code is read from the DataException itself, whereas the two checks below read the
		// wrapped SQLException.
		if ( dataException.getErrorCode() == DataException.ROW_NOT_FOUND ) {
			//This will reset the unselected row.
			fixRow = true;
		}
		
		if ( (dataException.getSQLException() != null)
		     && ((dataException.getSQLException().getErrorCode() == GENERATED_COLUMN_ERROR)
		  	    || (dataException.getSQLException().getErrorCode() == INVALID_COLUMN_ERROR)) )
		{
		     //This will reset the unselected row.
		     fixRow = true;
	    }

		if ( fixRow )
		{
			// we attempted to, and failed, to update the database, so we need to update the current row
			// to restore the data to what it was in the original result set before the user changed it.
			try
			{
				if ( CommonTrace.isTrace() ) {
					CommonTrace.write( trace, "A non-recoverable error was detected, attempting to restore the current row." );
				}
				// A failed restore is only traced. The user has already seen the original error
				// message.
				getExecutor().restoreCurrentRow();
			}
			catch ( DataException restoreException )
			{
				if ( CommonTrace.isTrace() ) {
					CommonTrace.catchBlock( trace );
					CommonTrace.write( trace, restoreException );
				}
			}
		}

		CommonTrace.exit( trace );
	}	

	/**
	 * Stops any edits in the cell in progress in the table. This ensures the modified data is sent to the
	 * table model.
	 */
	private void stopEditing()
	{
		// we must stop any edits that may still be in progress
		if ( (getTable().getEditingRow() != -1) && (getTable().getEditingColumn() != -1) )
		{
			// Both the row and the column must be set for an edit to be in progress. The editor
			// found for that cell is the one that ends it.
			getTable().getCellEditor( getTable().getEditingRow(), getTable().getEditingColumn() ).stopCellEditing();
		}
	}

	/**
	 * Cancels any edits in the cell in progress in the table. This ensures the original unmodified data is restored
	 */
	private void cancelEditing()
	{
		// we must cancel any edits that may still be in progress
		if ( (getTable().getEditingRow() != -1) && (getTable().getEditingColumn() != -1) )
		{
			getTable().getCellEditor( getTable().getEditingRow(), getTable().getEditingColumn() ).cancelCellEditing();
		}
	}

	/**
	 * Selects the specified row in the table.
	 * @param row the row index to select (view index)
	 */
	private void selectRow( final int row )
	{
		// Focus is requested even for -1, in which case the selection is left as it is.
		getTable().requestFocus();
		if ( row > -1 )
		{
			getTable().getSelectionModel().setSelectionInterval( row, row );
			// With cell selection on, a row only shows as selected when the column selection model
			// holds a column as well, so column 0 is selected with it.
			getTable().getColumnModel().getSelectionModel().setSelectionInterval( 0, 0 );
		}
	}

	/**
	 * Ensures the row count label is up to date. This should be call after the row count has changed for any reason,
	 * i.e rows added or deleted, commit, rollback or auto-commit. {@link TableModelEvent}'s do not get fired when rows
	 * are retrieved from the query result, hence this method.
	 */
	private void refreshRowCount()
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "refreshRowCount()" );
		}

		rowCountLabel.setText( NavSQLStringPool.get( NavSQLStringPool.X_ROWS_IN_MEMORY, new Integer( getTable().getRowCount() ) ) );
		try
		{
			moreRowsButton.setEnabled( getExecutor().isMoreRowsAvailable() );
		}
		catch ( DataException dataException )
		{
			if ( CommonTrace.isTrace() )
			{
				CommonTrace.catchBlock( trace );
				CommonTrace.write( trace, dataException );
			}
			displayMessage( dataException.toString() );
		}

		CommonTrace.exit( trace );
	}

	/**
	 * Displays the given text in a message dialog.
	 */
	private void displayMessage( final String text )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "displayMessage( final String text )", new Object[] { text } );
		}

		// A JFrame parent owns the dialog directly; any other parent window supplies its parent
		// frame instead.
		if ( parentWindow instanceof JFrame )
		{
			new MessageDialog( (JFrame)parentWindow, new String[] { text }, 0L, null, table, true );
		}
		else
		{
			new MessageDialog( parentWindow.getParentFrame(), new String[] { text }, 0L, null, table, true );
		}

		CommonTrace.exit( trace );
	}

	/**
	 * This method is called after the filter dialog is launched (from the filter button) so that
	 * the parent window comes to the foreground.
	 */
	private void bringParentWindowToFront()
	{
		final Runnable runnable = new Runnable()
		{
			public void run()
			{
				parentWindow.setVisible( true );
			}
		};
		// On the event dispatch thread the window is shown at once; from any other thread the call
		// is queued there.
		if ( SwingUtilities.isEventDispatchThread() )
		{
			runnable.run();
		}
		else
		{
			SwingUtilities.invokeLater( runnable );
		}
	}

	/**
	 * Runs the runnable on the event thread and waits for its end; at once when already on it.
	 * @param runnable the work on the table, its model or the dialogs
	 */
	private void runOnEventThread( final Runnable runnable )
	{
		if ( SwingUtilities.isEventDispatchThread() )
		{
			runnable.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( runnable );
			}
			catch ( Exception exception )
			{
				throw new RuntimeException( exception.getCause() != null ? exception.getCause() : exception );
			}
		}
	}

	/**
	 * Constructs the SQL statement based on the criteria specified in the filter dialog.
	 * @param whereClause the WHERE portion of the SQL statement
	 * @param firstRowsClause the sql statement segment that indicates the maximum rows to return
	 * @return the SQL statement to be executed
	 */
	private String buildFilteredQuery( final String whereClause, final String firstRowsClause )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "buildFilteredQuery( final String whereClause, final String firstRowsClause )", new Object[] { whereClause, firstRowsClause } );
		}

		// Names are delimited, so their case and characters are kept; clauses are appended exactly
		// as given. Example: schema S, name T, where "C1 > 5", rows "10" gives
		// "SELECT * FROM "S"."T" WHERE C1 > 5 FETCH FIRST 10 ROWS ONLY ". Null and empty clauses
		// are both left out.
		StringBuffer querySB = new StringBuffer(0);
		querySB.append( "SELECT * FROM \"" );
		querySB.append( filterableObject.getSchemaName().replace( "\"", "\"\"" ) );
		querySB.append( "\".\"" );
		querySB.append( filterableObject.getName().replace( "\"", "\"\"" ) );
		querySB.append( "\"" );

		// conditionally add in the WHERE
		if ( (whereClause != null) && (whereClause.length() > 0) )
		{
			querySB.append( " WHERE " );
			querySB.append( whereClause );
		}

		// conditionally add in the FETCH if a maximum returned rows is specified
		if ( (firstRowsClause != null) && (firstRowsClause.length() > 0) )
		{
			querySB.append( " FETCH FIRST " );
			querySB.append( firstRowsClause );
			querySB.append( " ROWS ONLY " );
		}

		return (String) CommonTrace.exit( trace, querySB.toString() );
	}

	/**
	 * Returns the current table model from the executor. Returns the model of a dummy table model if the executor's
	 * model is null, otherwise an instance of {@link DelegateTableModel} is constructed and returned.
	 * This method is never <code>null</code>.
	 */
	private TableModel getTableModel()
	{
		// A new DelegateTableModel is built on every call. It holds no state and reads
		// getExecutor() on each access, so it always follows the current executor. The result is
		// never null.
		TableModel tableModel = EMPTY_MODEL;
		if ( (getExecutor() != null) && (getExecutor().getTableModel() != null) )
		{
			tableModel = new DelegateTableModel();
		}
		return tableModel;
	}

	/**
	 * Returns the executor used to manipulate the result data.
	 */
	private DatabeanExecutor getExecutor()
	{
		return executor;
	}

	/**
	 * Returns the table whereby the result data can be edited.
	 */
	public ViewTable getTable()
	{
		return table;
	}

	/**
	 * Displays the table panel containing the query results (table model).
	 */
	public void showQueryResults()
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "showQueryResults()" );
		}
		messageLabel.setText( "" );
		dynamicPanelLayoutManager.show( dynamicPanel, TABLE_PANEL );
		validate();
		CommonTrace.exit( trace );
	}

	/**
	 * Sets the executor to be used by this UI.
	 * @param executor the new executor
	 */
	public void setExecutor(DatabeanExecutor executor)
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "setExecutor( final DatabeanExecutor anExecutor )", new Object[] { executor } );
		}

		// Listeners must come off before the executor is swapped. getTableModel forwards listener
		// calls to the current executor's model, so once the field changes the old model could no
		// longer be reached.
		getTable().getSelectionModel().removeListSelectionListener( this );
		getTableModel().removeTableModelListener( this );

		// The XML note is removed for the old result and added again below only when the new
		// executor contains XML.
		removeXmlInfoText();
		this.executor = executor;

		getTable().getSelectionModel().addListSelectionListener( this );
		getTableModel().addTableModelListener( this );
		getTable().setModel(getTableModel());
		refreshRowCount();
		refresh();

		showQueryResults();
		// The system-object flag is recomputed from the new result, which discards the value
		// derived in initialize from the filterable object's schema. Any single column from
		// SYSIBM, SYSCAT or SYSFUN makes the whole result read-only.
		isSystemObject	= false;
		
		try
		{
			// JDBC metadata columns are numbered from 1, so the loop runs 1 through getColumnCount
			// inclusive.
			for (int i = 1; i <= getExecutor().getSelectModel().getResult().getColumnCount(); i++)
			{	
				try {
					// A failure on one column is only traced, and the loop moves on to the next
					// column.
					if(checkForSystemObject(getExecutor().getSelectModel().getResult().getJDBCMetaData().getSchemaName(i))){
						isSystemObject = true;
						break;
					}
				} 
				catch (DataException e) {
					
					if (CommonTrace.isTrace())
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write( trace, "Exception while testing to see if the columns in the result set are from a system catalog object.");
						CommonTrace.write( trace , "This is not an error condition, so no action is required.");
						CommonTrace.write( trace, e );
					}
					
				} catch (SQLException e) {
					
					if (CommonTrace.isTrace())
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write( trace, "Exception while testing to see if the columns in the result set are from a system catalog object.");
						CommonTrace.write( trace , "This is not an error condition, so no action is required.");
						CommonTrace.write( trace, e );
					}
					
				}
				
			}
		}
		catch(DataException excep){
			if (CommonTrace.isTrace())
			{
				CommonTrace.catchBlock( trace );
				CommonTrace.write( trace, "Exception while testing to see if the columns in the result set are from a system catalog object");
				CommonTrace.write( trace , "This is not an error condition, so no action is required.");
				CommonTrace.write( trace, excep );
			}
		}

		// This must follow the loop above; enableTransactionsButtons reads isSystemObject as well
		// as the argument.
		enableTransactionsButtons(!isSystemObject);

		if ( getExecutor().containsXML() )
		{
			addXmlInfoText();
		}

		validate();

		CommonTrace.exit( trace );
	}

	/**
	 * Displays the specified message to the users.
	 * @param message the message to be displayed
	 */
	public void setMessage( final String message )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "setMessage( final String message )", new Object[] { message } );
		}

		messageLabel.setText( message );
		dynamicPanelLayoutManager.show( dynamicPanel, MESSAGE_PANEL );
		validate();
		// The empty model is installed after the message panel is shown, so the hidden table holds
		// no stale rows.
		getTable().setModel( EMPTY_MODEL );

		CommonTrace.exit( trace );
	}

	/**
	 * Refreshes the user interface with the current state of this component.
	 */
	public void refresh()
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "refresh()" );
		}

		// The listener is detached so that the programmatic setSelected inside setAutoCommitState
		// does not reach itemStateChanged and push the same value back to the executor.
		autoCommitCheckBox.removeItemListener( this );
		setAutoCommitState();
		autoCommitCheckBox.addItemListener( this );

		CommonTrace.exit( trace );
	}

	/**
	 * Clears this component of all data and messages.
	 */
	public void clear()
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "clear()" );
		}

		// The edit is stopped first so a pending value reaches the model. If stopCellEditing
		// refuses and editing goes on, cancelEditing then discards it. Otherwise editing has
		// already ended and the cancel does nothing.
		stopEditing();
		cancelEditing();
		getTable().getSelectionModel().removeListSelectionListener( this );
		getTableModel().removeTableModelListener( this );
		getTable().setModel( EMPTY_MODEL );
		messageLabel.setText( "" );
		dynamicPanelLayoutManager.show( dynamicPanel, TABLE_PANEL );
		validate();

		CommonTrace.exit( trace );
	}

	/**
	 * Listens to the add/delete/more row btns, the filter button and the commit/rollback buttons.
	 * @param ae {@inheritDoc}
	 */
	public void actionPerformed( final ActionEvent ae )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "actionPerformed( ActionEvent ae )", new Object[] { ae } );
		}
		// to be able to select the same row after we finish we record the 'current' row beforehand
		int selectRowAfterEvent = getTable().convertRowIndexToView( getExecutor().getCurrentRow() );
		try
		{
			if ( ae.getSource() == addRowButton )
			{
				stopEditing();
				// insert a new row at the end of the table or at the selected row.
				if ( getTable().getSelectedRow() > -1 )
				{
					int tableRowBelowSelectedRow = getTable().convertRowIndexToModel( getTable().getSelectedRow() );
					getExecutor().insertRow( tableRowBelowSelectedRow );
				}
				else
				{
					// Without a selection the last row index is passed, which is -1 when the table
					// is empty.
					int lastRow = getTable().getRowCount() - 1;
					getExecutor().insertRow( lastRow );
				}
				// The executor makes the new row current, and its view index is selected.
				selectRow( getTable().convertRowIndexToView( getExecutor().getCurrentRow() ) );
				refreshRowCount();
			}
			else if ( ae.getSource() == deleteRowButton )
			{
				// Editing is cancelled rather than stopped, so a pending cell value is never
				// written into a row about to be deleted.
				cancelEditing();
				int rowIndex = getTable().getSelectedRow();
				if ( rowIndex > -1 )
				{
					getExecutor().deleteRows( getTable().getSelectedModelRows() );
					// After deleting the last row the old index is one past the end, so it steps
					// back. Example: 5 rows with row 4 selected; after the delete there are 4
					// rows, and row 3 gets selected. Only the first selected index is used for
					// this, even when several rows were deleted.
					if ( rowIndex == getTable().getRowCount() )
					{
						rowIndex -= 1;
					}
					selectRow( rowIndex );
					refreshRowCount();
				}
			}
			else if ( ae.getSource() == filterButton )
			{
				// user can potentially edit field and click filter in which case we must
				// stop any editing
				stopEditing();

				// The previous criteria are passed in and the returned ones are kept for the next
				// use. A null result means the query runs with neither WHERE nor FETCH FIRST.
				currentFilter = filterableObject.getSampleContentsPreFilterCriteria( parentWindow.getParentFrame(), false, currentFilter );
				String whereClause = null;
				String firstRowClause = null;
				if ( currentFilter != null )
				{
					whereClause = currentFilter.getSQLPart( false, false );
					firstRowClause = currentFilter.getMaxRowsToReturn();
				}
				getExecutor().execute( buildFilteredQuery( whereClause, firstRowClause ) );
				if ( getExecutor().getDataException() == null )
				{
					// Passing the same executor again rewires the listeners and table model to the
					// result set just produced, and refreshes the row count and buttons.
					setExecutor( getExecutor() );
				}
				else
				{
					displayMessage( getExecutor().getDataException().toString() );
					// clear installs the empty model, so the refresh that follows shows a count of
					// 0 and disables the more rows button if the executor reports no more rows.
					clear();
					refreshRowCount();
				}
				bringParentWindowToFront();
			}
			else if ( ae.getSource() == moreRowsButton )
			{
				stopEditing();
				// Fetching rows raises no table model event, so the count and the more rows button
				// are refreshed here.
				getExecutor().fetchMoreRows();
				refreshRowCount();
			}
			else if ( ae.getSource() == commitButton )
			{
				// user can potentially edit a field and click on commit; clicking the commit button alone
				// does not finish the cell edit, so the edit must be stopped to send the change to the model
				stopEditing();

				//Commit messagebox when db2settings is set to ask.
				if (getExecutor() instanceof CommandEditorDatabeanExecutor)
				{
        			// Setting 103 decides the commit. "1" asks for confirmation first, "0" commits
        			// straight away, and any other value leaves the transaction uncommitted.
        			if ( ToolsSettingsObject.getToolSetting(103).equals("1") )
        			{
        				if ( JOptionPane.showConfirmDialog( (Component)parentWindow, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_CE_COMMIT_WARNING), NavSQLStringPool.get(NavSQLStringPool.DB2_MESSAGE), JOptionPane.YES_NO_OPTION )== JOptionPane.YES_OPTION )
        				{
        					getExecutor().commit();							
        				}	
        			}
        			else if ( ToolsSettingsObject.getToolSetting(103).equals("0") )
        			{
        				getExecutor().commit();
        			}
				}		
				else
				{
					getExecutor().commit();
				}
			}
			else if ( ae.getSource() == rollbackButton )
			{
				// A pending cell edit is discarded, not sent to the model, because the rollback
				// throws away uncommitted changes anyway.
				cancelEditing();
				getExecutor().rollback();
				refreshRowCount();
			}
		}
		catch ( DataException dataException )
		{
			if ( CommonTrace.isTrace() )
			{
				CommonTrace.catchBlock( trace );
				CommonTrace.write( trace, dataException );
			}
			displayMessage( dataException.toString() );
			// Restoring happens after the message is shown. The selection is then reset, because a
			// failed commit or rollback does not change the selection and the cell editor would
			// otherwise stay active on bad data.
			restoreRowIfNonRecoverable( dataException );
			// doing any of the previous steps may throw a data exception (especially commit) which have no
			// effect on selection, so we must ensure we set the selection state again in case
			// the commit/rollback was done without an impending selection state change which kills editing.
			stopEditing();
			getTable().clearSelection();
			selectRow( selectRowAfterEvent );
		}
		// The superclass sees every action event, including those handled above and those whose
		// handling failed.
		super.actionPerformed( ae );
		CommonTrace.exit( trace );
	}

	/**
	 * Responds to item events on the auto-commit checkbox enabling auto-commit on the connection.
	 * @param ie {@inheritDoc}
	 */
	public void itemStateChanged( ItemEvent ie )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "itemStateChanged( ItemEvent ie )", new Object[] { ie } );
		}

		if ( ie.getSource() == autoCommitCheckBox )
		{
			if (getExecutor() instanceof CommandEditorDatabeanExecutor
				&& ToolsSettingsObject.getToolSetting(103).equals("1")
				&& autoCommitCheckBox.isSelected())
			{
				// The confirmation appears only when auto-commit is being switched on, the
				// executor is a CommandEditorDatabeanExecutor and setting 103 is "1". Every other
				// change goes straight to the executor in the else branch.
				if ( JOptionPane.showConfirmDialog( (Component)parentWindow, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_CE_COMMIT_WARNING), NavSQLStringPool.get(NavSQLStringPool.DB2_MESSAGE), JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION )
				{
					try
					{
						getExecutor().setAutoCommit( autoCommitCheckBox.isSelected() );
					}
					catch ( DataException dataException )
					{
						if ( CommonTrace.isTrace() )
						{
							CommonTrace.catchBlock( trace );
							CommonTrace.write( trace, dataException );
						}
						displayMessage( dataException.toString() );
						// Reverting the box raises another item event with the restored state, so
						// this method runs again for it.
						autoCommitCheckBox.setSelected( !autoCommitCheckBox.isSelected() );
					}
					catch ( SQLException sqle )
					{
						if ( CommonTrace.isTrace() )
						{
							CommonTrace.catchBlock( trace );
							CommonTrace.write( trace, sqle );
						}
						displayMessage( sqle.toString() );
						autoCommitCheckBox.setSelected( !autoCommitCheckBox.isSelected() );
					}
					finally
					{
						if(!isSystemObject){
						    commitButton.setEnabled(!autoCommitCheckBox.isSelected());
						    rollbackButton.setEnabled(!autoCommitCheckBox.isSelected());
						}						
					}
				}
				else
				{
					// Clearing the box raises this listener again with the box unticked. That call
					// takes the else branch and sets auto-commit off on the executor.
					autoCommitCheckBox.setSelected( false );
				}
			}
			else
			{
				try
				{
					getExecutor().setAutoCommit( autoCommitCheckBox.isSelected() );
				}
				catch ( DataException dataException )
				{
					if ( CommonTrace.isTrace() )
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write( trace, dataException );
					}
					displayMessage( dataException.toString() );
					autoCommitCheckBox.setSelected( !autoCommitCheckBox.isSelected() );
				}
				catch ( SQLException sqle )
				{
					if ( CommonTrace.isTrace() )
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write( trace, sqle );
					}
					displayMessage( sqle.toString() );
					autoCommitCheckBox.setSelected( !autoCommitCheckBox.isSelected() );
				}
				finally
				{
					if(!isSystemObject){
					    commitButton.setEnabled(!autoCommitCheckBox.isSelected());
					    rollbackButton.setEnabled(!autoCommitCheckBox.isSelected());
					}						
				}
			}			
		}
		super.itemStateChanged( ie );
		CommonTrace.exit( trace );
	}

	/**
	 * Listens to row selection changes requesting that the executor "select" the row with the
	 * appropriate data.
	 * @param lse {@inheritDoc}
	 */
	public void valueChanged( ListSelectionEvent lse )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "valueChanged( ListSelectionEvent lse )", new Object[] { lse } );
		}

		// ensure we messaged only once per selection rather than for every intermediate selection adjustment
		if ( !lse.getValueIsAdjusting() )
		{
			// Only a single selected model row is passed to the executor. Multi-row selections and
			// intermediate adjustments leave the current row unchanged.
			if ( (lse.getSource() == getTable().getSelectionModel()) && (getTable().getSelectedModelRows().length == 1) )
			{
				// to be able to restore selection if we raise an exception on attempt to select the row we
				// record the current row beforehand
				int selectRowAfterEvent = getTable().convertRowIndexToView( getExecutor().getCurrentRow() );
				try
				{
					getExecutor().rowSelectionChanged( getTable().getSelectedModelRows()[0] );
				}
				catch ( DataException dataException )
				{
					if ( CommonTrace.isTrace() )
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write( trace, dataException );
					}
					displayMessage( dataException.toString() );
					restoreRowIfNonRecoverable( dataException );
					// due to the way editing in the JTable works, we may have raised an exception during a selection
					// response to an edit, however when things go bad the change is not committed:  we must stop
					// the editing and reset the current selection back to prevent the editing from failing repetitively
					stopEditing();
					getTable().clearSelection();
					selectRow( selectRowAfterEvent );
				}
			}
		}

		CommonTrace.exit( trace );
	}

	/**
	 * Updates the table on changes to the table model.
	 * @param tme {@inheritDoc}
	 */
	public void tableChanged( TableModelEvent tme )
	{
		CommonTrace trace = null;
		if ( CommonTrace.isTrace() )
		{
			trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "tableChanged( TableModelEvent tme )", new Object[] { tme } );
		}

		// Only insert events from the executor's model switch back to the table panel and clear
		// the message.
		if ( (tme.getSource() == getExecutor().getTableModel()) && (tme.getType() == TableModelEvent.INSERT) )
		{
			refreshRowCount();
			dynamicPanelLayoutManager.show( dynamicPanel, TABLE_PANEL );
			messageLabel.setText( "" );
			validate();
		}

		CommonTrace.exit( trace );
	}

	/**
	* Set the UAMKeys for all the UAM objects.
	*/
	private void setUAKeys() {
			 int i=0;

			 try{
	
				 if(addRowButton != null)
                 {
                     addRowButton.putClientProperty("UAKey", "EditableQueryResultsUi_addRowButton");				     
                     i=i+1;
                 }
				 if (deleteRowButton != null) {
				 	deleteRowButton.putClientProperty("UAKey", "EditableQueryResultsUi_deleteRowButton");
				 	i=i+1;
				 	}
				 if (moreRowsButton != null) {
				 	moreRowsButton.putClientProperty("UAKey", "EditableQueryResultsUi_moreRowsButton");
				 	i=i+1;				 
				 	}
							
				 if (filterButton != null) {
				 	filterButton.putClientProperty("UAKey", "EditableQueryResultsUi_filterButton");
				 	i=i+1;				 
					}
				 if (commitButton != null) {
				 	commitButton.putClientProperty("UAKey", "EditableQueryResultsUi_commitButton");			
				 	i=i+1;				 		 
					}
								 
				 if (rollbackButton != null) {
				 	rollbackButton.putClientProperty("UAKey", "EditableQueryResultsUi_rollbackButton");
				 	i=i+1;				 		  			
					}
								 
				 if (autoCommitCheckBox != null) {
				 	autoCommitCheckBox.putClientProperty("UAKey", "EditableQueryResultsUi_autoCommitCheckBox");
				 	i=i+1;				 		
					}
				 if(table != null)
				    {
				 		table.putClientProperty("UAKey", "EditableQueryResultsUi_table");
				 		i=i+1;				
				    }
					
									
				 // Eight components are counted, but filterButton stays null when no filterable
				 // object was given. In that case i reaches 7 and this throws. The catch below
				 // prints only in UAManager debug mode, and the keys already set are kept.
				 if (i < 8) throw new NullPointerException();
				 
		 } catch(Exception e){ if(UAManager.getDebug()) e.printStackTrace(); } 

		}


	//================
	//INNER classes
	//===============

	/**
	 * Table enty editor for editing xml strings.  The editor does not allow any modification, rather
	 * it enables the modification window to be raised for editing the xml.
	 */
	private class XMLStringEditor implements TableCellEditor
	{
		/** reusable list of cell editor listeners */
		private ArrayList editorListeners;

		/**
		 * Constructs a xml string editor
		 */
		public XMLStringEditor()
		{
			editorListeners = new ArrayList();
		}

		/**
		 * Returns the component to render the xml string tag.
		 * @param componentTable the table that is asking for the editor
		 * @param oValue the value to edit
		 * @param bSelected is the cell selected?
		 * @param iRow the row of the edited cell
		 * @param iColumn the column of the edited cell
		 * @return the editor component
		 */
		public Component getTableCellEditorComponent( final JTable componentTable, final Object oValue, final boolean bSelected, final int iRow, final int iColumn )
		{
			Component componentEditor = null;

			// The executor's model is read at the cell's model row and column, which differ from
			// the table's when it is sorted or its columns are moved.
			final int finalRow = componentTable.convertRowIndexToModel( iRow );
			final int finalColumn = componentTable.convertColumnIndexToModel( iColumn );
			// The cell value is treated as a String. When it is null, the content is read from the
			// executor's model when the viewer asks for it, which is after the re-fetch below.
			final String cellValue = (String) oValue;

			final String xmlColumnName = getExecutor().getTableModel().getColumnName( finalColumn );

			final AccessXMLStringButton axsb = new AccessXMLStringButton();
			axsb.addActionListener( new ActionListener()
			{
				public void actionPerformed( final ActionEvent ae )
				{
					AbstractProgressRunnable progressRunnable = new AbstractProgressRunnable()
					{
						public ProgressRunResult progressRun()
						{
							// XML content is fetched only on demand. The first time the button is
							// used, fetching is switched on and the last commands run again, and
							// the table is marked as updating while that happens. The executor's
							// model is the table's, so this runs on the event thread, as the
							// filter does, with the dialogs.
							runOnEventThread( new Runnable()
							{
								public void run()
								{
									if ( !getExecutor().getFetchXML() )
									{
										// we must stop any edits that may still be in progress
										stopEditing();
										getTable().setUpdating( true );
										getExecutor().setFetchXML( true );
										getExecutor().execute( getExecutor().getLastExecutedCommands() );
										if ( getExecutor().getDataException() == null )
										{
											getTable().setUpdating( false );
											// The table stops updating before the executor is
											// re-applied, so the rebuilt model is shown normally.
											setExecutor( getExecutor() );
										}
										else
										{
											displayMessage( getExecutor().getDataException().toString() );
											clear();
											getTable().setUpdating( false );
											refreshRowCount();
										}
									}
								}
							} );
							final XVCallerI caller = new XVCallerI()
							{
								public String getDocumentName()
								{
									return xmlColumnName;
								}
					
								public String getDocumentContent()
								{
									String xml = null;
									if(cellValue == null)
										xml = (String) getExecutor().getTableModel().getValueAt( finalRow, finalColumn );
									else
										xml = cellValue;
									return xml;
								}
					
								public String getImportFile( String optionText )
								{
									return null;
								}
							};
							runOnEventThread( new Runnable()
							{
								public void run()
								{
									XMLDocumentViewer viewer = null;
									if ( parentWindow instanceof CommonDialog )
									{
										viewer = new XMLDocumentViewer( (CommonDialog)parentWindow, 23 );
									}
									else if ( parentWindow instanceof JFrame )
									{
										viewer = new XMLDocumentViewer( (JFrame)parentWindow, 23 );
									}
									viewer.setCaller( caller );
								}
							} );
							return new ProgressRunResult( ProgressRunResult.Status.SUCCESS );
						}
					};

					BasicProgressIndicator indicator = new BasicProgressIndicator( (Window)parentWindow, "", true );
					new ProgressThread( progressRunnable, indicator ).start();
				}
			} );
			componentEditor = axsb;

			return componentEditor;
		}

		/**
		 * Adds a cell editor listener.
		 * @param cellEditorListener the listener to be added
		 */
		public void addCellEditorListener( final CellEditorListener cellEditorListener )
		{
			editorListeners.add( cellEditorListener );
		}

		/**
		 * Cancels the cell editing event, tells all listeners the event is cancelled.
		 */
		public void cancelCellEditing()
		{
			// Each listener gets its own ChangeEvent with this editor as source, in the order the
			// listeners were added.
			for ( int idx = 0; idx < editorListeners.size(); ++idx )
			{
				CellEditorListener cellEditorListener = (CellEditorListener) editorListeners.get( idx );
				cellEditorListener.editingCanceled( new ChangeEvent( this ) );
			}
		}

		/**
		 * There is no value.
		 * @return <code>null</code>
		 */
		public Object getCellEditorValue()
		{
			// No value is ever produced; the XML is changed through the viewer, not through the
			// cell.
			return null;
		}

		/**
		 * Returns always <code>true</code>, table decisions will be found elsewhere.
		 * @return always <code>true</code>
		 */
		public boolean isCellEditable( final EventObject eventObject )
		{
			return true;
		}

		/**
		 * Removes a cell editor listener.
		 * @param cellEditorListener the listener to be removed
		 */
		public void removeCellEditorListener( final CellEditorListener cellEditorListener )
		{
			editorListeners.remove( cellEditorListener );
		}

		/**
		 * Returns always <code>false</code>; the selection is determined elsewhere.
		 * @return always <code>false</code>
		 */
		public boolean shouldSelectCell( final EventObject eventObject )
		{
			// Returning false keeps a click on the XML cell from changing the table selection.
			return false;
		}

		/**
		 * Stops the editing event, tells all listeners.
		 * @return <code>true</code> if stopped correctly
		 */
		public boolean stopCellEditing()
		{
			for ( int idx = 0; idx < editorListeners.size(); ++idx )
			{
				CellEditorListener cellEditorListener = (CellEditorListener) editorListeners.get( idx );
				cellEditorListener.editingStopped( new ChangeEvent( this ) );
			}
			return true;
		}
	}

	/**
	 * Component for displaying the text "XML" together with a button that opens the xml viewer;
	 * used both for rendering and as the cell editor.
	 */
	private class AccessXMLStringButton extends JPanel
	{
		private JButton editButton = null;

		public AccessXMLStringButton()
		{
			setLayout( new BorderLayout( 0, 2 ) );
			add( new JLabel( "XML", JLabel.CENTER ), BorderLayout.CENTER );
			editButton = new JButton( new EllipsisIcon() );
			editButton.getAccessibleContext().setAccessibleName( "Fetch XML" );
			editButton.getAccessibleContext().setAccessibleDescription( "This button fetches XML data" );
			editButton.setBorder( MinimalButtonBorder.getInstance() );
			editButton.setOpaque( true );
			add( editButton, BorderLayout.EAST );
		}

		public void addActionListener( final ActionListener actionListener )
		{
			editButton.addActionListener( actionListener );
		}

		/**
		 * Focus goes to the button, so when the table hands focus to the editor a keystroke lands
		 * on something that can act on it.
		 */
		public void requestFocus()
		{
			editButton.requestFocus();
		}
	}

	/**
	 * Renderer used to display the words 'XML' in a cell.
	 */
	private class XMLStringRenderer extends DefaultTableCellRenderer
	{
		/**
		 * Returns a component showing the 'XML' label and the viewer button.
		 * @param table the table for which we provide a renderer
		 * @param value the value in the table
		 * @param isSelected is the cell selected?
		 * @param hasFocus does the cell have focus
		 * @param row the row containing the cell
		 * @param column the column containing the cell
		 * @return a new {@link AccessXMLStringButton}
		 */
		public Component getTableCellRendererComponent( final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column )
		{
			// The component drawn here only paints the label and button. Clicks reach the separate
			// instance that XMLStringEditor builds with its listener.
			return new AccessXMLStringButton();
		}
	}

	/**
	 * Renderer that displays just a nullified cell
	 */
	private class NullRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent( final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column )
		{
			// The superclass call keeps the selection and focus colours; only the text is blanked.
			JLabel label = (JLabel)super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
			label.setText( "" );
			return label;
		}
	}

	/**
	 * This renderer overrides the default BigDecimal number format, and replaces it with one
	 * that always shows the value's full scale, right aligned.
	 */
	private class BigDecimalRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent( final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column )
		{
			JLabel label = (JLabel)super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
			BigDecimal bigDecimal = null;
			String stValue = "";
			// Values that are not BigDecimal, including null, are shown as empty text.
			if ( value instanceof BigDecimal )
			{
				bigDecimal = (BigDecimal)value;
				BigDecimalFormat bigDecimalFormat = new BigDecimalFormat();
				bigDecimalFormat.setMaximumFractionDigits( bigDecimal.scale() );

				// the minimum fraction digits are set equal to the maximum so the full scale is always shown
				bigDecimalFormat.setMinimumFractionDigits( bigDecimal.scale() );
				stValue = bigDecimalFormat.format( bigDecimal ).toString();
			}
			label.setHorizontalAlignment( JLabel.RIGHT );
			label.setText( stValue );
			return label;
		}
	}

	/**
	 * Acts as a delegate (inner class) for the {@link DatabeanExecutor}'s table model.
	 * Delegates on calls to get and set values, and ensures the
	 * column classes are always <code>XMLString.class</code> when the column is known to contain an xml document.
	 *
	 * @see XMLString
	 */
	private class DelegateTableModel implements TableModel
	{
		/**
		 * Delegates to the wrapped tablemodel to add the table model listener.
		 * @param tableModelListener the listener to add
		 */
		public void addTableModelListener( final TableModelListener tableModelListener )
		{
			// Listeners are registered on the executor's model, not on this wrapper. With no
			// wrapped model the call is dropped.
			if ( getExecutor().getTableModel() != null )
			{
				getExecutor().getTableModel().addTableModelListener( tableModelListener );
			}
		}

		/**
		 * Returns the column class, special casing columns we know to be an XML document.
		 * @param columnIndex the column for which the class is required
		 * @return the column class
		 */
		public Class getColumnClass( final int columnIndex )
		{
			Class columnClass = null;
			if ( getExecutor().getTableModel() != null )
			{
				// XML columns report XMLString.class, so the table picks the XMLStringRenderer and
				// XMLStringEditor registered for that class.
				if ( getExecutor().isXMLColumn( columnIndex ) )
				{
					columnClass = XMLString.class;
				}
				else
				{
					columnClass = getExecutor().getTableModel().getColumnClass( columnIndex );
				}
			}
			return columnClass;
		}

		/**
		 * Returns the column count.
		 */
		public int getColumnCount()
		{
			int columnCount = 0;
			if ( getExecutor().getTableModel() != null )
			{
				columnCount = getExecutor().getTableModel().getColumnCount();
			}
			return columnCount;
		}

		/**
		 * Returns the column name.
		 * @param columnIndex the column for which the name is required
		 */
		public String getColumnName( final int columnIndex )
		{
			String columnName = "";
			if ( getExecutor().getTableModel() != null )
			{
				columnName = getExecutor().getTableModel().getColumnName( columnIndex );
			}
			return columnName;
		}

		/**
		 * returns the row count.
		 */
		public int getRowCount()
		{
			int rowCount = 0;
			if ( getExecutor().getTableModel() != null )
			{
				rowCount = getExecutor().getTableModel().getRowCount();
			}
			return rowCount;
		}

		/**
		 * Returns the value at the specified row and column
		 * @param rowIndex the row index for which the data is required
		 * @param columnIndex the column index for which the data is required
		 * @return the data
		 */
		public Object getValueAt( final int rowIndex, final int columnIndex )
		{
			Object value = null;
			if ( getExecutor().getTableModel() != null )
			{
				value = getExecutor().getTableModel().getValueAt( rowIndex, columnIndex );
			}
			return value;
		}

		/**
		 * Returns false if the cell is part of a system object; otherwise xml cells are editable and
		 * other cells are editable if the wrapped model says so.
		 * @param rowIndex the row of the cell in question
		 * @param columnIndex the column of the cell in question
		 */
		public boolean isCellEditable( final int rowIndex, final int columnIndex )
		{
			boolean cellEditable = false;
			// XML columns are editable unless the data is a system object, even when the wrapped
			// model would refuse. This is what lets the viewer button be clicked.
			if ( getExecutor().isXMLColumn( columnIndex ) )
			{
				cellEditable = !isSystemObject;
			}
			else if ( (!isSystemObject) && (getExecutor().getTableModel() != null))
			{
				cellEditable = getExecutor().getTableModel().isCellEditable( rowIndex, columnIndex );
			}
			return cellEditable;
		}

		/**
		 * Delegates to the wrapped table model to remove the listener.
		 * @param tableModelListener the table model listener to be removed
		 */
		public void removeTableModelListener( final TableModelListener tableModelListener )
		{
			if ( getExecutor().getTableModel() != null )
			{
				getExecutor().getTableModel().removeTableModelListener( tableModelListener );
			}
		}

		/**
		 * Attempts to set the value at the specified cell, catching any data runtime exceptions thrown.
		 * Values of xml columns are not set.
		 * @param value the value to be set
		 * @param rowIndex the row index of the cell where value will be set
		 * @param columnIndex the column index of the cell where value will be set
		 */
		public void setValueAt( final Object value, final int rowIndex, final int columnIndex )
		{
			CommonTrace trace = null;
			if ( CommonTrace.isTrace() )
			{
				trace = CommonTrace.create( getClass().getPackage().getName(), getClass().getName().substring( getClass().getName().lastIndexOf( "." ) + 1 ), this, "setValueAt( Object aValue, int rowIndex, int columnIndex )", new Object[] { value, new Integer( rowIndex ), new Integer( columnIndex ) } );
			}

			if ( getExecutor().getTableModel() != null )
			{
				try
				{
					// XML columns are never written here. This also covers the null that
					// XMLStringEditor returns as its value.
					if (!getExecutor().isXMLColumn( columnIndex ))
					{
						getExecutor().getTableModel().setValueAt( value, rowIndex, columnIndex );
					}
				}
				catch ( DataRuntimeException dataRuntimeException )
				{
					if ( CommonTrace.isTrace() )
					{
						CommonTrace.catchBlock( trace );
						CommonTrace.write(trace, dataRuntimeException );
					}
					displayMessage( dataRuntimeException.toString() );
				}
			}

			CommonTrace.exit( trace );
		}
	}

	/**
	 * This class exists so we can distinguish an XML column in a TableModel.
	 */
	private class XMLString
	{
		/**
		 * Only the class object is used, as a key for choosing the renderer and editor of XML
		 * columns.
		 */
		public XMLString()
		{
		}
	}
}
