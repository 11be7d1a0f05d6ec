// Stand-in for the navigator's database objects: a table (or view) of a database alias, whose
// connections come from the connection pool of its connection owner.
package host;

import com.ibm.db2.tools.conn.ConnectionOwnerInterface;
import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;
import common.CommonFilteredSampleContentsInterface;
import common.CommonSampleContentsInterface;
import common.CommonSampleContents_UsingSelectBean_Interface;
import common.LockObjectInterface;
import common.TableContents;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import navigator.NavFilterCriteria;
import navigator.NavObject;

public class TableObject extends NavObject
        implements CommonSampleContents_UsingSelectBean_Interface,
        CommonSampleContentsInterface, CommonFilteredSampleContentsInterface, LockObjectInterface {

    private final String alias;
    private final String schema;
    private final ConnectionOwnerInterface owner;

    public TableObject(String alias, String schema, String name, ConnectionOwnerInterface owner) {
        super(name);
        this.alias = alias;
        this.schema = schema;
        this.owner = owner;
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

    // ---- Sample contents (issue 6): rows read into a TableContents, pre-filter criteria from a prompt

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
}
