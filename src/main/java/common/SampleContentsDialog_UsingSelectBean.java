/*
 * Shows rows of a sampled database object in a non-modal dialog whose JTable is backed by a Select
 * bean. Each constructor first stores the SELECT, FROM, WHERE, ORDER BY and common table
 * expression strings, because createTable reads them at once. createTable obtains a JDBC
 * connection from the sample object, wraps it in a DatabaseConnection and starts the query on a
 * CommandThread. The panel is built only when a connection was obtained. The Filter button closes
 * the current Select, reloads the filter WHERE and FETCH FIRST strings and runs a fresh query.
 * Closing the window cancels and closes the Select, disconnects, and hands the JDBC connection
 * back through freeConnection.
 */
package common;

import com.ibm.db.DataException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.db.uibeans.Query;
import com.ibm.db.uibeans.Select;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonPanel;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.conn.Context;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import navigator.NavFilterCriteria;
import navigator.NavigatorFrame;
import navigator.NavigatorFrameAbstractAction;
import navigator.NavigatorRegistry;
import navigator.ToolsSettings;

/**
 * Listens to the navigator panel's buttons as an ActionListener, and to the background query
 * thread as a CommandThreadListener so the dialog is raised when the query ends.
 */
public class SampleContentsDialog_UsingSelectBean
			extends CommonDialog
			implements ActionListener, CommandThreadListener
	{
	/**
	 * Pixel gap used for the top, left and right insets of the label and table rows.
	 */
	private static final int			MARGIN = 5;


//Instance Vars
	private CommonSampleContents_UsingSelectBean_Interface _sampleContentsObject;

	private String						_strFilterDialogCriteria;

	/**
	 * Stays null when obtaining the connection fails, and both constructors then return before any
	 * panel is built.
	 */
	private DatabaseConnection			_connection;

	/**
	 * Re-created by every executeQuery and installed as the table's model, so the table always
	 * shows the most recent query.
	 */
	private Select						_select;
	private JTable						_selectTable;
	private SelectBeanNavigatorPanel	_selectBeanNavigatorPanel;

	/**
	 * Holds the configured cache packet count, or -1 when the sample contents cache setting is not
	 * in use.
	 */
	private int							_cacheSize;

	/**
	 * Borrowed from the sample object and returned to it through freeConnection when the window
	 * closes.
	 */
	private Connection					_jdbcConnection;

	private JButton						_btnFilter;
	private JButton						_btnClose;

	private String						_cmnTableExpression = null;
	private String						_strSelectClause    = null;
	private String						_strFromClause      = null;
	private String						_strWhereClause     = null;
	private String						_strOrderByClause   = null;

	/**
	 * Both filter strings are reset by generateFilterDialogCriteriaStrings before each filtered
	 * query, so an earlier filter never leaks into a later one.
	 */
	private String						_strFilterDialogWhereClauseCriteria = null;
	private String						_strFetchFirstXRowsOnlyValue        = null;

//	Constructors

	public SampleContentsDialog_UsingSelectBean(CommonSampleContents_UsingSelectBean_Interface sampleContentsObject,
												String schemaName,
												String objectName,
												JFrame parentFrame)
		{
		super(parentFrame, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAMPLE_CONTENTS_BEAN_TITLE) + " - " + sampleContentsObject.getName(),
			  false, 0L);

		this._sampleContentsObject = sampleContentsObject;
		this._strSelectClause      = "*";
		// The object's schema and name are joined with a dot, so schema S1 and object T1 give FROM
		// text S1.T1, with every column selected and no base WHERE.
		this._strFromClause        = this._sampleContentsObject.getSchemaName() + "." + this._sampleContentsObject.getName();
		this._strWhereClause       = null;

		// Must run before createPanel, because the panel wraps _selectTable and the query needs
		// _connection. When the connection fails, no panel is built and this class never shows the
		// dialog.
		createTable();
		if (_connection == null)
			return;

		createPanel();
		}

	public SampleContentsDialog_UsingSelectBean(CommonSampleContents_UsingSelectBean_Interface sampleContentsObject,
												String schemaName,
												String objectName,
												SelectStatementClauses selectStatementClauses,
												String title,
												JFrame parentFrame)
		{
		super(parentFrame, title, false, 0L);

		this._sampleContentsObject = sampleContentsObject;
		// Each clause is copied once, so later changes to the holder are not seen. Empty or null
		// WITH, WHERE and ORDER BY parts are skipped, but SELECT and FROM text is appended as
		// given.
		this._cmnTableExpression   = selectStatementClauses.getCmnTableExpression();
		this._strSelectClause      = selectStatementClauses.getSelectClause();
		this._strFromClause        = selectStatementClauses.getFromClause();
		this._strWhereClause       = selectStatementClauses.getWhereClause();
		this._strOrderByClause     = selectStatementClauses.getOrderByClause();

		createTable();
		if (_connection == null)
			return;

		createPanel();
		}

//	Instance Methods

	private void createPanel()
		{
		// Empty panels fill the right-hand corners of the scroll pane next to the header and the
		// horizontal scroll bar.
		JScrollPane sp = new JScrollPane(_selectTable);
        sp.setCorner("UPPER_RIGHT_CORNER",
                     new JPanel());
        sp.setCorner("LOWER_RIGHT_CORNER",
                     new JPanel());
        
		Container igPanel = new CommonPanel()
		{
			// The panel always asks for 700 by 550 pixels, whatever its contents are.
			public Dimension getPreferredSize() { return(new Dimension(700, 550)); }
		};
		GridBagLayout gbl = new GridBagLayout();
		igPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(MARGIN, MARGIN, 0, MARGIN);

		JLabel igLabel = new JLabel(_sampleContentsObject.getFullName());
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(igLabel, gbc);
		igPanel.add(igLabel);

		//Rows
		gbc.gridx = 0;
		// Moves from row 0 to row 1. A weighty of 1.0 lets the table take all the extra vertical
		// space.
		gbc.gridy++;
		gbc.weighty = 1.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(sp, gbc);
		igPanel.add(sp, gbc);

		// Navigation panel

      NavigatorFrame navFrame = (NavigatorFrame)
					NavigatorRegistry.getSingleInstance().getTool(
							new NavigatorFrameAbstractAction());
		ToolsSettings.getSingleInstance(navFrame);
      // The OR of the flags picks which controls the navigator panel shows: records in memory,
      // Next, Filter, Close and Help.
      _selectBeanNavigatorPanel = new SelectBeanNavigatorPanel(getParentFrame(),
																_selectTable,
																SelectBeanNavigatorPanel.RECORDS_IN_MEMORY | SelectBeanNavigatorPanel.NEXT_BUTTON | SelectBeanNavigatorPanel.FILTER_BUTTON | SelectBeanNavigatorPanel.CLOSE_BUTTON | SelectBeanNavigatorPanel.HELP_BUTTON,
																SelectBeanNavigatorPanel.SAMPLE_CONTENTS_LAYOUT);
		_selectBeanNavigatorPanel.setHelpInfo("ttacn01", "");

		//Row Processing Buttons
		gbc.gridx = 0;
		// Row 2 gets a weighty of 0, so the navigator panel keeps its preferred height below the
		// table.
		gbc.gridy = 2;
		gbc.weighty = 0.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(3, 0, 0, 0);
		gbl.setConstraints(_selectBeanNavigatorPanel, gbc);
		igPanel.add(_selectBeanNavigatorPanel, gbc);

		//Client
		setClient(igPanel);

		// Filter, Close and Help all report to this dialog's actionPerformed. Only Filter and
		// Close are handled after the superclass call.
		_btnFilter = _selectBeanNavigatorPanel.getFilterButton();
		_btnFilter.addActionListener(this);

		_btnClose  = _selectBeanNavigatorPanel.getCloseButton();
		_btnClose.addActionListener(this);

		JButton btnHelp = _selectBeanNavigatorPanel.getHelpButton();
		btnHelp.addActionListener(this);

		//Default button
		getRootPane().setDefaultButton(_selectBeanNavigatorPanel.getNextButton());

		//Visible
		setVisible(true);

		//WindowListener
		addWindowListener(new WindowAdapter()
			{
			// Puts the keyboard focus on the navigator's Next button, which is also the default
			// button for Enter.
			public void windowOpened(WindowEvent e)
				{
				JButton	btnNext = _selectBeanNavigatorPanel.getNextButton();

				if (btnNext != null)
				   btnNext.requestFocus();
				} // End windowOpened

			// Tears down in order: the Select first, then the bean connection, then the borrowed
			// JDBC connection. Each step is guarded on its own, so a failure in one step does not
			// stop the later ones.
			public void windowClosing(WindowEvent e)
				{
				CommonTrace cmnTrc = null;
				if (CommonTrace.isTrace())
					{
					cmnTrc = CommonTrace.create("common",
											 	"SampleContentsDialog_UsingSelectBean",
											 	this,
											 	"windowClosing(WindowEvent e)");
					} // End if

				// Cancel and close sit in separate try blocks, so an exception from cancelAction
				// still lets close run.
				if (_select != null  &&  _select.isOpen())
					{
					try
						{
						CommonTrace.write(cmnTrc, "about to call '_select.cancelAction()'");
						_select.cancelAction();
						} // End try
					catch (Exception E)
						{
						CommonTrace.write(cmnTrc, E);
						} // End catch

					try
						{
						CommonTrace.write(cmnTrc, "about to call '_select.close()'");
						_select.close();
						} // End try
					catch (Exception E)
						{
						CommonTrace.write(cmnTrc, E);
						} // End catch
					} // End if

				CommonTrace.write(cmnTrc, "Finished shutting down '_select'");

				if (_connection != null)
					{
					try
						{
						CommonTrace.write(cmnTrc, "about to call '_connection.disconnect()'");
						_connection.disconnect();
						} // End try
					catch (DataException dataE)
						{
						// Disconnect failures are ignored
						} // End catch
					} // End if

				// Gives the JDBC connection back to the sample object that supplied it.
				if (_jdbcConnection != null)
					{
					CommonTrace.write(cmnTrc, "about to call '_sampleContentsObject.freeConnection(_jdbcConnection)'");
					_sampleContentsObject.freeConnection(_jdbcConnection);
					} // End if

				CommonTrace.exit(cmnTrc);
				} // End windowClosing
			});
		} // End createPanel


	/**
	 * Leaves _connection null when the context reports an error, after showing a MessageDialog, or
	 * when any exception is thrown, after showing that exception. Otherwise the connection is set
	 * to READ_UNCOMMITTED, which in JDBC permits dirty reads, before it is wrapped.
	 */
	private void obtainConnectionFromSampledObject()
		{
		try
			{
			Context sampleProviderContext = new Context();
			_jdbcConnection = _sampleContentsObject.getConnection(sampleProviderContext);
			if (sampleProviderContext.hasError())
				{
				new MessageDialog(getParentFrame(),
								  sampleProviderContext,
								  16L, this, true, null);
				} // End if
		    else
				{
				_jdbcConnection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				_connection = new DatabaseConnection(_jdbcConnection);
				} // End else
			} // End try
		catch (Exception E)
		  {
		  SelectBeanNavigatorPanel.showMessage(getParentFrame(), E);
		  } // End catch
		} // End obtainConnectionFromSampledObject


	/**
	 * Clears both filter strings before reading the criteria, so a null criteria object removes
	 * any filter from the next query.
	 */
	private void generateFilterDialogCriteriaStrings(NavFilterCriteria navFilterCriteria)
		{
		_strFilterDialogWhereClauseCriteria = null;
		_strFetchFirstXRowsOnlyValue        = null;

		if (navFilterCriteria == null)
			return;

		_strFilterDialogWhereClauseCriteria = navFilterCriteria.getSQLPart(false, true);
		_strFetchFirstXRowsOnlyValue        = navFilterCriteria.getMaxRowsToReturn();
		} // End generateFilterDialogCriteriaStrings


	private String getCmnTableExpression()
		{
		return(_cmnTableExpression);
		} // End getCmnTableExpression


	private String getSelectClause()
		{
		return(_strSelectClause);
		} // End getSelectClause


	private String getFromClause()
		{
		return(_strFromClause);
		} // End getFromClause


	private String getOrderByClause()
		{
		return(_strOrderByClause);
		} // End getOrderByClause


	/**
	 * Joins the base WHERE text, in parentheses, and the filter text with AND, e.g. "A=1 OR B=2"
	 * and "(C=3)" give "(A=1 OR B=2) AND (C=3)"; returns an empty string when both are empty.
	 */
	private String getCompleteWhereClause()
		{
		StringBuffer completeClause = new StringBuffer();

        if(_strWhereClause != null  &&  _strWhereClause.length() > 0)
           {
           completeClause.append(_strWhereClause);
           } // End if

		if(_strFilterDialogWhereClauseCriteria != null  &&  _strFilterDialogWhereClauseCriteria.length() > 0)
			{
			if(completeClause.length() > 0)
			   {
			   // Parentheses are added only when both parts exist. A base clause alone, or a
			   // filter alone such as "C=3", is returned without them.
			   completeClause.insert(0, "(").append(") AND ");
			   } // End if

			completeClause.append(_strFilterDialogWhereClauseCriteria);
			} // End if

		return(completeClause.toString());
		} // End getCompleteWhereClause


	/**
	 * Builds the statement in a fixed order: WITH, SELECT, FROM, WHERE, ORDER BY, FETCH FIRST. For
	 * example, select "*", from "S1.T1", base WHERE "A=1", no filter, order "C1" and fetch "50"
	 * give SELECT * FROM S1.T1 WHERE A=1 ORDER BY C1 FETCH FIRST 50 ROWS ONLY.
	 */
	private String getSelectStatement()
		{
		CommonTrace cmnTrc = null;
		if (CommonTrace.isTrace())
			{
			cmnTrc = CommonTrace.create("common",
										"SampleContentsDialog_UsingSelectBean",
										this,
										"getSelectStatement()");
			} // End if

		StringBuffer statement = new StringBuffer();

		if(_cmnTableExpression != null  &&  _cmnTableExpression.length() > 0)
		  {
		  statement.append("WITH ");
		  statement.append(getCmnTableExpression());
		  statement.append(" ");
		  } // End if

        statement.append("SELECT ");
		statement.append(getSelectClause());
		statement.append(" FROM ");
		statement.append(getFromClause());

		String completeClause = getCompleteWhereClause();
		if(completeClause != null  &&  completeClause.length() > 0)
		  {
		  statement.append(" WHERE ");
		  statement.append(completeClause);
		  } // End if

		if(_strOrderByClause != null  &&  _strOrderByClause.length() > 0)
		  {
		  statement.append(" ORDER BY ");
		  statement.append(getOrderByClause());
		  } // End if

		if(_strFetchFirstXRowsOnlyValue != null  &&  _strFetchFirstXRowsOnlyValue.length() > 0)
          {
		  // The row count is inserted exactly as the filter criteria returned it.
		  statement.append(" FETCH FIRST " + _strFetchFirstXRowsOnlyValue + " ROWS ONLY");
		  } // End if

		String stmt = statement.toString();
		CommonTrace.write(cmnTrc, stmt);

		CommonTrace.exit(cmnTrc);

		return(stmt);
		} // End getSelectStatement


	/**
	 * Prepares a new read-only Select on the current connection and binds it to the table.
	 * Execution then runs on a CommandThread so the dialog's thread is not held up. Exceptions
	 * during this setup are traced and shown in a message.
	 */
	private void executeQuery()
		{
		CommonTrace cmnTrc = null;
		if (CommonTrace.isTrace())
			{
			cmnTrc = CommonTrace.create("common",
										"SampleContentsDialog_UsingSelectBean",
										this,
										"executeQuery()");
			} // End if

		try
			{
			StatementMetaData stmtMetaData = new StatementMetaData();

			String sqlString = getSelectStatement();
			CommonTrace.write(cmnTrc, sqlString);
			stmtMetaData.setSQL(sqlString);

			_select = new Select();
			_select.setReadOnly(true);
			Query query = new Query(_connection, stmtMetaData);
			_select.setQuery(query);

			NavigatorFrame navFrame = (NavigatorFrame)
					NavigatorRegistry.getSingleInstance().getTool(
							new NavigatorFrameAbstractAction());
			ToolsSettings ts = ToolsSettings.getSingleInstance(navFrame);

			// With the cache setting in use, the packet size is 1 and the maximum cached packets
			// equal the configured size. Otherwise both values are 0.
			if (ts.getSampleContentsCacheSizeInUse())
				{
				_cacheSize = ts.getSampleContentsCacheSize();
				_select.setMaximumPacketsInCache(_cacheSize);
				_select.setPacketSize(1);
				}
			else
				{
				_cacheSize = -1;
				_select.setMaximumPacketsInCache(0);
				_select.setPacketSize(0);
				}

			// The model is set before execution starts, so the table is already bound to the new
			// bean when rows arrive.
			_selectTable.setModel(_select);

			CommandThread executeQueryThread = new CommandThread(SampleContentsDialog_UsingSelectBean.this,
																 this)
													{
													protected void command()
														{
														CommonTrace cmnTrc = null;
														if (CommonTrace.isTrace())
															{
															cmnTrc = CommonTrace.create("common",
																						"SampleContentsDialog_UsingSelectBean.CommandThread",
																						this,
																						"command()");
															} // End if

														try
															{
															CommonTrace.write(cmnTrc, "About to call '_select.execute()'");
															_select.execute();
															CommonTrace.write(cmnTrc, "Finished call to '_select.execute()'");

															// The first query starts from the constructor
															// through createTable, before createPanel creates
															// the navigator panel, so the panel may still be
															// null here.
															if (_selectBeanNavigatorPanel != null)
																{
																CommonTrace.write(cmnTrc, "About to update navigator panel according to new SELECT query results");
																_selectBeanNavigatorPanel.handleNewSelectBean(_select);
																} // End if
															
															commandSuccessful(this);
															} // End try
														catch (Exception E)
															{
															// On failure, the progress dialog is removed before
															// the error message is shown, and commandSuccessful
															// is not reached.
															removeProgressDialog(true);
															SelectBeanNavigatorPanel.showMessage(SampleContentsDialog_UsingSelectBean.this.getParentFrame(), E);
															} // End catch

														CommonTrace.exit(cmnTrc);

														} // End command
													}; // End executeQueryThread

			// The progress dialog is shown with an empty message while the query runs.
			executeQueryThread.setProgressMsg("");
			executeQueryThread.setShowProgressDlg(true);
			CommonTrace.write(cmnTrc, "About to call 'executeQueryThread.start()'");
			executeQueryThread.start();
			CommonTrace.write(cmnTrc, "Finished call to 'executeQueryThread.start()'");
			} // End try
		catch (Exception E)
			{
			CommonTrace.write(cmnTrc, E);
			SelectBeanNavigatorPanel.showMessage(getParentFrame(), E);
			} // End catch

	CommonTrace.exit(cmnTrc);
		} // End executeQuery


	private void createTable()
		{
		_selectTable = new JTable();
		// Auto-resize is off, so columns keep their own widths and the scroll pane scrolls
		// sideways for wide results.
		_selectTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		SelectBeanNavigatorPanel.setSpecialRenderers(_selectTable);

		obtainConnectionFromSampledObject();
		if (_connection != null)
			executeQuery();
		} // End createTable


	/**
	 * The superclass handles the event first. Filter closes the open Select, ignoring a
	 * DataException, reloads the criteria and runs a new query. Close, or an action command of
	 * Escape, posts WINDOW_CLOSING so the same teardown as the window's close box runs.
	 */
	public void actionPerformed(ActionEvent E)
		{
		super.actionPerformed(E);

		if (E.getSource() == _btnFilter)
			{
			try
				{
				_select.close();
				} // End try
			catch (DataException dataE)
				{
				} // End catch

			generateFilterDialogCriteriaStrings(_sampleContentsObject.getSampleContentsPreFilterCriteria(getParentFrame(), false));
			executeQuery();
			} // End if

		else if (E.getSource() == _btnClose  ||  E.getActionCommand().equals("Escape"))
			{
			this.dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
			} // End else if
		} // End actionPerformed


	/**
	 * Has no body, so the superclass's enabling of components does nothing in this dialog.
	 */
	protected void enableAllComponents()
	{}


	/**
	 * Has no body, so enabling or disabling the dialog has no effect.
	 */
	public void setEnabled(boolean b)
	{}


	public static void main(String[] args)
		{
		SampleContentsDialog_UsingSelectBean igd = new SampleContentsDialog_UsingSelectBean(null, null, null, null);

		igd.addWindowListener(new WindowAdapter()
			{
			public void windowClosing(WindowEvent e)
				{
				System.exit(0);
				}
			});
		} // End main


	/**
	 * Raises the dialog above other windows once the background query succeeds.
	 */
	public void commandThreadSuccess(Object objThread)
		{
		toFront();
		} // End commandThreadSuccess


	/**
	 * Warnings from the query thread are ignored.
	 */
	public void commandThreadWarning(Object objThread)
		{}


	/**
	 * Also raises the dialog when the query thread fails, so its error context stays visible.
	 */
	public void commandThreadFailure(Object objThread)
		{
		toFront();
		} // End commandThreadFailure


	/**
	 * A mutable holder for the clause strings passed to the clause-based constructor. The
	 * constructor copies its values at construction, and a null or empty common table expression
	 * means no WITH part.
	 */
	public static class SelectStatementClauses
		{
		private String	_cmdTblExpression;
		private String	_selectClause;
		private String	_fromClause;
		private String	_whereClause;
		private String	_orderByClause;

		public SelectStatementClauses()
			{
			}

		public String getCmnTableExpression()
			{
			return(_cmdTblExpression);
			}

		public void setCmnTableExpression(String strExpression)
			{
			_cmdTblExpression = strExpression;
			}

		public String getSelectClause()
			{
			return(_selectClause);
			}

		public void setSelectClause(String strSelectClause)
			{
			_selectClause = strSelectClause;
			}

		public String getFromClause()
			{
			return(_fromClause);
			}

		public void setFromClause(String strFromClause)
			{
			_fromClause = strFromClause;
			}

		public String getWhereClause()
			{
			return(_whereClause);
			}

		public void setWhereClause(String strWhereClause)
			{
			_whereClause = strWhereClause;
			}

		public String getOrderByClause()
			{
			return(_orderByClause);
			}

		public void setOrderByClause(String strOrderByClause)
			{
			_orderByClause = strOrderByClause;
			}
		} // SelectStatementClauses
}
