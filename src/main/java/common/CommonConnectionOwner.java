/*
 * Connection owner that obtains user credentials through a shared authenticator. Every constructor
 * leads into the four-argument one, and each convenience form passes the single
 * CommonAuthenticator instance. When user info is needed, the authenticator is loaded with the
 * alias, the current credentials and the dialog parent. It is then installed as the JVM-wide
 * default and asked for a password. The answer is converted back into UserInfo.
 */
package common;

import com.ibm.db2.tools.common.AbstractAuthenticator;
import com.ibm.db2.tools.common.CommonAuthenticator;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.conn.DefaultConnectionOwner;
import com.ibm.db2.tools.conn.UserInfo;

import java.net.Authenticator;

/**
 * Connection owner that uses the <code>CommonAuthenticator</code> to
 * prompt for user information.  See <code>ConnectionManager</code> for
 * the meaning of <i>alias</i>, <i>currentUserInfo</i> and
 * <i>authenticator</i>.
 */

public class CommonConnectionOwner extends DefaultConnectionOwner {

    public static final String copyright =
	"Licensed Materials -- Property of Acme Software\n" +
	"(c) Copyright Acme Software Ltd, 1999, 2001, 2002.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with Acme Software.";

    /**
     * Leaves the pool manager, alias and user info null.
     */
    public CommonConnectionOwner() {
	this(null, null, null, CommonAuthenticator.getSingleInstance());

    }

    public CommonConnectionOwner(String alias,
				 UserInfo userInfo) {
	this(null, alias, userInfo, CommonAuthenticator.getSingleInstance());

    }

    public CommonConnectionOwner(ConnectionPoolManager connectionPoolManager,
				 String alias,
				 UserInfo userInfo) {
	this(connectionPoolManager, alias, userInfo, CommonAuthenticator.getSingleInstance());
    }

    public CommonConnectionOwner(ConnectionPoolManager connectionPoolManager,
				 String alias,
				 UserInfo userInfo,
				 AbstractAuthenticator authenticator) {
	// The arguments are recorded in the trace before it exits at once.
	super(connectionPoolManager, alias, userInfo, authenticator);

	CommonTrace trace = null;
	if (CommonTrace.isTrace()) trace = CommonTrace.create
				       ("common",
					"CommonConnectionOwner",
					this,
					"CommonConnectionOwner(ConnectionPoolManager aConnectionPoolManager, String aAlias, UserInfo aUserInfo, AbstractAuthenticator aAuthenticator)",
					new Object[] {connectionPoolManager, alias, userInfo, authenticator});

	CommonTrace.exit(trace);

    }

    /**
     * Overrides method from
     * <code>com.ibm.db2.tools.conn.DefaultConnectionOwner</code>.
     */

    protected synchronized UserInfo getUserInfoFromAuthenticator(Context context, UserInfo currentUserInfo, int passwordAuthenticationTypeConstant) {
	// setDefault is JVM-wide and replaces any default authenticator installed elsewhere; the
	// method is synchronized so two requests on this owner do not interleave their setup. The
	// casts require the authenticator to be a CommonAuthenticator, or a ClassCastException is
	// thrown.
	Authenticator.setDefault(getAuthenticator());
	((CommonAuthenticator) authenticator).setAlias(getAlias());
	((CommonAuthenticator) authenticator).setCurrentPasswordAuthentication(UserInfo.getPasswordAuthentication(currentUserInfo));
	((CommonAuthenticator) authenticator).setDialogParent(context.getDialogParent());
	// No host address is passed, the type constant goes in the port argument, "JNI" is the
	// protocol, and the prompt is the SQL exception's message, or empty when there is none.
	return UserInfo.getFromPasswordAuthentication
		   (Authenticator.requestPasswordAuthentication(null,
			   passwordAuthenticationTypeConstant,
			   "JNI",
			   null == context.getSQLException() ? "" : context.getSQLException().getMessage(),
			   ""));
    }
}
