// Stand-in for the data-access beans' connection: wraps a JDBC connection that its owner (the pool) closes.
package com.ibm.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class DatabaseConnection {
    /** The connection properties object returned by getConnectionSpec(). */
    public static class ConnectionSpec {
        private Properties props;

        public Properties getProps() {
            return props;
        }

        public void setProps(Properties props) {
            this.props = props;
        }
    }

    private final Connection connection;
    private final ConnectionSpec spec = new ConnectionSpec();
    private boolean connected = true;

    public DatabaseConnection(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    /** Nothing to set for the next four: the wrapped connection is already open. */
    public void setDriverName(String name) {
    }

    public void setConnectionAlias(String alias) {
    }

    public void setDataSourceName(String name) {
    }

    public void setPromptUID(boolean prompt) {
    }

    public void setAutoCommit(boolean autoCommit) throws DataException {
        try {
            connection.setAutoCommit(autoCommit);
        } catch (SQLException e) {
            throw new DataException("", e);
        }
    }

    public ConnectionSpec getConnectionSpec() {
        return spec;
    }

    public boolean isConnected() {
        try {
            return connected && connection != null && !connection.isClosed();
        } catch (SQLException e) {
            return false;
        }
    }

    /** Uses the wrapped connection again; fails when it has been closed. */
    public void connect() throws DataException {
        connected = true;
        if (!isConnected()) {
            connected = false;
            throw new DataException("", DataException.NOT_CONNECTED);
        }
    }

    /** Stops using the wrapped connection; it is not closed here: the pool it came from closes it. */
    public void disconnect() throws DataException {
        if (!connected) throw new DataException("", DataException.NOT_CONNECTED);
        connected = false;
    }
}
