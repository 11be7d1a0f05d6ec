// Stand-in for the tool framework's date cell renderer: shows a date in the preferred locale's medium form.
package com.ibm.db2.tools.common.support;

import java.text.DateFormat;
import java.util.Locale;

import javax.swing.table.DefaultTableCellRenderer;

public class ViewDateRenderer extends DefaultTableCellRenderer {

    private boolean ignoreNullValues;
    private DateFormat format;

    /** true: a null value shows as an empty cell; false: as "-". */
    public void setIgnoreNullValues(boolean ignore) {
        ignoreNullValues = ignore;
    }

    /** The format of the values, in the given locale. */
    protected DateFormat createFormat(Locale locale) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    }

    /** The text of a non-null date value. */
    protected String format(java.util.Date value) {
        if (format == null)
            format = createFormat(AssistManager.getPreferredLocale());
        return format.format(value);
    }

    protected void setValue(Object value) {
        if (value == null)
            setText(ignoreNullValues ? "" : "-");
        else if (value instanceof java.util.Date)
            setText(format((java.util.Date) value));
        else
            super.setValue(value);
    }
}
