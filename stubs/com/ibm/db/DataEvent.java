// Stand-in for the data-access beans' data event: tells a Select that its cached rows changed.
package com.ibm.db;

import java.util.EventObject;

public class DataEvent extends EventObject {
    public DataEvent(Object source, int id) {
        super(source);
    }
}
