// Stand-in for the tool framework's progress event: sent by a ProgressThread to its listeners.
package com.ibm.db2.tools.common.ui.progress;

import java.util.EventObject;

/**
 * An event from a {@link ProgressThread}; the source is the thread.
 */
public class ProgressThreadEvent extends EventObject
{
	public ProgressThreadEvent(ProgressThread source)
	{
		super(source);
	}
}
