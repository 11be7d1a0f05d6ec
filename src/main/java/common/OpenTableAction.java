package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.ui.progress.BasicProgressIndicator;
import com.ibm.db2.tools.common.ui.progress.ProgressRunResult;
import com.ibm.db2.tools.common.ui.progress.ProgressRunnable;
import com.ibm.db2.tools.common.ui.progress.ProgressThread;
import com.ibm.db2.tools.common.ui.progress.ProgressThreadEndedEvent;
import com.ibm.db2.tools.common.ui.progress.ProgressThreadEvent;
import com.ibm.db2.tools.common.ui.progress.ProgressThreadListener;
import com.ibm.db2.tools.conn.ConnectionOwnerInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import navigator.NavAction;
import navigator.ToolsSettingsObject;

/**
 * Action to open a table / alias / nickname
 */

public class OpenTableAction extends NavAction implements ActionListener, ProgressThreadListener
{

    /** This is for open alias on the title */
    protected static final int OPEN_ALIAS_TITLE           = 0;

    /**
     * This is for open catalog table title, where TABLE/VIEWs are recognized
     * as TABLEs and not VIEWs
     */
    protected static final int OPEN_CATALOG_TABLE_TITLE   = 1;

    /** This is for open nickname on the title */
    protected static final int OPEN_NICKNAME_TITLE        = 2;

    /** This is for open table on the title */
    protected static final int OPEN_TABLE_TITLE           = 3;

    /** This is for open view on the title */
    protected static final int OPEN_VIEW_TITLE            = 4;


    // ----------------------------------------------------------------------
    //  Private Data Members
    // ----------------------------------------------------------------------

    /** an int: selects the title of the window */
    private int titleFlag;

    /** an String: is the name of the table */
    private String tableName;

    /** an String: is the full name of the table - to be used in cross-search */
    private String fullTableName;

    /** an String: is the name of the schema */
    private String schemaName;

    /** an String: is the name of the database */
    private String databaseAlias;

    /** an object ConnectionOwnerInterface: is the connection owner */
    private ConnectionOwnerInterface owner;

    /** a boolean: is the modalness flag */
    private boolean isModal;

    /** an object EditableQueryResultsDialog: is the results dialog */
    private EditableQueryResultsDialog dialog;

    /** an object BasicProgressIndicator: is the progress dialog */
    private BasicProgressIndicator progressDialog;

    /** the focused object that supports filtering of the sample contents */
    private CommonSampleContents_UsingSelectBean_Interface filterableObject;

    // ---------------------------------------------------------------------

    /**
     * Constructor
     *
     * @param newModal     -> if true, will create modal result.
     */
    public OpenTableAction (final boolean newModal)
    {
        // The label, UA key and mnemonic all come from pool entry 26, so changing one entry keeps
        // them in step.
        super ( NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_ACTION_DOTS) );
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "OpenTableAction( boolean modal )",
                new Object [] {new Boolean (newModal)} );
        }

        // The flag is stored before initialize() runs, and initialize() never resets it, so the
        // modal choice survives.
        isModal = newModal;
        initialize ();
        CommonTrace.exit (traceObj);
    }

    // ---------------------------------------------------------------------

    /**
     * Initializes this object
     */
    private void initialize ()
    {
        setUAKey ( NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_ACTION_DOTS) );
        setMnemonic ( NavSQLStringPool.getMnemonicCode (NavSQLStringPool.OPEN_TABLE_ACTION_DOTS) );
        // The default title is the table title, so a caller that only sets names still gets a
        // table heading.
        titleFlag = OPEN_TABLE_TITLE;
        tableName = null;
        fullTableName = null;
        schemaName = null;
        databaseAlias = null;
        owner = null;
        dialog = null;
        progressDialog = null;
        filterableObject = null;
    }

    // ---------------------------------------------------------------------

    /**
     * Get the title for the results
     *
     * @return title
     */
    private String getTitle ()
    {
        String newTitle = "";

        // Aliases are tested first, then the other kinds. Any unknown flag falls back to the same
        // string as OPEN_TABLE_TITLE, so the result is never left as the empty starting value.
        if (titleFlag == OPEN_ALIAS_TITLE)
        {
            newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_ALIAS_TITLE_QUALIFIED, new String [] { tableName });
        }
        else
        {
            if (titleFlag == OPEN_CATALOG_TABLE_TITLE)
            {
                newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_CATALOG_TABLE_TITLE_QUALIFIED, new String [] { tableName });
            }
            else if (titleFlag == OPEN_NICKNAME_TITLE)
            {
                newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_NICKNAME_TABLE_TITLE_QUALIFIED, new String [] { tableName });
            }
            else if (titleFlag == OPEN_TABLE_TITLE)
            {
                newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_TITLE_QUALIFIED, new String [] { tableName });
            }
            else if (titleFlag == OPEN_VIEW_TITLE)
            {
                newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_VIEW_TITLE_QUALIFIED, new String [] { tableName });
            }
            else // Set some non-null default if none specified
            {
                newTitle = NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_TITLE_QUALIFIED, new String [] { tableName });
            }
        }
        return newTitle;
    }

    // ---------------------------------------------------------------------

    /**
     * Get the query for the results
     *
     * @return query
     */
    private String getQuery ()
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "getQuery()");
        }

        // tableName must be set before the query is built, since it is read without a null check.
        // For schema S and table EMP the query is: SELECT * FROM S."EMP" followed by the
        // terminator.
        StringBuffer query = new StringBuffer (0);
        query.append ( "SELECT * FROM ");
        // The schema is appended exactly as given, with no quotes added. Only the table name gets
        // quoting.
        query.append ( schemaName );
        query.append ( "." );

        // Check if a prior quote exist, else add it.
        if(!tableName.startsWith( "\"" ))
        {
           query.append( "\"" );
        }
           
        query.append ( tableName );

        // Check if a final " exist, else add it.
        if(!tableName.endsWith( "\"" ))
        {
           query.append( "\"" );
        }
           
        // The terminator is read on every call, so a change in the tool settings takes effect on
        // the next open.
        query.append (getTerminationString());

        return (String) CommonTrace.exit(traceObj, query.toString());
    }

    // ------------------------------------------------------------------------

    /** Returns the configured statement terminator, or a newline if none is enabled */
    private String getTerminationString()
    {
        String terminatorStr = "\n";
        ToolsSettingsObject toolSett = ToolsSettingsObject.getSingleInstance();
        // The terminator comes from tool setting 100 only when tool setting 2 equals "1". Any
        // other value keeps the newline.
        if (toolSett.getToolSetting(2).equals("1"))
        {
            toolSett = ToolsSettingsObject.getSingleInstance();
            terminatorStr = toolSett.getToolSetting(100);
        }

        return terminatorStr;
    } // end-getTerminationString





    /**
     * Displays a message dialog with text
     *
     * @param text the message text
     */
    private void displayMessage ( final String text )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "displayMessage( final String text )",
                new Object [] { text } );
        }

        // The message is owned by the owner window, a frame or a dialog.
        new MessageDialog(getOwnerWindow(), text, null);
        CommonTrace.exit (traceObj);
    }

    // ---------------------------------------------------------------------

    /** Sets the title flag */
    public void setTitleFlag ( final int newTitleFlag )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setTableName( final int titleFlag )",
                new Object [] { new Integer (newTitleFlag) } );
        }
        titleFlag = newTitleFlag;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /** Sets the table name */
    public void setTableName ( final String newTableName )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setTableName( final String tableName )",
                new Object [] { newTableName } );
        }
        tableName = newTableName;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /** Sets the full table name - for use with cross-search.  */
    public void setFullTableName ( final String newFullTableName )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setFullTableName( final String fullTableName )",
                new Object [] { newFullTableName } );
        }
        fullTableName = newFullTableName;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /** Sets the schema name */
    public void setSchemaName ( final String newSchemaName )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setSchemaName( final String schemaName )",
                new Object [] { newSchemaName } );
        }
        schemaName = newSchemaName;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /** Sets the database alias */
    public void setDatabaseAlias ( final String newDatabaseAlias )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setDatabaseAlias( final String databaseAlias )",
                new Object [] { newDatabaseAlias } );
        }
        databaseAlias = newDatabaseAlias;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /** Sets the connection owner */
    public void setConnectionOwner ( final ConnectionOwnerInterface newOwner )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "setConnectionOwner( final ConnectionOwnerInterface owner )",
                new Object [] { newOwner } );
        }
        owner = newOwner;
        CommonTrace.exit (traceObj);
     }

    // ---------------------------------------------------------------------

    /**
     * Runs the query for the table in a progress thread.
     *
     * @param ae an object ActionEvent: the action event
     */
    public void actionPerformed ( final ActionEvent ae )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "actionPerformed( ActionEvent ae )",
                new Object [] { ae } );
        }

        // filterableObject is assigned only here. When the focused object does not support
        // filtering, it is cleared, so no object of an earlier run reaches the results dialog.
        if (getFocusedObject() instanceof CommonSampleContents_UsingSelectBean_Interface)
        {
            filterableObject = (CommonSampleContents_UsingSelectBean_Interface) getFocusedObject();
        }
        else
        {
            filterableObject = null;
        }
        
        ProgressRunnable progressRunnable = new ProgressRunnable ()
        {
            public ProgressRunResult progressRun ()
            {
                // The result carries either the executor, on success, or text for the message box.
                // progressThreadEnded tells them apart by whether the executor is null.
                DatabeanProgressRunResult result = new DatabeanProgressRunResult ();
                DatabeanExecutor executor = new DatabeanExecutor ();
                // This runs on the progress thread and reads the fields when it runs. The setters
                // must therefore be called before the action fires, not while the query is
                // running.
                executor.setConnection (databaseAlias, owner);
                if ( !executor.getConnectionContext().hasError() )
                {
                    // The query is built here on the worker thread, so the title flag and names in
                    // effect at this moment are the ones used.
                    executor.execute (getQuery());
                    if (executor.getDataException() == null)
                        result.setExecutor (executor);
                    else
                        result.setOutputText (executor.getDataException().toString());
                }
                else
                {
                    // Only the first error message of the connection context is shown, so it must
                    // hold at least one entry when hasError() is true.
                    result.setOutputText ((String) executor.getConnectionContext().getErrorMsg().firstElement());
                }
                return result;
            }
        };
        // This object listens for the thread's events, so the dialogs are driven from
        // progressThreadStarted and progressThreadEnded.
        ProgressThread progressThread = new ProgressThread (progressRunnable);
        progressThread.addProgressThreadListener (this);
        progressThread.start();
        CommonTrace.exit (traceObj);
    }

    // ---------------------------------------------------------------------

    /**
     * Starts the progress indicator dialog on the event thread.
     *
     * @param event the ProgressThreadEvent
     */
    public void progressThreadStarted ( final ProgressThreadEvent event )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "progressThreadStarted( ProgressThreadEvent event )",
                new Object [] { event } );
        }
        Runnable progressRunnable = new Runnable ()
        {
            public void run ()
            {
                // The progress indicator is created on the event thread because it is a Swing
                // component.
                progressDialog = new BasicProgressIndicator (getOwnerWindow(), "", false);
                progressDialog.start();
            }
        };
        // invokeLater queues runnables in order. Starting the indicator is therefore queued before
        // the end handler that stops it, whenever both are queued from other threads.
        if (SwingUtilities.isEventDispatchThread())
            progressRunnable.run();
        else
            SwingUtilities.invokeLater (progressRunnable);
        CommonTrace.exit (traceObj);
    }

    // ---------------------------------------------------------------------

    /**
     * The increment event is ignored.
     *
     * @param event the ProgressThreadEvent
     */
    public void progressThreadIncremented ( final ProgressThreadEvent event )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "progressThreadIncremented( ProgressThreadEvent event )",
                new Object [] { event } );
        }
        CommonTrace.exit (traceObj);
    }

    // ---------------------------------------------------------------------

    /**
     * Stops the progress indicator dialog on the event thread and then shows
     * the results dialog, or the error message if there are no results.
     *
     * @param event the ProgressThreadEvent
     */
    public void progressThreadEnded ( final ProgressThreadEvent event )
    {
        CommonTrace traceObj = null;
        if (CommonTrace.isTrace())
        {
            traceObj = CommonTrace.create (getClass().getPackage().getName(),
                getClass().getName().substring (getClass().getName().lastIndexOf(".") + 1),
                this,
                "progressThreadEnded( ProgressThreadEvent event )",
                new Object [] { event } );
        }

        // Only end events carry a run result, so any other kind of event is ignored.
        if (event instanceof ProgressThreadEndedEvent)
        {
            final ProgressThreadEndedEvent endEvent = (ProgressThreadEndedEvent) event;
            Runnable dialogRunnable = new Runnable ()
            {
                public void run ()
                {
                    // The null check covers an end that arrives with no indicator ever created.
                    if (progressDialog != null)
                        progressDialog.stop();
                    // The run result produced by progressRun is read back through
                    // DatabeanResultProvider to get the executor.
                    DatabeanExecutor executor = ((DatabeanResultProvider) endEvent.getProgressRunResult()).getExecutor ();
                    if (executor != null)
                    {
                        // The dialog is parented to whichever kind of owner window is present. A
                        // non-dialog owner is assumed to be a JFrame.
                        if ( getOwnerWindow() instanceof CommonDialog )

                            dialog = new EditableQueryResultsDialog ( (CommonDialog)getOwnerWindow(), executor, getTitle(), fullTableName, filterableObject, isModal);

                        else

                            dialog = new EditableQueryResultsDialog ( (JFrame)getOwnerWindow(), executor, getTitle(), fullTableName, filterableObject, isModal);

                        dialog.setVisible( true );
                    }
                    else
                    {
                        displayMessage ( endEvent.getProgressRunResult().getOutputText() );
                    }
                }
            };
            if (SwingUtilities.isEventDispatchThread())
                dialogRunnable.run();
            else
                SwingUtilities.invokeLater (dialogRunnable);
        }
        CommonTrace.exit (traceObj);
    }
}
