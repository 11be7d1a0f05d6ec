// Stand-in for the tool framework's dialog frame: a JDialog with a client area and a button bar.
package com.ibm.db2.tools.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import com.ibm.db2.tools.common.uamanager.HelpManager;

/**
 * The button bar is built from the flag mask given to the constructor, in this order:
 * 512 task button ("Save Script", command "Task"), 131072 "Save", 1024 "SQL" (Show SQL),
 * 16 "Close", 8 "Help". The text of each button other than the task button is its action
 * command. Other bits (1 among them: those dialogs build their own OK/Cancel/Help row in
 * their client area) give no button.
 * The dialog is its own ActionListener and WindowListener: Close and the window's close box
 * end in windowClosing, which disposes the dialog; its Help button shows the topic set with
 * setHelp (a "Help" from another button is left to that button's own listeners).
 * Escape is registered with the command "Escape": subclasses may handle it, and when it reaches
 * this class it closes the dialog as Close does. When first shown, a dialog without a size is
 * packed, and one that the code has not placed is put over its owner.
 */
public class CommonDialog extends JDialog implements ActionListener, WindowListener, CommonWindowInterface {

    private static final long[] FLAGS = { 512L, 131072L, 1024L, 16L, 8L };
    private static final String[] COMMANDS = { "Task", "Save", "SQL", "Close", "Help" };
    private static final String[] LABELS = { "Save Script", "Save", "Show SQL", "Close", CmStringPool.get(26) };

    private final Map<Long, JButton> buttons = new LinkedHashMap<Long, JButton>();
    private Container client;
    private Component defaultFocusComponent;
    private String helpTopic;
    private String helpAnchor;
    private boolean shown;

    public CommonDialog(JFrame owner, String title, boolean modal, long buttonFlags) {
        super(owner, title, modal);
        init(buttonFlags);
    }

    public CommonDialog(CommonDialog owner, String title, boolean modal, long buttonFlags) {
        super(owner, title, modal);
        init(buttonFlags);
    }

    public CommonDialog(JDialog owner, String title, boolean modal, long buttonFlags) {
        super(owner, title, modal);
        init(buttonFlags);
    }

    private void init(long buttonFlags) {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        getContentPane().setLayout(new BorderLayout());
        JPanel bar = new JPanel(new UIButtonbarLayout());
        bar.setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
        for (int i = 0; i < FLAGS.length; i++) {
            if ((buttonFlags & FLAGS[i]) == 0)
                continue;
            JButton b = new JButton(LABELS[i]);
            // literal strings, so that subclasses may compare commands with ==
            b.setActionCommand(COMMANDS[i]);
            b.addActionListener(this);
            buttons.put(FLAGS[i], b);
            bar.add(b);
        }
        if (!buttons.isEmpty())
            getContentPane().add(bar, BorderLayout.SOUTH);
        registerKeyboardAction(this, "Escape", java.awt.event.KeyEvent.VK_ESCAPE);
    }

    /** Puts the given container in the client area, replacing the one there. */
    public void setClient(Container c) {
        if (client != null)
            getContentPane().remove(client);
        client = c;
        getContentPane().add(c, BorderLayout.CENTER);
        validate();
    }

    /** A new empty panel for building the client area. */
    public JPanel getPanel() {
        return new JPanel();
    }

    /** The button of the flag, or null when the flag was not in the mask. */
    public JButton getButton(long flag) {
        return buttons.get(flag);
    }

    /** The button with the action command, or null. */
    public JButton getButton(String actionCommand) {
        for (JButton b : buttons.values())
            if (b.getActionCommand().equals(actionCommand))
                return b;
        return null;
    }

    /** Adds the listener to every button of the bar (once: a listener already there is not added again). */
    public void addButtonsActionListener(ActionListener l) {
        for (JButton b : buttons.values())
            if (!Arrays.asList(b.getActionListeners()).contains(l))
                b.addActionListener(l);
    }

    public void removeButtonsActionListener(ActionListener l) {
        for (JButton b : buttons.values())
            b.removeActionListener(l);
    }

    public void enableButton(String actionCommand, boolean enabled) {
        JButton b = getButton(actionCommand);
        if (b != null)
            b.setEnabled(enabled);
    }

    public void setDefaultButton(JButton b) {
        getRootPane().setDefaultButton(b);
    }

    /** The component that gets the focus when the dialog opens. */
    public void setDefaultFocusComponent(Component c) {
        defaultFocusComponent = c;
    }

    /** The key (without modifiers) sends an ActionEvent with the command to the listener while the dialog has the focus. */
    public void registerKeyboardAction(ActionListener l, String command, int keyCode) {
        getRootPane().registerKeyboardAction(l, command, KeyStroke.getKeyStroke(keyCode, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    public void setHelp(String topic, String anchor) {
        helpTopic = topic;
        helpAnchor = anchor;
    }

    /** Shows the help topic set with setHelp (the dialog's title when none was set). */
    public void showHelp() {
        HelpManager.showHelp(helpTopic != null ? helpTopic : getTitle(), helpAnchor != null ? helpAnchor : "");
    }

    /** The JFrame among the owners of this dialog, or null. */
    public JFrame getParentFrame() {
        for (Window w = getOwner(); w != null; w = w.getOwner())
            if (w instanceof JFrame)
                return (JFrame) w;
        return null;
    }

    /** When first shown: without a size of its own, the dialog gets its preferred size; still at 0, 0 (not placed), it goes over its owner. */
    public void setVisible(boolean visible) {
        if (visible && !shown) {
            shown = true;
            if (getWidth() == 0 && getHeight() == 0)
                pack();
            if (getX() == 0 && getY() == 0)
                setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }

    /** Closes the dialog the way the window's close box does. */
    public void close() {
        windowClosing(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // a dialog already disposed (a subclass closed it first) is not closed again
        if (("Close".equals(command) || "Escape".equals(command)) && isDisplayable())
            close();
        else if ("Help".equals(command) && e.getSource() == getButton(8L))
            showHelp();
    }

    public void windowClosing(WindowEvent e) {
        dispose();
    }

    public void windowOpened(WindowEvent e) {
        if (defaultFocusComponent != null)
            defaultFocusComponent.requestFocusInWindow();
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
