// Stand-in for the tool framework's timestamp cell renderer: the preferred locale's medium date and time, then "." and six digits of microseconds.
package com.ibm.db2.tools.common.support;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;

public class ViewTimestampRenderer extends ViewDateRenderer {

    protected DateFormat createFormat(Locale locale) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    }

    protected String format(java.util.Date value) {
        String text = super.format(value);
        if (value instanceof Timestamp)
            text += String.format(".%06d", ((Timestamp) value).getNanos() / 1000);
        return text;
    }
}
