package common;

import com.ibm.db2.tools.conn.CommonContext;

import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * DefaultCTListener provides a way for common tasks to be accomplished
 * after background processing on the ProgressThread is complete.<br>
 * <br>
 * Primary usage is to close the dialog or window that invoked the Progress
 * Thread upon successful completion.  The listener will also optionally
 * run another Runnable object if the ProgressThread completes with a success,
 * warning, or failure message.<br>
 * <br>
 * <b>Usage:</b><br>
 * <code>
 * DefaultCTListener anEasyListener = new DefaultCTListener(this);
 * <br>
 * THREAD_CLASS thread = new THREAD_CLASS(..., anEasyListener, ...);
 * <br>
 * thread.addCommandThreadListener(anEasyListener);
 * </code>
 */
public class DefaultCTListener implements CommandThreadListener
{
   /**
    * Defaults: dispose on success; no event-thread disposal, no success messages, no
    * hide-and-restore.
    */
   protected Window parentWindow;
   protected boolean bDisposeNeeded = true;
   protected boolean bDisposeOnEventThread = false;
   protected boolean bShowMsgOnSuccess = false;
   protected boolean bHideParentDialog = false;

   protected Runnable runSuccess = null;
   protected Runnable runWarning = null;
   protected Runnable runFailure = null;


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    */
   public DefaultCTListener( final Window parentWindow )
   {
      this( parentWindow, true, (Runnable)null, (Runnable)null, (Runnable)null, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           )
   {
      this( parentWindow, disposeNeeded, (Runnable)null, (Runnable)null, (Runnable)null, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    * @param  showMsgOnSuccess:  when true, display the messages which may have accumulated on the CommandThread
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , boolean showMsgOnSuccess
                           )
   {
      this( parentWindow, disposeNeeded, (Runnable)null, (Runnable)null, (Runnable)null, showMsgOnSuccess );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    * @param  showMsgOnSuccess:  when true, display the messages which may have accumulated on the CommandThread
    * @param  hideParentDialog:  when true, the parent dialog will be hidden on spawn of the commandthread
    *                            and unhidden on failure.
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , boolean showMsgOnSuccess
                           , boolean hideParentDialog
                           )
   {
      this( parentWindow, disposeNeeded, (Runnable)null, (Runnable)null, (Runnable)null, showMsgOnSuccess, hideParentDialog );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    * @param  runSuccess:        object to run on success
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , Runnable runSuccess
                           )
   {
      this( parentWindow, disposeNeeded, runSuccess, (Runnable)null, (Runnable)null, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    * @param  runSuccess:        object to run on success
    * @param  runWarning:        object to run on any warning
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , Runnable runSuccess
                           , Runnable runWarning
                           )
   {
      this( parentWindow, disposeNeeded, runSuccess, runWarning, (Runnable)null, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:  when true dispose the parent window on successful completion
    * @param  runSuccess:     object to run on success
    * @param  runWarning:     object to run on any warning
    * @param  runFailure:     object to run on any failure
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , Runnable runSuccess
                           , Runnable runWarning
                           , Runnable runFailure
                           )
   {
      this( parentWindow, disposeNeeded, runSuccess, runWarning, runFailure, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  disposeNeeded:     when true dispose the parent window on successful completion
    * @param  runSuccess:        object to run on success
    * @param  runWarning:        object to run on any warning
    * @param  runFailure:        object to run on any failure
    * @param  showMsgOnSuccess:  when true, display the messages which may have accumulated on the CommandThread
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean disposeNeeded
                           , Runnable runSuccess
                           , Runnable runWarning
                           , Runnable runFailure
                           , boolean showMsgOnSuccess
                           )
   {
      this( parentWindow, disposeNeeded, runSuccess, runWarning, runFailure, showMsgOnSuccess, false );
   }


   /**
    * Constructs and returns a new instance of this class given the parameters below.<br>
    *
    * @param  bDisposeNeeded:     when true dispose the parent window on successful completion
    * @param  runSuccess:         object to run on success
    * @param  runWarning:         object to run on any warning
    * @param  runFailure:         object to run on any failure
    * @param  bShowMsgOnSuccess:  when true, display the messages which may have accumulated on the CommandThread
    * @param  bHideParentDialog:  when true, the parent dialog will be hidden on spawn of the commandthread
    *                             and unhidden on failure.
    */
   public DefaultCTListener( final Window parentWindow
                           , boolean bDisposeNeeded
                           , Runnable runSuccess
                           , Runnable runWarning
                           , Runnable runFailure
                           , boolean bShowMsgOnSuccess
                           , boolean bHideParentDialog
                           )
   {
      // parentWindow is used unchecked on every dispose and re-show path, so it must be non-null
      // whenever those paths can run.
      this.bDisposeNeeded = bDisposeNeeded;
      this.parentWindow = parentWindow;
      this.runSuccess = runSuccess;
      this.runWarning = runWarning;
      this.runFailure = runFailure;
      this.bShowMsgOnSuccess = bShowMsgOnSuccess;
      this.bHideParentDialog = bHideParentDialog;
   }


   /**
    * Setting this flag to true, will use SwingUtilities to dispose the window
    * on the event queue thread after the commandThreadSuccess is complete.
    * defaults to false.
    *
    * @param b  true to use SwingUtilities, otherwise false.
    */
   public void setCloseOnEventThread( boolean b )
   {
      // Affects only disposeParentWindow; commandThreadWarning always disposes directly.
      bDisposeOnEventThread = b;
   }


   public boolean getCloseOnEventThread()
   {
      return bDisposeOnEventThread;
   }


   /**
    * Tells whether the parent dialog is hidden (rather than disposed)
    * before spawning of the CommandThread, then unhidden again on failure.
    *
    * @return  true if the dialog is hidden rather than disposed, otherwise false.
    */
   public boolean hideParentDialog()
   {
      return bHideParentDialog;
   }



   /**
    * Messages are reported before the window is disposed; runSuccess is queued last, so with
    * event-thread disposal the window closes before it runs.
    */
   public void commandThreadSuccess(Object o)
   {
      if (bShowMsgOnSuccess && o != null)
      {
         if (o instanceof CommonContext)
         {
            CommonContext cc = (CommonContext)o;
            if (cc.hasAnyMessage())
            {
               // A window that is about to be disposed takes its owned message boxes with it.
               ErrorHandler.handleAllMsgs(bDisposeNeeded ? parentWindow.getOwner() : parentWindow, cc);
            }
         }
      }

      disposeParentWindow();

      if (runSuccess != null)
         SwingUtilities.invokeLater(runSuccess);
   }


   /**
    * The warning is reported, runWarning is queued, and then the window is disposed or re-shown,
    * ignoring the event-thread setting.
    */
   public void commandThreadWarning(Object o)
   {
      if (o != null && o instanceof CommonContext)
      {
         ErrorHandler.handleWarning( bDisposeNeeded ? parentWindow.getOwner() : parentWindow, (CommonContext) o);
      }
      if (runWarning != null)
         SwingUtilities.invokeLater(runWarning);

      if (bDisposeNeeded)
         parentWindow.dispose();
      else if (bHideParentDialog)
      {
         // Leaves the parent enabled and visible, whatever state it had while the thread ran.
         if (!parentWindow.isEnabled())
            parentWindow.setEnabled(true);

         parentWindow.setVisible(true);
      }
   }


   public void commandThreadFailure(Object o)
   {
      // Cleared permanently, so a later success on this same listener will not dispose the window
      // either.
      bDisposeNeeded = false;  // never dispose in event of failure

      // The parent is re-shown before the error is reported against it.
      if (bHideParentDialog)
      {
         if (!parentWindow.isEnabled())
            parentWindow.setEnabled(true);

         parentWindow.setVisible(true);
      }

      if (o != null && o instanceof CommonContext)
      {
         ErrorHandler.handleError(parentWindow, (CommonContext)o);
      }

      if (runFailure != null)
         SwingUtilities.invokeLater(runFailure);
   }


   /**
    * Disposes when bDisposeNeeded is set, otherwise re-shows a hidden parent; with both flags
    * false it does nothing.
    */
   public void disposeParentWindow()
   {
      if (bDisposeNeeded)
      {
         if (bDisposeOnEventThread)
            SwingUtilities.invokeLater(new CloseWindowSeralizer(parentWindow));
         else
            parentWindow.dispose();
      }
      else if (bHideParentDialog)
      {
         if (!parentWindow.isEnabled())
            parentWindow.setEnabled(true);

         parentWindow.setVisible(true);
      }
   }


   /**
    * Disposes one window from the event queue and then drops its reference.
    */
   class CloseWindowSeralizer implements Runnable
   {
      Window w;

      CloseWindowSeralizer(Window w)
      {
         this.w = w;
      }
      public void run()
      {
         w.dispose();
         // Released so the queued runnable no longer keeps the window reachable; running it a
         // second time throws NullPointerException.
         w = null;
      }
   }
}
