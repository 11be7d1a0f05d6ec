// Stand-in for the tool framework's base class of progress work units.
package com.ibm.db2.tools.common.ui.progress;

/**
 * Base class for work run by a {@link ProgressThread}; subclasses implement progressRun().
 */
public abstract class AbstractProgressRunnable implements ProgressRunnable
{
}
