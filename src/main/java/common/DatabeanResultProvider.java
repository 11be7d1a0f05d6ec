package common;

/**
 * A provider for DatabeanExecutors.<br>
 */

public interface DatabeanResultProvider
{
  /**
   * May return null; DatabeanProgressRunResult does so until an executor is set.
   */
  public DatabeanExecutor getExecutor( );
}
