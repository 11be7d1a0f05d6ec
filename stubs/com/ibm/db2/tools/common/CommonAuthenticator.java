// Stand-in for the tool framework's sign-in prompt: a plain modal dialog asking for user ID and password
// (a sign-in stand-in, not the real product's dialog).
package com.ibm.db2.tools.common;

import java.awt.Component;
import java.awt.GridLayout;
import java.net.PasswordAuthentication;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CommonAuthenticator extends AbstractAuthenticator {
    private static final CommonAuthenticator INSTANCE = new CommonAuthenticator();
    private String alias;
    private PasswordAuthentication current;
    private Component dialogParent;

    public static CommonAuthenticator getSingleInstance() {
        return INSTANCE;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCurrentPasswordAuthentication(PasswordAuthentication current) {
        this.current = current;
    }

    public void setDialogParent(Component parent) {
        dialogParent = parent;
    }

    /** Shows the sign-in prompt (the requesting prompt as text); null when cancelled. */
    protected PasswordAuthentication getPasswordAuthentication() {
        JTextField user = new JTextField(current == null ? "" : current.getUserName(), 20);
        JPasswordField password = new JPasswordField(20);
        JPanel fields = new JPanel(new GridLayout(0, 1));
        String prompt = getRequestingPrompt();
        if (prompt != null && !prompt.isEmpty()) fields.add(new JLabel(prompt));
        fields.add(new JLabel("User ID"));
        fields.add(user);
        fields.add(new JLabel("Password"));
        fields.add(password);
        int answer = JOptionPane.showConfirmDialog(dialogParent, fields, "Sign in - " + alias,
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        return answer == JOptionPane.OK_OPTION ? new PasswordAuthentication(user.getText(), password.getPassword()) : null;
    }
}
