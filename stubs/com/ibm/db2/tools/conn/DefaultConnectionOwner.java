// Stand-in for the tool framework's default connection owner: alias, user, pool and the authenticator to ask.
package com.ibm.db2.tools.conn;

import com.ibm.db2.tools.common.AbstractAuthenticator;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public class DefaultConnectionOwner implements ConnectionOwnerInterface {
    protected AbstractAuthenticator authenticator;
    private ConnectionPoolManager connectionPoolManager;
    private String alias;
    private UserInfo userInfo;

    public DefaultConnectionOwner() {
    }

    public DefaultConnectionOwner(ConnectionPoolManager connectionPoolManager, String alias, UserInfo userInfo,
                                  AbstractAuthenticator authenticator) {
        this.connectionPoolManager = connectionPoolManager;
        this.alias = alias;
        this.userInfo = userInfo;
        this.authenticator = authenticator;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ConnectionPoolManager getConnectionPoolManager() {
        return connectionPoolManager;
    }

    public void setConnectionPoolManager(ConnectionPoolManager manager) {
        connectionPoolManager = manager;
    }

    public AbstractAuthenticator getAuthenticator() {
        return authenticator;
    }

    /**
     * Asks the authenticator for a user ID and password (the SQL error of the context as prompt);
     * null when there is no authenticator or the user cancels. The pool calls this when a connection
     * is refused for its credentials.
     */
    protected UserInfo getUserInfoFromAuthenticator(Context context, UserInfo currentUserInfo, int type) {
        if (authenticator == null) return null;
        Authenticator.setDefault(authenticator);
        PasswordAuthentication pa = Authenticator.requestPasswordAuthentication(null, type, "JNI",
                context.getSQLException() == null ? "" : context.getSQLException().getMessage(), "");
        return UserInfo.getFromPasswordAuthentication(pa);
    }
}
