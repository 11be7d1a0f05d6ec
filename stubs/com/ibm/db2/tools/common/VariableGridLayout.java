// Stand-in for the tool framework's variable grid layout: a grid whose columns and rows are as wide and tall as their largest component.
package com.ibm.db2.tools.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VariableGridLayout implements LayoutManager {

    private final int rows, cols, hgap, vgap;

    /** Components fill the grid row by row; as in GridLayout, a non-zero row count wins over the column count. */
    public VariableGridLayout(int rows, int cols, int hgap, int vgap) {
        this.rows = rows;
        this.cols = cols;
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /** Column widths followed by row heights, from the preferred sizes. */
    private int[][] sizes(Container parent) {
        int n = parent.getComponentCount();
        int r = rows > 0 ? rows : (n + cols - 1) / Math.max(cols, 1);
        int c = rows > 0 ? (n + rows - 1) / rows : cols;
        int[] widths = new int[Math.max(c, 0)];
        int[] heights = new int[Math.max(r, 0)];
        for (int i = 0; i < n; i++) {
            Dimension d = parent.getComponent(i).getPreferredSize();
            widths[i % c] = Math.max(widths[i % c], d.width);
            heights[i / c] = Math.max(heights[i / c], d.height);
        }
        return new int[][] { widths, heights };
    }

    private static int total(int[] sizes, int gap) {
        int t = 0;
        for (int s : sizes)
            t += s;
        return sizes.length == 0 ? 0 : t + (sizes.length - 1) * gap;
    }

    public Dimension preferredLayoutSize(Container parent) {
        int[][] s = sizes(parent);
        Insets in = parent.getInsets();
        return new Dimension(total(s[0], hgap) + in.left + in.right, total(s[1], vgap) + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        int[][] s = sizes(parent);
        Insets in = parent.getInsets();
        int c = s[0].length;
        int y = in.top;
        for (int row = 0, i = 0; row < s[1].length; row++) {
            int x = in.left;
            for (int col = 0; col < c && i < parent.getComponentCount(); col++, i++) {
                parent.getComponent(i).setBounds(x, y, s[0][col], s[1][row]);
                x += s[0][col] + hgap;
            }
            y += s[1][row] + vgap;
        }
    }
}
