/*
 * Builds Context objects for the message tests, each holding at most one error, one warning and
 * one plain text.
 */
package common;

import com.ibm.db2.tools.conn.Context;

/**
 * Helpers of the tests of messages, errors and background commands (issue 4); the Swing helpers
 * are in {@link SwingTestSupport}.
 */
class MessagesTestSupport {

    /** A context holding one error, one warning and one plain text. */
    static Context context(String error, String warning, String text) {
        Context c = new Context();
        // A null argument leaves that kind of message out, so a test can build a context with only
        // some kinds.
        if (error != null) c.addErrorMsg(error);
        if (warning != null) c.addWarningMsg(warning);
        if (text != null) {
            // The plain text is set as a one-line vector, replacing any message text the context
            // held.
            java.util.Vector<String> v = new java.util.Vector<String>();
            v.add(text);
            c.setMessageText(v);
        }
        return c;
    }
}
