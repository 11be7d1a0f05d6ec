// Stand-in for the tool framework's CLOB cell renderer: shows the text of a character large object.
package com.ibm.db2.tools.common.support;

import java.sql.Clob;
import java.sql.SQLException;

import javax.swing.table.DefaultTableCellRenderer;

public class ViewClobRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            try {
                setText(clob.getSubString(1, (int) clob.length()));
                return;
            } catch (SQLException e) {
                // the value's own text is shown instead
            }
        }
        super.setValue(value);
    }
}
