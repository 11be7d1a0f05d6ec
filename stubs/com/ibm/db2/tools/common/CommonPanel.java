// Stand-in for the tool framework's panel base: a JPanel with empty listener methods for subclasses to override.
package com.ibm.db2.tools.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

public class CommonPanel extends JPanel implements ActionListener, ItemListener, MouseListener {

    /** A new empty panel for building parts of this one. */
    public JPanel getPanel() {
        return new JPanel();
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void itemStateChanged(ItemEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
