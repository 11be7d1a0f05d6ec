// Stand-in for the data-access beans' statement description: the SQL of a query and the SQL type names of its result.
package com.ibm.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class StatementMetaData {
    private String sql;
    private String[] typeNames = new String[0];

    public void setSQL(String sql) {
        this.sql = sql;
    }

    public String getSQL() {
        return sql;
    }

    /** Number of result columns once the query has run (0 before). */
    public int getColumnCount() {
        return typeNames.length;
    }

    /** SQL type name of result column i (from 1); "XML" for a column declared with a domain named XML. */
    public String getColumnSQLTypeName(int i) {
        return typeNames[i - 1];
    }

    /**
     * Takes the column types of an executed result (called by Select). H2 has no XML type, so the
     * declared domain of each base column is read from INFORMATION_SCHEMA.COLUMNS.
     */
    public void setResultMetaData(Connection connection, ResultSetMetaData md) throws SQLException {
        String[] names = new String[md.getColumnCount()];
        try (PreparedStatement ps = connection.prepareStatement("SELECT DOMAIN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?")) {
            for (int i = 1; i <= names.length; i++) {
                names[i - 1] = md.getColumnTypeName(i);
                String table = md.getTableName(i);
                if (table == null || table.isEmpty()) continue;
                ps.setString(1, md.getSchemaName(i));
                ps.setString(2, table);
                ps.setString(3, md.getColumnName(i));
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next() && "XML".equals(rs.getString(1))) names[i - 1] = "XML";
                }
            }
        }
        typeNames = names;
    }
}
