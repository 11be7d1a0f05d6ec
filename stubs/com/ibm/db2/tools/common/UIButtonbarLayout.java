// Stand-in for the tool framework's button bar layout: visible buttons in one right-aligned row, all as wide as the widest.
package com.ibm.db2.tools.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class UIButtonbarLayout implements LayoutManager {

    private static final int GAP = 5;

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /** Widest and tallest preferred size of the visible components, and their count. */
    private int[] cell(Container parent) {
        int w = 0, h = 0, n = 0;
        for (Component c : parent.getComponents()) {
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            w = Math.max(w, d.width);
            h = Math.max(h, d.height);
            n++;
        }
        return new int[] { w, h, n };
    }

    public Dimension preferredLayoutSize(Container parent) {
        int[] c = cell(parent);
        Insets in = parent.getInsets();
        int width = c[2] == 0 ? 0 : c[2] * c[0] + (c[2] - 1) * GAP;
        return new Dimension(width + in.left + in.right, c[1] + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        int[] c = cell(parent);
        Insets in = parent.getInsets();
        int x = parent.getWidth() - in.right - (c[2] == 0 ? 0 : c[2] * c[0] + (c[2] - 1) * GAP);
        x = Math.max(x, in.left);
        for (Component comp : parent.getComponents()) {
            if (!comp.isVisible())
                continue;
            comp.setBounds(x, in.top, c[0], c[1]);
            x += c[0] + GAP;
        }
    }
}
