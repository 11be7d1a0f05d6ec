// Stand-in for the navigator's database objects: a table (or view) of a database alias, whose
// connections come from the connection pool of its connection owner.
package host;

import com.ibm.db2.tools.conn.ConnectionOwnerInterface;
import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.Context;
import java.sql.Connection;
import navigator.NavObject;

public class TableObject extends NavObject {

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
}
