// Stand-in for the tool framework's assist event: tells listeners that the validity of an entry field may have changed.
package com.ibm.db2.tools.common.event;

import java.util.EventObject;

public class AssistEvent extends EventObject {

    public AssistEvent(Object source) {
        super(source);
    }
}
