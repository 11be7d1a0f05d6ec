/*
 * Carries the outcome of a databean operation run on a progress thread: the executor that ran it
 * and any DataException raised. Both stay null until their setters are called. Through
 * DatabeanResultProvider, callers can fetch the executor without depending on this concrete result
 * type.
 */
package common;

import com.ibm.db.DataException;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.ui.progress.ProgressRunResult;

/**
 * Contains the results from a <code>ProgressThread</code> running a databean
 * operation.<br>
 */
public class DatabeanProgressRunResult extends ProgressRunResult
  implements DatabeanResultProvider
{
  private DatabeanExecutor executor;
  private DataException dataException;

  /**
   * Default constructor.
   */
  public DatabeanProgressRunResult()
  {
    // The superclass receives null; initialize then clears both fields.
    super(null);

    CommonTrace trace = null;
    if (CommonTrace.isTrace( ))
    {
      // The trace component takes the package and simple class name from the runtime class, so a
      // subclass traces under its own name.
      trace = CommonTrace.create( getClass( ).getPackage( ).getName( ),
        getClass( ).getName( ).substring( getClass( ).getName( ).lastIndexOf( "." ) + 1 ), this,
        "DatabeanProgressRunResult()" );
    }

    initialize( );

    CommonTrace.exit( trace );
  }

  private void initialize( )
  {
    executor = null;
    dataException = null;
  }

  public void setExecutor( final DatabeanExecutor executor )
  {
    CommonTrace trace = null;
    if (CommonTrace.isTrace( ))
    {
      trace = CommonTrace.create( getClass( ).getPackage( ).getName( ),
        getClass( ).getName( ).substring( getClass( ).getName( ).lastIndexOf( "." ) + 1 ), this,
        "setExecutor( final DatabeanExecutor anExecutor )",
        new Object[] { executor } );
    }

    this.executor = executor;

    CommonTrace.exit( trace );
  }

  public void setDataException( final DataException dataException )
  {
    CommonTrace trace = null;
    if (CommonTrace.isTrace( ))
    {
      trace = CommonTrace.create( getClass( ).getPackage( ).getName( ),
        getClass( ).getName( ).substring( getClass( ).getName( ).lastIndexOf( "." ) + 1 ), this,
        "setTarget( final Target aDataException )",
        new Object[] { dataException } );
    }

    this.dataException = dataException;

    CommonTrace.exit( trace );
  }

  public DataException getDataException( )
  {
    // Null means no DataException was recorded, either because none occurred or because
    // setDataException was never called.
    return dataException;
  }

  public DatabeanExecutor getExecutor( )
  {
    return executor;
  }
}
