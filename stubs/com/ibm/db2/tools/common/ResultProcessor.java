// Stand-in for the tool framework's result callback: receives the answer of a message window.
package com.ibm.db2.tools.common;

public interface ResultProcessor {

    /** Called with the message window (or its owner) and the pressed button's result. */
    void processResult(Object source, Object result);
}
