// Stand-in for the tool framework's data table: a JTable with locale renderers for dates and times and a selection in model rows.
package com.ibm.db2.tools.common;

import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import com.ibm.db2.tools.common.support.ViewDateRenderer;
import com.ibm.db2.tools.common.support.ViewTimeRenderer;
import com.ibm.db2.tools.common.support.ViewTimestampRenderer;

public class ViewTable extends JTable {

    private boolean updating;
    private boolean structureChanged;

    public ViewTable(TableModel model) {
        super(model);
        setDefaultRenderer(java.sql.Timestamp.class, new ViewTimestampRenderer());
        setDefaultRenderer(java.sql.Date.class, new ViewDateRenderer());
        setDefaultRenderer(java.sql.Time.class, new ViewTimeRenderer());
    }

    /** The selected rows as model indexes, in ascending order. */
    public int[] getSelectedModelRows() {
        int[] rows = getSelectedRows();
        for (int i = 0; i < rows.length; i++)
            rows[i] = convertRowIndexToModel(rows[i]);
        Arrays.sort(rows);
        return rows;
    }

    /**
     * While updating, the model's change events are not processed one by one; when the update
     * ends the table takes all rows (and the columns, if they changed) as changed once.
     */
    public void setUpdating(boolean updating) {
        boolean ended = this.updating && !updating;
        this.updating = updating;
        if (ended && getModel() != null) {
            tableChanged(structureChanged ? new TableModelEvent(getModel(), TableModelEvent.HEADER_ROW)
                    : new TableModelEvent(getModel()));
            structureChanged = false;
        }
    }

    public void tableChanged(TableModelEvent e) {
        if (!updating)
            super.tableChanged(e);
        else if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
            structureChanged = true;
    }
}
