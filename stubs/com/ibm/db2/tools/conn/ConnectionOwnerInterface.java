// Stand-in for the tool framework's connection owner: names the database alias, the user and the pool.
package com.ibm.db2.tools.conn;

public interface ConnectionOwnerInterface {
    String getAlias();

    UserInfo getUserInfo();

    ConnectionPoolManager getConnectionPoolManager();
}
