/*
 * Offers a reconnect only when the context's exception is a ConnectionException: a modal
 * ConnectDialog opens for that exception's alias and pool manager, and the dialog's processed flag
 * becomes the result.
 */
package common;

import com.ibm.db2.tools.conn.CommonContext;

import javax.swing.JFrame;

// Offers the user a chance to reconnect after a connection failure

public class RetryHandler {

	
		public static boolean handleRetry (JFrame frame, CommonContext ctx )
		{
		    
		    Exception e = ctx.getException();
		    if (e instanceof ConnectionException)
            {
                return handleConnectionException( frame, (ConnectionException) e, ctx );
            }
            // A null exception or any other exception type returns false without showing a dialog.
            return false;
		}

	    private static boolean handleConnectionException( JFrame frame, ConnectionException e, CommonContext ctx )
	    {                   
	        ConnectDialog connDialog = new ConnectDialog(frame,e.getAlias(),ctx.MGetConnectionPoolManager(e.getAlias()));
		    connDialog.setModal(true);
		    connDialog.setVisible(true);
	        
	        return connDialog.getProcessed();
	    }

}
