// Stand-in for the tool framework's user information: a user ID and password.
package com.ibm.db2.tools.conn;

import java.net.PasswordAuthentication;

public class UserInfo {
    private final String userId;
    private final char[] password;

    public UserInfo(String userId, char[] password) {
        this.userId = userId;
        this.password = password == null ? new char[0] : password.clone();
    }

    public String getUserId() {
        return userId;
    }

    public char[] getPassword() {
        return password.clone();
    }

    public static UserInfo getFromPasswordAuthentication(PasswordAuthentication pa) {
        return pa == null ? null : new UserInfo(pa.getUserName(), pa.getPassword());
    }

    public static PasswordAuthentication getPasswordAuthentication(UserInfo info) {
        return info == null ? null : new PasswordAuthentication(info.userId, info.password);
    }
}
