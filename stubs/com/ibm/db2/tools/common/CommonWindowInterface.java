// Stand-in for the tool framework's window interface: what the code asks of a tool window (dialog or frame).
package com.ibm.db2.tools.common;

import javax.swing.JFrame;

public interface CommonWindowInterface {

    /** The frame that owns this window, or null when there is none. */
    JFrame getParentFrame();

    void setVisible(boolean visible);
}
