package common;

import com.ibm.db.DataEvent;
import com.ibm.db.DataException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;
import com.ibm.db.uibeans.Query;
import com.ibm.db.uibeans.Select;
import com.ibm.db2.tools.common.CCEnvironment;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.conn.ConnectionOwnerInterface;
import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.conn.DefaultConnectionOwner;
import com.ibm.db2.tools.conn.UserInfo;

import java.net.PasswordAuthentication;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.table.TableModel;

import navigator.ToolsSettingsObject;

/**
 **
 **The DatabeanExecutor class provides the ability to execute SQL commands
 **through the Data Access Beans. This class is inherently limited in that the
 **Data Access Beans must be on the Java classpath.
 */
public class DatabeanExecutor {
    /**
     * Line comments are recognised only at the start of a trimmed line. Block comments need the
     * opener at the start of a line and the closer at the end of a line.
     */
    private static final String COMMENT_PREFIX = "--";
    private static final String START_BLOCK_COMMENT = "(=";
    private static final String END_BLOCK_COMMENT = "=)";
    private static final String NEW_LINE = "\n";

    private Connection jdbcConnection;
    private DatabaseConnection databeanConnection;
    private Context connectionContext;
    private ConnectionOwnerInterface connectionOwner;
    private String databaseUrl;
    private Select select;
    private TableModel tableModel;
    private DataException stopDataException;
    private DataException dataException;
    private String terminationString;
    private boolean fetchXML;
    private String lastExecutedCommands;

    /**
     **
     **Creates a new DatabeanExecutor object.
     */
    public DatabeanExecutor() {
        super();
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "DatabeanExecutor()") : null;
        this.initialize();
        CommonTrace.exit(trace);
    }

    private void initialize() {
        // The terminator is read from the settings once, here. Later changes to the settings take
        // effect only through setTerminationString.
        this.terminationString = this.getDefaultTerminationString();
        this.jdbcConnection = null;
        this.databeanConnection = null;
        this.connectionContext = new Context();
        this.connectionOwner = new DefaultConnectionOwner();
        this.databaseUrl = null;
        this.select = null;
        this.stopDataException = null;
        this.tableModel = null;
        this.fetchXML = false;
        this.lastExecutedCommands = null;
        this.dataException = null;
    }

    private ToolsSettingsObject getToolsSettings() {
        return ToolsSettingsObject.getSingleInstance();
    }

    /**
     * Only "1" counts as true. "0" and any other value count as false, and other values are
     * traced.
     */
    private boolean getBoolean(final int settingKey) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "getBoolean( final int settingKey )", new Object[]{new Integer(settingKey)}) : null;
        boolean value = false;
        if (this.getToolsSettings().getToolSetting(settingKey).equals("1")) {
            value = true;
        } else {
            if (!this.getToolsSettings().getToolSetting(settingKey).equals("0") && CommonTrace.isTrace()) {
                CommonTrace.write(trace, "The value for the given key is not ToolsSettingsObject.TRUE or ToolsSettingsObject.FALSE");
            }
        }
        return CommonTrace.exit(trace, value);
    }

    /**
     **
     **Gets the default terminator for text based on the application's settings.
     **@return
     **The default terminator for text.
     */
    public String getDefaultTerminationString() {
        // Newline is the terminator unless setting 2 is on, in which case setting 100 supplies it.
        String terminator = NEW_LINE;
        if (this.getBoolean(2)) {
            terminator = this.getToolsSettings().getToolSetting(100);
        }
        return terminator;
    }

    /**
     * Wraps the current JDBC connection rather than opening a new one. It copies that connection's
     * auto-commit state, and throws a DataException with code 227 when there is no JDBC
     * connection.
     */
    private DatabaseConnection getDatabeanConnection() throws DataException, SQLException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "getDatabeanConnection()") : null;
        DatabaseConnection connection = null;
        if (this.getJdbcConnection() != null) {
            try {
                connection = new DatabaseConnection(this.getJdbcConnection());
                connection.setDriverName("com.ibm.db2.jdbc.app.DB2Driver");
                connection.setConnectionAlias(this.databaseUrl);
                connection.setDataSourceName(this.databaseUrl);
                connection.setPromptUID(false);
                connection.setAutoCommit(this.isAutoCommit());
                Properties props = connection.getConnectionSpec().getProps();
                // The connection spec may have no properties yet, so an empty set is created
                // before "GRAPHIC" is added.
                if (props == null) {
                    props = new Properties();
                }
                props.put("GRAPHIC", "1");
                connection.getConnectionSpec().setProps(props);
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
                throw (DataException) CommonTrace.throwException(trace, sexc);
            } catch (SQLException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
                throw (SQLException) CommonTrace.throwException(trace, sexc);
            }
        } else {
            if (CommonTrace.isTrace()) {
                CommonTrace.write(trace, "The JDBC connection is null!");
            }
            throw (DataException) CommonTrace.throwException(trace, new DataException("", DataException.NOT_CONNECTED));
        }
        return (DatabaseConnection) CommonTrace.exit(trace, connection);
    }

    private Query getDatabeanQuery(final DatabaseConnection connection, final String query) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "getDatabeanQuery( final DatabaseConnection connection, final String query )", new Object[]{connection, query}) : null;
        Query dbQuery = null;
        if (connection != null && query != null) {
            final StatementMetaData queryMetaData = new StatementMetaData();
            queryMetaData.setSQL(query);
            dbQuery = new Query(connection, queryMetaData);
        }
        return (Query) CommonTrace.exit(trace, dbQuery);
    }

    private Select getDatabeanSelect(final Query query) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "getDatabeanSelect( final Query query )", new Object[]{query}) : null;
        Select dbSelect = null;
        if (query != null) {
            dbSelect = new Select();
            dbSelect.setQuery(query);
            // XML retrieval and retrieval as text both follow fetchXML.
            dbSelect.setForceSearchedUpdate(this.getBoolean(101));
            dbSelect.setRetrieveXMLData(this.fetchXML);
            dbSelect.setRetrieveXMLDataAsString(this.fetchXML);
            // When setting 70 is on, rows arrive in packets whose size is read from setting 71,
            // which must parse as an int. Otherwise the whole result is cached during execute.
            if (this.getBoolean(70)) {
                dbSelect.setFillCacheOnExecute(false);
                dbSelect.setPacketSize(Integer.parseInt(this.getToolsSettings().getToolSetting(71)));
            } else {
                dbSelect.setFillCacheOnExecute(true);
            }
        }
        return (Select) CommonTrace.exit(trace, dbSelect);
    }

    /**
     * Reduces command-line input to the first statement: line comments are removed first, then
     * block comments, then the text is cut at the first terminator. Lines are trimmed, so indented
     * comments are recognised too.
     */
    private String getQueryStatement(final String commands) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "getQueryStatement( final String commands )", new Object[]{commands}) : null;
        final StringBuffer statements = new StringBuffer(commands.length());
        final StringBuffer strippedStatements = new StringBuffer(commands.length());
        // The first pass drops whole lines starting with "--" but still writes their newline, so
        // line breaks in the text stay where they were.
        final StringTokenizer strippedTokens = new StringTokenizer(commands, NEW_LINE);
        while (strippedTokens.hasMoreTokens()) {
            final String command = strippedTokens.nextToken().trim();
            if (!command.startsWith(COMMENT_PREFIX)) {
                strippedStatements.append(command);
            }
            strippedStatements.append(NEW_LINE);
        }
        // The second pass sees no blank lines, because StringTokenizer skips empty tokens. Lines
        // that were "--" comments, and are now empty, vanish here.
        StringTokenizer tokenizer = new StringTokenizer(strippedStatements.toString(), NEW_LINE);
        while (tokenizer.hasMoreTokens()) {
            final String command = tokenizer.nextToken().trim();
            if (!command.startsWith(START_BLOCK_COMMENT)) {
                statements.append(command);
                statements.append(NEW_LINE);
            } else {
                // Extraction deletes the consumed prefix from strippedStatements, including lines
                // already copied to statements. On success the tokenizer restarts on what is left,
                // so scanning resumes after the block comment.
                final StringBuffer comments = new StringBuffer(strippedStatements.length());
                comments.append(this.extractComments(START_BLOCK_COMMENT, END_BLOCK_COMMENT, strippedStatements));
                if (comments != null && !"".equals(comments.toString())) {
                    tokenizer = new StringTokenizer(strippedStatements.toString(), NEW_LINE);
                } else {
                    statements.append(command);
                    statements.append(NEW_LINE);
                }
            }
        }
        // The terminator is matched literally and must be followed by one of '$', newline,
        // carriage return or form feed; only the first piece is returned, so only the first
        // statement ever runs. For example, with ";" the text "SELECT A FROM T;\nSELECT B FROM
        // T;\n" yields "SELECT A FROM T". A terminator at the very end still splits because every
        // kept line gets a trailing newline. With the default newline terminator the pattern needs
        // two newlines in a row, which the loops above never produce, so the whole text stays one
        // statement.
        final String[] terminatedCommands = statements.toString().split("\\Q" + this.getTerminationString() + "\\E[$\n\r\f]");
        return (String) CommonTrace.exit(trace, terminatedCommands[0]);
    }

    private String extractComments(final String startChars, final String endChars, final StringBuffer source) {
        final StringBuffer comments = new StringBuffer(source.length());
        // Markers only count at the start of a line (opener) or at the end of a line (closer), so
        // a marker in the middle of a line is ignored.
        this.extractComments_rec(Pattern.compile("^\\Q" + startChars + "\\E", Pattern.MULTILINE).matcher(source), Pattern.compile("\\Q" + endChars + "\\E$", Pattern.MULTILINE).matcher(source), 0, source, comments);
        return comments.toString();
    }

    /**
     * Consumes the source from its front, one marker at a time. If the first opening marker comes
     * before the first closing marker, the text up to the end of that opener is moved to comments
     * and the level goes one deeper. Otherwise, the text up to the end of the first closing marker
     * is moved and the level goes one out. Recursion stops once the outermost comment is closed,
     * or once neither rule applies, for example when no markers remain.
     */
    private void extractComments_rec(final Matcher bcMatches, final Matcher ecMatches, final int level, final StringBuffer source, final StringBuffer comments) {
        int start = -1;
        int end = -1;
        // Both matchers are reset on every call because the source buffer is shortened in place
        // between calls, which leaves earlier match positions invalid.
        bcMatches.reset(source);
        ecMatches.reset(source);
        if (bcMatches.find()) {
            start = bcMatches.end();
        }
        if (ecMatches.find()) {
            end = ecMatches.end();
        }
        if (start > -1 && end > -1 && start < end) {
            comments.append(source.substring(0, start));
            source.delete(0, start);
            this.extractComments_rec(bcMatches, ecMatches, level + 1, source, comments);
        } else if (end > -1 && level > -1 && (end < start || start < 0)) {
            comments.append(source.substring(0, end));
            source.delete(0, end);
            if (level > 1) {
                this.extractComments_rec(bcMatches, ecMatches, level - 1, source, comments);
            }
        }
    }

    private void setStopDataException(final DataException sexc) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setStopDataException( final DataException stopDataException )", new Object[]{sexc}) : null;
        this.stopDataException = sexc;
        CommonTrace.exit(trace);
    }

    private void setLastExecutedCommands(final String commands) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setLastExecutedCommands( final String lastExecutedCommands )", new Object[]{commands}) : null;
        this.lastExecutedCommands = commands;
        CommonTrace.exit(trace);
    }

    /**
     * Pending edits are rolled back before closing, so anything not committed is discarded. Errors
     * are only traced, and tableModel is cleared in every case, so a second call does nothing.
     */
    private void closeTableModel() {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "closeTableModel()") : null;
        if (this.getTableModel() != null) {
            try {
                this.getSelectModel().rollback();
                this.restoreCurrentRow();
                this.getSelectModel().close();
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
            } catch (ArrayIndexOutOfBoundsException aioobexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, aioobexc);
                }
            } finally {
                this.tableModel = null;
            }
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Notifies the Data Access Bean that the row selection is changing.
     **@param newRow
     **The row that is going to be selected.
     **@throws DataException
     **See method updateRow in class Select.
     **@see com.ibm.db.uibeans.Select#updateRow com.ibm.db.uibeans.Select.updateRow
     */
    protected void rowSelectionChanged(final int newRow) throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "rowSelectionChanged( final int newRow )", new Object[]{new Integer(newRow)}) : null;
        if (this.getSelectModel() != null) {
            // Pending edits are written only when leaving an existing current row for a different
            // one.
            if (this.getSelectModel().getCurrentRow() > -1 && newRow != this.getSelectModel().getCurrentRow()) {
                this.getSelectModel().updateRow();
            }
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Gets the termination string used for parsing commands.
     **@return
     **The termination string used for parsing commands.
     */
    public String getTerminationString() {
        return this.terminationString;
    }

    /**
     **
     **Sets the termination string used for parsing commands.
     **@param aTerminationString
     **The termination string used for parsing commands.
     */
    public void setTerminationString(final String aTerminationString) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setTerminationString( final String aTerminationString )", new Object[]{aTerminationString}) : null;
        this.terminationString = aTerminationString;
        CommonTrace.exit(trace);
    }

    /**
     **
     **Indicates the row on which their cursor is positioned within the callable result table.
     **If no row is selected a value of -1 is returned.
     **@return
     **The row on which the executor cursor is positioned.
     */
    public int getCurrentRow() {
        int row = -1;
        if (this.getSelectModel() != null) {
            row = this.getSelectModel().getCurrentRow();
        }
        return row;
    }

    /**
     **
     **Indicates the commands that were last submitted for execution.
     **@return
     **The commands that were last submitted for execution.
     */
    public String getLastExecutedCommands() {
        return this.lastExecutedCommands;
    }

    /**
     **
     **Indicates whether the XML columns are fetched.
     **true  - XML columns are fetched.<br>
     **false - XML columns are NOT fetched.
     **@return
     **Whether XML columns are fetched.
     */
    public boolean getFetchXML() {
        return this.fetchXML;
    }

    /**
     **
     **Indicates whether the XML columns are fetched.
     **true  - XML columns are fetched.<br>
     **false - XML columns are NOT fetched.
     **@param aValue
     **Whether XML columns are fetched.
     */
    public void setFetchXML(final boolean aValue) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setFetchXML( final boolean aValue )", new Object[]{new Boolean(aValue)}) : null;
        this.fetchXML = aValue;
        CommonTrace.exit(trace);
    }

    /**
     **
     **Indicates whether the result table contains XML data.
     **false - no result is open, or it has no XML column.
     **true  - the result table has at least one XML column.
     **@return
     **Whether the result table contains XML data.
     */
    public boolean containsXML() {
        boolean xml = false;
        if (this.getSelectModel() != null) {
            final StatementMetaData statementMetaData = this.getSelectModel().getStatementMetaData();
            // Statement metadata columns are numbered from 1.
            for (int iii = 1; iii <= statementMetaData.getColumnCount(); iii++) {
                if (statementMetaData.getColumnSQLTypeName(iii).equals("XML")) {
                    xml = true;
                    return xml;
                }
            }
            return xml;
        }
        return xml;
    }

    /**
     **
     **Indicates whether the given column contains XML data.
     **false - column does not contain XML.
     **true  - column contains XML.
     **@param column
     **The given column.
     **@return
     **Whether the given column contains XML data.
     */
    public boolean isXMLColumn(final int column) {
        boolean xml = false;
        if (this.getSelectModel() != null) {
            // The column index is zero-based, as in the table model, and is shifted by one for the
            // metadata.
            if (this.getSelectModel().getStatementMetaData().getColumnSQLTypeName(column + 1).equals("XML")) {
                xml = true;
            }
        }
        return xml;
    }

    /**
     **
     **Restores the current row to the values that the Data Access Beans caches.
     **@throws DataException
     **See method restoreRow in class Select.
     **@see com.ibm.db.uibeans.Select#restoreRow com.ibm.db.uibeans.Select.restoreRow
     */
    public void restoreCurrentRow() throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "restoreCurrentRow()") : null;
        if (this.getSelectModel() != null) {
            // Restores only when the cursor is on a cached row, 0 to getNumRows() - 1.
            if (this.getSelectModel().getCurrentRow() > -1 && this.getSelectModel().getCurrentRow() < this.getSelectModel().getNumRows()) {
                this.getSelectModel().restoreRow();
            }
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Inserts a row.
     **A row is inserted at the given index.
     **@param selectedRow
     **The index into the table to insert the row.
     **@throws DataException
     **See methods setCurrentRow and newRow in class Select.
     **@see com.ibm.db.uibeans.Select#setCurrentRow com.ibm.db.uibeans.Select.setCurrentRow
     **@see com.ibm.db.uibeans.Select#newRow com.ibm.db.uibeans.Select.newRow
     */
    public void insertRow(final int selectedRow) throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "insertRow( final int selectedRow )", new Object[]{new Integer(selectedRow)}) : null;
        if (this.getSelectModel() != null) {
            // A negative index leaves the cursor where it is, and the new row is created relative
            // to that position.
            if (selectedRow > -1) {
                this.getSelectModel().setCurrentRow(selectedRow);
            }
            this.getSelectModel().newRow(false);
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Deletes the rows at the indexes contained in the given array.
     **@param selectedRows
     **The rows to be deleted.
     **@throws DataException
     **See methods setCurrentRow and deleteRow in class Select.
     **@see com.ibm.db.uibeans.Select#setCurrentRow com.ibm.db.uibeans.Select.setCurrentRow
     **@see com.ibm.db.uibeans.Select#deleteRow com.ibm.db.uibeans.Select.deleteRow
     */
    public void deleteRows(final int[] selectedRows) throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "deleteRows( final int[] selectedRows )", new Object[]{selectedRows}) : null;
        if (this.getSelectModel() != null) {
            // Walks the array from its end, so that for indexes given in ascending order each
            // deletion leaves the lower indexes still to be deleted unchanged.
            for (int iii = selectedRows.length - 1; iii >= 0; iii--) {
                this.getSelectModel().setCurrentRow(selectedRows[iii]);
                this.getSelectModel().deleteRow();
            }
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Commit the modifications made to the current result table.
     **@throws DataException
     ** See methods updateRow and commit in class Select.
     **@see com.ibm.db.uibeans.Select#updateRow com.ibm.db.uibeans.Select.updateRow
     **@see com.ibm.db.uibeans.Select#commit com.ibm.db.uibeans.Select.commit
     */
    public void commit() throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "commit()") : null;
        if (this.getSelectModel() != null) {
            // Pending edits of the current row are pushed only when rows are cached and isEnd
            // reports true. The commit itself runs either way.
            if (this.getSelectModel().getNumRows() > 0) {
                if (this.getSelectModel().isEnd()) {
                    this.getSelectModel().updateRow();
                }
            }
            this.getSelectModel().commit();
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Rollback the modifications made to the current result table.
     **@throws DataException
     **See methods rollback, and refresh in class Select.
     **@see com.ibm.db.uibeans.Select#rollback com.ibm.db.uibeans.Select.rollback
     **@see com.ibm.db.uibeans.Select#refresh com.ibm.db.uibeans.Select.refresh
     */
    public void rollback() throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "rollback()") : null;
        if (this.getSelectModel() != null) {
            // After the rollback the current row is restored and the result refreshed, so the
            // table shows database values again.
            this.getSelectModel().rollback();
            this.restoreCurrentRow();
            this.getSelectModel().refresh();
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Gets the transaction mode of the connection.
     **true  - transactions are automatically committed
     **false - transactions are committed explicitly with the commit method.
     **@return
     **The transaction mode of the connection.
     **@throws SQLException
     ** See method getAutoCommit in class Connection.
     **@see java.sql.Connection#getAutoCommit java.sql.Connection.getAutoCommit
     */
    public boolean isAutoCommit() throws SQLException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "isAutoCommit") : null;
        boolean autoOn = false;
        // Prefers the connection of the open result. Returns false when neither a result nor a
        // JDBC connection exists.
        if (this.getSelectModel() != null) {
            autoOn = this.getSelectModel().getSelectStatement().getConnection().getAutoCommit();
        } else if (this.getJdbcConnection() != null) {
            try {
                autoOn = this.getJdbcConnection().getAutoCommit();
            } catch (SQLException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
                throw (SQLException) CommonTrace.throwException(trace, sexc);
            }
        }
        return CommonTrace.exit(trace, autoOn);
    }

    /**
     **
     **Sets the transaction mode of the connection.
     **@param autoCommitOn
     **The transaction mode of the connection.
     **true  - transactions will be automatically committed.
     **false - transactions should be committed programmatically.
     **@throws DataException
     ** See methods updateRow and commit in Select.
     **@see com.ibm.db.uibeans.Select#updateRow com.ibm.db.uibeans.Select.updateRow
     **@see com.ibm.db.uibeans.Select#commit com.ibm.db.uibeans.Select.commit
     ** @throws SQLException
     ** See method setAutoCommit in the class Connection.
     **@see java.sql.Connection#setAutoCommit java.sql.Connection.setAutoCommit
     */
    public void setAutoCommit(final boolean autoCommitOn) throws DataException, SQLException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setAutoCommit( final boolean autoCommitOn )", new Object[]{new Boolean(autoCommitOn)}) : null;
        if (this.getSelectModel() != null) {
            // Before switching auto-commit on, edits of the current row are written and committed.
            // A DataException with error code 214 is ignored here, and any other DataException is
            // rethrown.
            if (autoCommitOn) {
                try {
                    this.getSelectModel().updateRow();
                    this.getSelectModel().commit();
                } catch (DataException sexc) {
                    if (CommonTrace.isTrace()) {
                        CommonTrace.catchBlock(trace);
                        CommonTrace.write(trace, sexc);
                    }
                    if (sexc.getErrorCode() != DataException.NO_CURRENT_ROW) {
                        throw (DataException) CommonTrace.throwException(trace, sexc);
                    }
                }
            }
            // The connection of the open Select wins over the stored JDBC connection. With neither
            // present, nothing is changed.
            this.getSelectModel().getSelectStatement().getConnection().setAutoCommit(autoCommitOn);
        } else if (this.getJdbcConnection() != null) {
            this.getJdbcConnection().setAutoCommit(autoCommitOn);
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Forces the application to fetch additional rows in the result table.
     **@throws DataException
     **See methods setPacketSize, nextPacket, and cacheRowsChanged in class Select.
     **@see com.ibm.db.uibeans.Select#setPacketSize com.ibm.db.uibeans.Select.setPacketSize
     **@see com.ibm.db.uibeans.Select#nextPacket com.ibm.db.uibeans.Select.nextPacket
     **@see com.ibm.db.uibeans.Select#cacheRowsChanged com.ibm.db.uibeans.Select.cacheRowsChanged
     */
    public void fetchMoreRows() throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "fetchMoreRows()") : null;
        if (this.getSelectModel() != null) {
            if (this.getBoolean(70)) {
                final String numRows = this.getToolsSettings().getToolSetting(71);
                this.getSelectModel().setPacketSize(Integer.parseInt(numRows));
            } else {
                // Without a configured packet size the next packet asks for as many rows as are
                // already cached. For example, 200 cached rows requests 200 more.
                this.getSelectModel().setPacketSize(this.getSelectModel().getNumRows());
            }
            this.getSelectModel().nextPacket();
            // Listeners of the Select are told that the cached rows changed, so views pick up the
            // new rows.
            this.getSelectModel().cacheRowsChanged(new DataEvent(this, 4));
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Indicates whether the result table contains additional rows that have not been previously fetched.
     **false - no rows to fetch.<br>
     **true - there are more rows to fetch.
     **@return
     **Whether there are additional rows to fetch.
     **@throws DataException
     **See methods setCurrentRow and isEnd in class Select.
     **@see com.ibm.db.uibeans.Select#setCurrentRow com.ibm.db.uibeans.Select.setCurrentRow
     **@see com.ibm.db.uibeans.Select#isEnd com.ibm.db.uibeans.Select.isEnd
     */
    public boolean isMoreRowsAvailable() throws DataException {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "isMoreRowsAvailable()") : null;
        boolean rowsAvailable = false;
        if (this.getSelectModel() != null) {
            // The cursor is moved to the last cached row to ask isEnd, then put back. If there was
            // no current row, it stays on the last cached row. With an empty cache, end is -1.
            final int currentRow = this.getSelectModel().getCurrentRow();
            final int end = this.getSelectModel().getNumRowsInCache() - 1;
            this.getSelectModel().setCurrentRow(end);
            rowsAvailable = !this.getSelectModel().isEnd();
            if (currentRow > -1) {
                this.getSelectModel().setCurrentRow(currentRow);
            }
        }
        return CommonTrace.exit(trace, rowsAvailable);
    }

    /**
     **
     **Creates a database connection and a connection owner used by the Data Access Beans and related classes.
     **@param alias
     **The database connection's alias
     **@param credentials
     **The password authentication.
     **@see java.net.PasswordAuthentication PasswordAuthentication
     */
    public void setConnection(final String alias, final PasswordAuthentication credentials) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setConnection( final String alias, final PasswordAuthentication credentials )", new Object[]{alias, credentials}) : null;
        final DefaultConnectionOwner ownerInfo = new DefaultConnectionOwner();
        ownerInfo.setAlias(alias);
        // Without credentials the owner carries no user information.
        if (credentials != null) {
            ownerInfo.setUserInfo(UserInfo.getFromPasswordAuthentication(credentials));
        }
        ownerInfo.setConnectionPoolManager(ConnectionPoolManager.MGetConnectionPoolManager(ownerInfo));
        this.setConnection(alias, ownerInfo);
        CommonTrace.exit(trace);
    }

    /**
     **
     **Creates a database connection and a connection owner used by the Data Access Beans and related classes.
     **@param alias
     **The database connection's alias
     **@param ownerInfo
     **The connection owner.
     **@see com.ibm.db2.tools.conn.DefaultConnectionOwner DefaultConnectionOwner
     */
    public void setConnection(final String alias, final ConnectionOwnerInterface ownerInfo) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setConnection( final String alias, final ConnectionOwnerInterface ownerInfo )", new Object[]{alias, ownerInfo}) : null;
        // Any previous connection and result are released first, so one executor holds at most one
        // pooled connection.
        this.freeConnection();
        this.connectionOwner = ownerInfo;
        this.jdbcConnection = ConnectionPoolManager.MGetConnectionPoolManager(this.connectionOwner).getConnection(this.getConnectionContext());
        if (!this.getConnectionContext().hasError()) {
            // The URL is only assigned when the host name is empty. Otherwise it stays null, as
            // freeConnection left it, and the databean alias and data source name get null.
            if ("".equals(CCEnvironment.getHostname())) {
                this.databaseUrl = "jdbc:deprecated-db2:" + alias;
            }
            if (CommonTrace.isTrace()) {
                CommonTrace.write(trace, "Database URL is " + this.databaseUrl);
            }
            try {
                // Auto-commit is switched off for every new connection. No result is open at this
                // point, so this reaches the JDBC connection, and a failure is only traced.
                this.setAutoCommit(false);
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, "An exception occurred when setting auto-commit to be off by default.");
                    CommonTrace.write(trace, sexc);
                }
            } catch (SQLException sqlexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, "An exception occurred when setting auto-commit to be off by default.");
                    CommonTrace.write(trace, sqlexc);
                }
            }
        } else {
            if (CommonTrace.isTrace()) {
                CommonTrace.write(trace, "An exception occurred while getting a JDBC connection.");
                CommonTrace.write(trace, this.getConnectionContext().getException());
            }
            // On failure nothing from the attempt is kept; the error stays in the connection
            // context.
            this.freeConnection();
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Frees the connection.
     **The connection and all its resources are returned to the connection pool.
     */
    public void freeConnection() {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "freeConnection()") : null;
        // The databean connection is disconnected only when a result is open. In both branches the
        // JDBC connection goes back to the owner's pool manager and all connection fields are
        // cleared.
        if (this.getSelectModel() != null) {
            try {
                this.closeTableModel();
                this.databeanConnection.disconnect();
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
            } finally {
                if (this.getJdbcConnection() != null) {
                    this.getConnectionOwner().getConnectionPoolManager().closeConnection(this.getJdbcConnection());
                }
                this.databeanConnection = null;
                this.jdbcConnection = null;
                this.databaseUrl = null;
            }
        } else {
            if (this.getJdbcConnection() != null) {
                this.getConnectionOwner().getConnectionPoolManager().closeConnection(this.getJdbcConnection());
            }
            this.databeanConnection = null;
            this.jdbcConnection = null;
            this.databaseUrl = null;
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Gets the Context used for acquiring a connection from the connection pool.
     **@return
     **The Context used for acquiring a connection from the connection pool.
     */
    public Context getConnectionContext() {
        return this.connectionContext;
    }

    /**
     **
     **Gets Context's ConnectionOwnerInterface.
     **@return
     **Context's ConnectionOwnerInterface.
     */
    public ConnectionOwnerInterface getConnectionOwner() {
        return this.connectionOwner;
    }

    /**
     **
     **Gets the JDBC connection.
     **@return
     **The JDBC connection.
     */
    public Connection getJdbcConnection() {
        return this.jdbcConnection;
    }

    /**
     **
     **Gets a TableModel that contains the SELECT statement's current result.
     **@return
     **A TableModel that contains the SELECT statement's current result.
     */
    public TableModel getTableModel() {
        return this.tableModel;
    }

    /**
     **
     **Gets a Select that contains the SELECT statement's current result.
     **@return
     **A Select that contains the SELECT statement's current result.
     **@see com.ibm.db.uibeans.Select Select
     */
    public Select getSelectModel() {
        // tableModel is only ever assigned a Select or null, so this cast holds.
        return (Select) this.tableModel;
    }

    /**
     **
     **Gets the DataException that occurred during the SQL execution process.
     **@return
     **The DataException that occurred during the SQL execution process.
     **@see com.ibm.db.DataException DataException
     */
    public DataException getDataException() {
        return this.dataException;
    }

    /**
     **
     **Gets the DataException that occurred when requesting that the query should be stopped.
     **@return
     **The DataException that occurred when requesting that the query should be stopped.
     */
    public DataException getStopDataException() {
        return this.stopDataException;
    }

    /**
     **
     **Executes the given command-line input as SQL statement(s).
     **If more than one SQL statement is found, then only the first statement will be executed.
     **@param commands
     **The commands to be executed, as given by the command-line input.
     **@see navigator.ToolsSettingsObject ToolsSettingsObject
     */
    public void execute(final String commands) {
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "execute( final String commands )", new Object[]{commands}) : null;
        this.dataException = null;
        // Any previous result is rolled back and closed before the new statement runs, so a failed
        // or empty execute leaves no result open.
        this.closeTableModel();
        if (commands != null && commands.trim().length() > 0) {
            try {
                // The databean connection is created once per JDBC connection and reused,
                // reconnecting when it reports disconnected.
                if (this.databeanConnection == null) {
                    this.databeanConnection = this.getDatabeanConnection();
                }
                if (this.databeanConnection != null) {
                    if (!this.databeanConnection.isConnected()) {
                        this.databeanConnection.connect();
                    }
                    // The Select is kept in a field while it executes so that stopExecution,
                    // called from elsewhere during the run, can reach it. Once execution succeeds
                    // it moves to tableModel and the field is cleared.
                    this.select = this.getDatabeanSelect(this.getDatabeanQuery(this.databeanConnection, this.getQueryStatement(commands.trim())));
                    if (this.select != null) {
                        this.select.execute();
                        // Only a successful execution is recorded, and it stores the untrimmed
                        // input as given.
                        this.setLastExecutedCommands(commands);
                        this.tableModel = this.select;
                        this.select = null;
                    } else {
                        if (CommonTrace.isTrace()) {
                            CommonTrace.write(trace, "The Select object is null!");
                        }
                    }
                } else {
                    if (CommonTrace.isTrace()) {
                        CommonTrace.write(trace, "The databean connection is null!");
                    }
                }
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sexc);
                }
                this.dataException = sexc;
                // The Select that failed is closed and dropped, so its statement is not left open
                // and a later stopExecution does not reach it.
                if (this.select != null) {
                    try {
                        this.select.close();
                    } catch (DataException cexc) {
                        if (CommonTrace.isTrace()) {
                            CommonTrace.write(trace, cexc);
                        }
                    }
                    this.select = null;
                }
            } catch (SQLException sqlexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, sqlexc);
                }
                // SQL errors are wrapped so that callers check a single field, getDataException,
                // for any failure of the last execute.
                this.dataException = new DataException("", sqlexc);
            }
        }
        CommonTrace.exit(trace);
    }

    /**
     **
     **Makes a request to cancel the query being executed.
     **If there is no query currently being executed, then this method evaluates without error.
     */
    public void stopExecution() {
        // Has an effect only while execute is running a Select. A failed cancel is stored for
        // getStopDataException and is never thrown.
        final CommonTrace trace = CommonTrace.isTrace() ? CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "stopExecution()") : null;
        // Read once: execute clears the field from its own thread when it ends.
        final Select running = this.select;
        if (running != null) {
            try {
                running.cancelAction();
                running.getSelectStatement().getResult().setStopQueryRequest();
                running.getSelectStatement().getDatabaseResultTable().setStopRequested();
            } catch (DataException sexc) {
                if (CommonTrace.isTrace()) {
                    CommonTrace.catchBlock(trace);
                    CommonTrace.write(trace, "The attempt to cancel a query being executed via the Data Acces Beans failed.");
                    CommonTrace.write(trace, sexc);
                }
                this.setStopDataException(sexc);
            }
        }
        CommonTrace.exit(trace);
    }
}
