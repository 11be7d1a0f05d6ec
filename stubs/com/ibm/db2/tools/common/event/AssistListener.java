// Stand-in for the tool framework's assist listener: notified when an entry field's validity changes.
package com.ibm.db2.tools.common.event;

import java.util.EventListener;

public interface AssistListener extends EventListener {

    void validityChanged(AssistEvent e);
}
