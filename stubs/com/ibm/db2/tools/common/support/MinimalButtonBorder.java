// Stand-in for the tool framework's minimal button border: one thin grey line, shared by all buttons.
package com.ibm.db2.tools.common.support;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class MinimalButtonBorder extends LineBorder {

    private static final MinimalButtonBorder INSTANCE = new MinimalButtonBorder();

    private MinimalButtonBorder() {
        super(Color.GRAY, 1);
    }

    public static Border getInstance() {
        return INSTANCE;
    }
}
