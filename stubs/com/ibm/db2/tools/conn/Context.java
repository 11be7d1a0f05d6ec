// Stand-in for the tool framework's connection context: a CommonContext handed to connection requests.
package com.ibm.db2.tools.conn;

public class Context extends CommonContext {
}
