// Stand-in for the tool framework's ellipsis icon: three small dots ("...") drawn in the component's foreground colour.
package com.ibm.db2.tools.common.support;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class EllipsisIcon implements Icon {

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(c.isEnabled() ? c.getForeground() : java.awt.Color.GRAY);
        for (int i = 0; i < 3; i++)
            g.fillRect(x + 1 + i * 4, y + getIconHeight() - 3, 2, 2);
    }

    public int getIconWidth() {
        return 12;
    }

    public int getIconHeight() {
        return 8;
    }
}
