// Stand-in for the tool framework's table cell editor: edits a cell in an AssistField and keeps the editing component of each cell by key.
package com.ibm.db2.tools.common.support;

import java.awt.Component;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;

import com.ibm.db2.tools.common.AssistField;

/**
 * getCellEditorValue() gives the field's text. A border that subclasses set to mark bad input
 * is taken back when the next edit starts.
 */
public class AssistTableCellEditor extends DefaultCellEditor {

    /** The table being edited. */
    protected JTable table;
    /** The editing component of each cell being edited, by getKey. */
    protected Map<Object, JComponent> editComps = new HashMap<Object, JComponent>();

    private final Border fieldBorder;

    public AssistTableCellEditor(AssistField field) {
        super(field);
        fieldBorder = field.getBorder();
    }

    /** The key of a cell in editComps. */
    protected Object getKey(JTable table, int row, int column) {
        return new Point(column, row);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        this.table = table;
        editorComponent.setBorder(fieldBorder);
        editComps.clear();
        editComps.put(getKey(table, row, column), editorComponent);
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public boolean stopCellEditing() {
        boolean stopped = super.stopCellEditing();
        if (stopped)
            editComps.clear();
        return stopped;
    }

    public void cancelCellEditing() {
        super.cancelCellEditing();
        editComps.clear();
    }
}
