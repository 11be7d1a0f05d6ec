// Stand-in for the tool framework's assisted entry field: a JTextField.
package com.ibm.db2.tools.common;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class AssistField extends JTextField {

    public AssistField() {
        this(true);
    }

    /**
     * @param bordered false gives the field a thin plain border, as used inside table cells
     */
    public AssistField(boolean bordered) {
        super();
        if (!bordered)
            setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
}
