// Stand-in for the data-access beans' data event: tells a Select that its cached rows changed.
package com.ibm.db;

import java.util.EventObject;

public class DataEvent extends EventObject {
    private final int id;

    public DataEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
