/*
 * Connects the dialog to CommandThread, with the dialog acting as both listener and source of the
 * data. command first gets the filter criteria on the event thread, then reads the rows on this
 * thread through the dialog. The state of the returned context decides which listener method the
 * dialog receives.
 */
package common;

import com.ibm.db2.tools.conn.CommonContext;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Loads the sample contents of a CommonSampleContentsDialog off the event thread and reports the
 * outcome to the dialog, which is the listener of this thread.
 */
public class LoadSampleContentsCommandThread extends CommandThread
   {

   private CommonSampleContentsDialog dialog;


   public LoadSampleContentsCommandThread(CommonSampleContentsDialog dialog, JFrame frame)
      {
      super(dialog, frame);
      this.dialog = dialog;
      }


   /**
    * Obtains the filter criteria on the event thread, since a filtered object may prompt for
    * them, then reads the rows here. The dialog's context decides the outcome: an error means
    * failure, a warning means warning, anything else success. An exception while obtaining the
    * criteria is thrown on, and CommandThread reports it as a failure.
    */
   protected void command()
      {
      try
         {
         // invokeAndWait cannot be used from the event thread itself, so there the criteria are
         // obtained directly.
         if (SwingUtilities.isEventDispatchThread())
            dialog.obtainFilterCriteria();
         else
            SwingUtilities.invokeAndWait(new Runnable()
               {
               public void run()
                  {
                  dialog.obtainFilterCriteria();
                  }
               });
         }
      catch (Exception e)
         {
         // The invocation wrapper's cause, when there is one, is carried forward, so the failure
         // context leads back to the dialog's own exception. The rows are then not read.
         throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
         }

      CommonContext ctx = dialog.doCommand();
      // A null context counts as success, and null is passed on to the listener.
      if (ctx != null && ctx.hasError())
         commandFailed(ctx);
      else if (ctx != null && ctx.hasWarning())
         commandWarning(ctx);
      else
         commandSuccessful(ctx);
      }

   }
