// Stand-in for the data-access beans' query: the connection a Select runs on and the statement it runs.
package com.ibm.db.uibeans;

import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;

public class Query {
    private final DatabaseConnection connection;
    private final StatementMetaData statementMetaData;

    public Query(DatabaseConnection connection, StatementMetaData statementMetaData) {
        this.connection = connection;
        this.statementMetaData = statementMetaData;
    }

    public DatabaseConnection getConnection() {
        return connection;
    }

    public StatementMetaData getStatementMetaData() {
        return statementMetaData;
    }
}
