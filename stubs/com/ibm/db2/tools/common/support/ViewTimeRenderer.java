// Stand-in for the tool framework's time cell renderer: shows a time in the preferred locale's medium form.
package com.ibm.db2.tools.common.support;

import java.text.DateFormat;
import java.util.Locale;

public class ViewTimeRenderer extends ViewDateRenderer {

    protected DateFormat createFormat(Locale locale) {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
    }
}
