// Stand-in for the tool framework's help system: there is no help system here, so a small window names the help topic that was asked for.
package com.ibm.db2.tools.common.uamanager;

import java.awt.Dialog;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class HelpManager {

    /** Shows a non-modal window naming the topic (and the anchor, when there is one). */
    public static void showHelp(String topic, String anchor) {
        String name = topic + (anchor != null && anchor.length() > 0 ? "#" + anchor : "");
        JOptionPane pane = new JOptionPane("Help topic: " + name
                + "\n(The help system is not available; this window stands in for it.)",
                JOptionPane.INFORMATION_MESSAGE);
        JDialog dialog = pane.createDialog("Help - " + name);
        dialog.setModal(false);
        // usable while a modal dialog (the one whose Help was pressed) is open
        dialog.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        dialog.setVisible(true);
    }
}
