// Stand-in for the tool framework's progress listener: told on the event thread when the work starts and ends.
package com.ibm.db2.tools.common.ui.progress;

import java.util.EventListener;

/**
 * Receives the events of a {@link ProgressThread}, always on the event thread.
 */
public interface ProgressThreadListener extends EventListener
{
	void progressThreadStarted(ProgressThreadEvent event);

	void progressThreadIncremented(ProgressThreadEvent event);

	void progressThreadEnded(ProgressThreadEvent event);
}
