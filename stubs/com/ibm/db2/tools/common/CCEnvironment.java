// Stand-in for the tool framework's environment facts: the name of the local host.
package com.ibm.db2.tools.common;

import java.net.InetAddress;

public class CCEnvironment {
    /** The local host name, "" when it cannot be found. */
    public static String getHostname() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return "";
        }
    }
}
