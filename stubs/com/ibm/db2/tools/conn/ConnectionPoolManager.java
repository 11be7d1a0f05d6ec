// Stand-in for the tool framework's connection pool: opens JDBC connections (H2 unless db.url.<ALIAS> is set) for an alias.
package com.ibm.db2.tools.conn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** One manager per database alias; it asks its latest registered owner for user ID and password. */
public class ConnectionPoolManager {
    private static final Map<String, ConnectionPoolManager> MANAGERS = new HashMap<>();
    private final String alias;
    private ConnectionOwnerInterface owner;
    private UserInfo userInfo;

    private ConnectionPoolManager(String alias) {
        this.alias = alias;
    }

    static synchronized ConnectionPoolManager getForAlias(String alias) {
        return MANAGERS.computeIfAbsent(alias, ConnectionPoolManager::new);
    }

    /** The manager of the owner's alias; the owner becomes the one it asks (and gets the manager if it has none). */
    public static ConnectionPoolManager MGetConnectionPoolManager(ConnectionOwnerInterface owner) {
        ConnectionPoolManager m = getForAlias(owner.getAlias());
        m.owner = owner;
        if (owner instanceof DefaultConnectionOwner && owner.getConnectionPoolManager() == null)
            ((DefaultConnectionOwner) owner).setConnectionPoolManager(m);
        return m;
    }

    /** User information for connections of this alias; also given to the owner when it is a DefaultConnectionOwner. */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (owner instanceof DefaultConnectionOwner) ((DefaultConnectionOwner) owner).setUserInfo(userInfo);
    }

    /**
     * Opens a connection with the owner's user information (else the one set here). When the database refuses the
     * credentials, the owner is asked once for new ones. A failure goes into the context and
     * null is returned.
     */
    public Connection getConnection(Context context) {
        String url = System.getProperty("db.url." + alias, "jdbc:h2:mem:" + alias + ";DB_CLOSE_DELAY=-1");
        UserInfo user = owner == null || owner.getUserInfo() == null ? userInfo : owner.getUserInfo();
        for (boolean asked = false; ; asked = true) {
            context.reset();
            Properties props = new Properties();
            if (user != null) {
                props.setProperty("user", user.getUserId());
                props.setProperty("password", new String(user.getPassword()));
            }
            try {
                return DriverManager.getConnection(url, props);
            } catch (SQLException e) {
                context.setException(e);
                if (asked || e.getErrorCode() != 28000 || !(owner instanceof DefaultConnectionOwner)) return null;
                user = ((DefaultConnectionOwner) owner).getUserInfoFromAuthenticator(context, user, 0);
                if (user == null) return null;
                ((DefaultConnectionOwner) owner).setUserInfo(user);
            }
        }
    }

    public void closeConnection(Connection connection) {
        try {
            if (connection != null) connection.close();
        } catch (SQLException e) {
            // already unusable
        }
    }
}
