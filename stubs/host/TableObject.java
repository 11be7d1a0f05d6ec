// Stand-in for the navigator's database objects: a table (or view) of a database alias, whose
// connections come from the connection pool of its connection owner.
package host;

import com.ibm.db2.tools.conn.ConnectionOwnerInterface;
import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.conn.Retryable;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;
import common.CommonFilteredSampleContentsInterface;
import common.CommonSampleContentsInterface;
import common.CommonSampleContents_UsingSelectBean_Interface;
import common.ConnectionException;
import common.ContainerColumn;
import common.LockObjectInterface;
import common.ObjectDataInterface;
import common.TableContents;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import navigator.NavFilterCriteria;
import navigator.NavObject;
import navigator.ObjectCollection;
import navigator.ShowRelatedInterface;

public class TableObject extends NavObject
        implements CommonSampleContents_UsingSelectBean_Interface,
        CommonSampleContentsInterface, CommonFilteredSampleContentsInterface, LockObjectInterface,
        ShowRelatedInterface, ObjectDataInterface {

    private final String alias;
    private final String schema;
    private final ConnectionOwnerInterface owner;

    public TableObject(String alias, String schema, String name, ConnectionOwnerInterface owner) {
        super(name);
        this.alias = alias;
        this.schema = schema;
        this.owner = owner;
        synchronized (OBJECTS) {
            OBJECTS.put(alias + "." + schema + "." + name, this);
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getSchemaName() {
        return schema;
    }

    public String getFullName() {
        return schema + "." + getName();
    }

    public ConnectionOwnerInterface getConnectionOwner() {
        return owner;
    }

    /** A connection from the pool; on failure null, with the error in the context. */
    public Connection getConnection(Context context) {
        return ConnectionPoolManager.MGetConnectionPoolManager(owner).getConnection(context);
    }

    public boolean freeConnection(Connection conn) {
        ConnectionPoolManager.MGetConnectionPoolManager(owner).closeConnection(conn);
        return true;
    }

    // ---- Sample contents: rows read into a TableContents, pre-filter criteria from a prompt

    public CommonContext getTableContents(TableContents contents) {
        return getTableContents(contents, null);
    }

    /** Reads the rows (restricted by the criteria's condition and row limit) into contents; the SQL and any error go into the context. */
    public CommonContext getTableContents(TableContents contents, NavFilterCriteria criteria) {
        Context context = new Context();
        Connection c = getConnection(context);
        if (c == null) return context;
        String max = criteria == null ? "" : criteria.getMaxRowsToReturn();
        String sql = "SELECT * FROM \"" + schema + "\".\"" + getName() + "\""
                + (criteria == null ? "" : criteria.getSQLPart(true, false))
                + (max.isEmpty() ? "" : " FETCH FIRST ? ROWS ONLY");
        context.addSQL(sql);
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            if (!max.isEmpty()) ps.setString(1, max);
            try (ResultSet rs = ps.executeQuery()) {
                contents.load(rs);
            }
        } catch (SQLException e) {
            context.setException(e);
        } finally {
            freeConnection(c);
        }
        return context;
    }

    public NavFilterCriteria getSampleContentsPreFilterCriteria(JFrame parentFrame, boolean bModal) {
        return promptFilter(parentFrame, bModal, null);
    }

    public NavFilterCriteria getSampleContentsPreFilterCriteria(JFrame parentFrame, boolean bModal, NavFilterCriteria old) {
        return promptFilter(parentFrame, bModal, old);
    }

    /** Asks for a search condition and a maximum row count (the old ones shown); null when cancelled. The prompt is always modal. */
    private NavFilterCriteria promptFilter(JFrame parentFrame, boolean bModal, NavFilterCriteria old) {
        JTextField condition = new JTextField(old == null ? "" : old.getSQLPart(false, false), 30);
        JTextField maxRows = new JTextField(old == null ? "" : old.getMaxRowsToReturn(), 8);
        JPanel fields = new JPanel(new GridLayout(0, 1));
        fields.add(new JLabel("Condition (WHERE clause without WHERE)"));
        fields.add(condition);
        fields.add(new JLabel("Maximum number of rows"));
        fields.add(maxRows);
        int answer = JOptionPane.showConfirmDialog(parentFrame, fields, "Filter - " + getFullName(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return answer == JOptionPane.OK_OPTION ? new NavFilterCriteria(condition.getText(), maxRows.getText()) : null;
    }

    // Show Related: the kinds of related objects H2's INFORMATION_SCHEMA can answer, one tab each.

    /** The latest object made for each alias.schema.name: a related table is the object the navigator shows. */
    private static final Map<String, TableObject> OBJECTS = new HashMap<>();
    /** Columns of a related table or index. */
    static final ContainerColumn[] RELATED_COLUMNS = {new ContainerColumn("Name"), new ContainerColumn("Schema"),
            new ContainerColumn("Type"), new ContainerColumn("Columns")};
    private static final String[] RELATED_KEYS = {"Indexes", "Referenced tables", "Referencing tables", "Views using it", "Tables used"};
    private static final String[] RELATED_TYPES = {"INDEX", "PARENT", "CHILD", "VIEW", "USED"};
    private static final String TABLES = "SELECT T.TABLE_NAME, T.TABLE_SCHEMA, T.TABLE_TYPE, (SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS C"
            + " WHERE C.TABLE_SCHEMA = T.TABLE_SCHEMA AND C.TABLE_NAME = T.TABLE_NAME) FROM INFORMATION_SCHEMA.TABLES T"
            + " WHERE (T.TABLE_SCHEMA, T.TABLE_NAME) IN ";
    private static final String FOREIGN_KEYS = " FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS F JOIN INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS R"
            + " ON R.CONSTRAINT_SCHEMA = F.CONSTRAINT_SCHEMA AND R.CONSTRAINT_NAME = F.CONSTRAINT_NAME"
            + " JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS P"
            + " ON P.CONSTRAINT_SCHEMA = R.UNIQUE_CONSTRAINT_SCHEMA AND P.CONSTRAINT_NAME = R.UNIQUE_CONSTRAINT_NAME";
    /** Per related type, a query taking this object's schema and name as parameters. */
    private static final Map<String, String> RELATED_SQL = Map.of(
            "INDEX", "SELECT I.INDEX_NAME, I.INDEX_SCHEMA, I.INDEX_TYPE_NAME, (SELECT LISTAGG(C.COLUMN_NAME, ', ')"
                    + " WITHIN GROUP (ORDER BY C.ORDINAL_POSITION) FROM INFORMATION_SCHEMA.INDEX_COLUMNS C"
                    + " WHERE C.INDEX_SCHEMA = I.INDEX_SCHEMA AND C.INDEX_NAME = I.INDEX_NAME)"
                    + " FROM INFORMATION_SCHEMA.INDEXES I WHERE I.TABLE_SCHEMA = ? AND I.TABLE_NAME = ? ORDER BY 1",
            "PARENT", TABLES + "(SELECT P.TABLE_SCHEMA, P.TABLE_NAME" + FOREIGN_KEYS
                    + " WHERE F.TABLE_SCHEMA = ? AND F.TABLE_NAME = ?) ORDER BY 2, 1",
            "CHILD", TABLES + "(SELECT F.TABLE_SCHEMA, F.TABLE_NAME" + FOREIGN_KEYS
                    + " WHERE P.TABLE_SCHEMA = ? AND P.TABLE_NAME = ?) ORDER BY 2, 1",
            "VIEW", TABLES + "(SELECT V.TABLE_SCHEMA, V.TABLE_NAME FROM INFORMATION_SCHEMA.VIEWS V"
                    + " WHERE POSITION('\"' || ? || '\".\"' || ? || '\"' IN V.VIEW_DEFINITION) > 0) ORDER BY 2, 1",
            "USED", TABLES + "(SELECT U.TABLE_SCHEMA, U.TABLE_NAME FROM INFORMATION_SCHEMA.VIEWS V JOIN INFORMATION_SCHEMA.TABLES U"
                    + " ON POSITION('\"' || U.TABLE_SCHEMA || '\".\"' || U.TABLE_NAME || '\"' IN V.VIEW_DEFINITION) > 0"
                    + " WHERE V.TABLE_SCHEMA = ? AND V.TABLE_NAME = ?) ORDER BY 2, 1");

    /** The catalog's values of RELATED_COLUMNS, once this object has been listed as a related object or asked for its type. */
    private Object[] relatedRow;

    public String getNameForInfoArea() {
        return getFullName();
    }

    /** "View" or "Table", as the catalog says. */
    public String getShowRelatedTypeForInfoArea() {
        if (relatedRow == null)
            relatedRow = catalogRow();
        return relatedRow != null && "VIEW".equals(relatedRow[2]) ? "View" : "Table";
    }

    /** This object's row of the catalog (TABLES), or null when it cannot be read. */
    private Object[] catalogRow() {
        Context context = new Context();
        Connection c = getConnection(context);
        if (c == null) return null;
        try (PreparedStatement ps = c.prepareStatement(TABLES + "((?, ?))")) {
            ps.setString(1, schema);
            ps.setString(2, getName());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? row(rs) : null;
            }
        } catch (SQLException e) {
            return null;
        } finally {
            freeConnection(c);
        }
    }

    /** The values of RELATED_COLUMNS in the result's current row. */
    private static Object[] row(ResultSet rs) throws SQLException {
        return new Object[] {rs.getString(1), rs.getString(2), rs.getString(3), rs.getObject(4)};
    }

    public String[] getRelatedObjectKeys() {
        return RELATED_KEYS;
    }

    public String[] getRelatedObjectTypes() {
        return RELATED_TYPES;
    }

    /**
     * Runs the query of relatedType, recording its SQL in the collection's context. A failed connection
     * becomes a ConnectionException of the alias, offered to retryable; while it reconnects, the
     * connection is tried again. No related objects: the context's message text says so.
     */
    public ObjectCollection getRelatedObjects(String key, String relatedType, Retryable retryable) {
        Context context = new Context();
        Vector<NavObject> found = new Vector<>();
        Connection con;
        while ((con = getConnection(context)) == null) {
            SQLException e = context.getSQLException();
            context.reset();
            context.setException(new ConnectionException(e, alias));
            if (retryable == null || !retryOnEventThread(retryable, context))
                return new ObjectCollection(found, context);
        }
        String sql = RELATED_SQL.get(relatedType);
        context.addSQL(sql);
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, schema);
            ps.setString(2, getName());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    found.add("INDEX".equals(relatedType) ? new IndexObject(row(rs)) : relatedTable(row(rs)));
            }
        } catch (SQLException e) {
            context.setException(e);
        } finally {
            freeConnection(con);
        }
        if (found.isEmpty() && !context.hasError())
            context.setMessageText(new Vector<>(Arrays.asList("No " + key.toLowerCase() + " found for " + getFullName() + ".")));
        return new ObjectCollection(found, context);
    }

    public ContainerColumn[] getRelatedObjectColumns(ShowRelatedInterface scope, String relatedType) {
        return RELATED_COLUMNS;
    }

    public AttachHandlerInterface getAttachHandlerInterface() {
        return null;
    }

    public ContainerColumn[] getColumns(ShowRelatedInterface scope) {
        return RELATED_COLUMNS;
    }

    public Object getColumnValue(ContainerColumn column, ShowRelatedInterface scope) {
        int i = Arrays.asList(RELATED_COLUMNS).indexOf(column);
        return i < 0 || relatedRow == null ? null : relatedRow[i];
    }

    /** The object the navigator has for the table of row (made when it has none), holding row's values. */
    private TableObject relatedTable(Object[] row) {
        TableObject t;
        synchronized (OBJECTS) {
            t = OBJECTS.get(alias + "." + row[1] + "." + row[0]);
        }
        if (t == null)
            t = new TableObject(alias, (String) row[1], (String) row[0], owner);
        t.relatedRow = row;
        return t;
    }

    /** The retry prompt is a dialog, so it runs on the event thread; the caller waits for the answer. */
    private static boolean retryOnEventThread(Retryable retryable, Context context) {
        if (SwingUtilities.isEventDispatchThread())
            return retryable.retry(context);
        boolean[] retried = {false};
        try {
            SwingUtilities.invokeAndWait(() -> retried[0] = retryable.retry(context));
        } catch (Exception e) {
            return false;
        }
        return retried[0];
    }
}
