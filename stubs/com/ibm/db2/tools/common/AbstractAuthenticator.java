// Stand-in for the tool framework's authenticator base: a java.net.Authenticator that connection owners ask for credentials.
package com.ibm.db2.tools.common;

import java.net.Authenticator;

public abstract class AbstractAuthenticator extends Authenticator {
}
