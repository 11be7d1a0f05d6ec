// Stand-in for the tool framework's user-assistance manager: Help buttons show help through HelpManager; hovering reports a control's "UAKey" in debug mode.
package com.ibm.db2.tools.common.uamanager;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import com.ibm.db2.tools.common.CommonDialog;

public class UAManager {

    private final AbstractButton button;

    /** Assistance for one button: see mouseEntered. */
    public UAManager(AbstractButton button) {
        this.button = button;
    }

    /**
     * A Help button was pressed: shows the help of the window holding the event's source
     * (a CommonDialog's own help topic, else the window's title).
     */
    public UAManager(boolean help, ActionEvent e) {
        button = null;
        if (!help)
            return;
        Window w = e.getSource() instanceof Component
                ? SwingUtilities.getWindowAncestor((Component) e.getSource()) : null;
        if (w instanceof CommonDialog)
            ((CommonDialog) w).showHelp();
        else
            HelpManager.showHelp(w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle()
                    : w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle() : "", "");
    }

    /** The mouse entered the button: in debug mode, prints its assistance key. */
    public void mouseEntered(MouseEvent e) {
        if (getDebug() && button != null)
            System.out.println("UAManager: " + button.getClientProperty("UAKey"));
    }

    /** True when the system property "uamanager.debug" is "true". */
    public static boolean getDebug() {
        return Boolean.getBoolean("uamanager.debug");
    }

    /** Package tokens select help packages: there is no help system here, so nothing is kept. */
    public static void setPackageToken(String token, Object window) {
    }

    public static void updateUAMClient(Component client, Component window, boolean monitor) {
    }
}
