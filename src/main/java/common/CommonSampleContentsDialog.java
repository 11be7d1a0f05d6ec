/*
 * Shows a dialog listing the sample rows of a database object, and holds a read lock on that
 * object for as long as the dialog lives. The constructor takes the lock, then builds the window
 * and starts a load thread. doCommand fetches rows into fields that commandThreadSuccess later
 * copies into the container, and only then is the dialog shown. Failure releases the lock without
 * ever showing the window. Every close goes through shutDown's WINDOW_CLOSING event, so
 * windowClosing releases the lock once the dialog has been displayed.
 */
package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import navigator.NavFilterCriteria;

public class CommonSampleContentsDialog extends CommonDialog implements CommandThreadListener
   {

   private CommonContainer dataContainer;
   private final String profileKeyString = "";
   private CommonSampleContentsInterface sampleContentsObject;
   /**
    * Identity token for the read lock: the same object is passed to lockForRead and to
    * unlockFromRead, and nothing here reassigns it.
    */
   private Object readKey = new Object();
   /**
    * Becomes true only after lockForRead succeeds, and guards every unlock so a dialog that failed
    * to lock never releases a lock it doesn't hold.
    */
   private boolean locked = false;
   private LockObjectInterface objToLock = null;
   /**
    * Set by obtainFilterCriteria and read by doCommand; it stays null for a non-filtered object or
    * when criteria were never obtained.
    */
   private NavFilterCriteria _filterCriteria = null;
   /**
    * Written by doCommand and read by commandThreadSuccess, so a success callback depends on a
    * prior doCommand call.
    */
   private GenericObjectVector tableContentsVector = null;
   private TableContents tableContents = null;


   public CommonSampleContentsDialog(CommonSampleContentsInterface t,
         String helpFileName,
         String helpIndex,
         JFrame parent)
   {
      super(parent, NavSQLStringPool.get(NavSQLStringPool.NAVSQL_SAMPLE_CONTENTS_TITLE) + " - " + t.getName(), false, 24L);
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         {
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this,   
            "CommonSampleContentsDialog(CommonSampleContentsInterface t, String helpFileName, String helpIndex, JFrame parent)",
               new Object[] { t, helpFileName, helpIndex, parent });
         }

      setHelp(helpFileName, helpIndex);
      sampleContentsObject = t;

      // The cast throws ClassCastException if t does not also implement LockObjectInterface.
      objToLock =  (LockObjectInterface)t;
      // A non-null context means the lock was refused; null means the read lock is now held.
      Context ctxt = LockManager.lockForRead(objToLock, readKey);
      if (ctxt != null)
         {
         locked = false;  // didn't get locked

         if (ctxt.hasAnyMessage())
            new MessageDialog(getParentFrame(), new String[] {(String)ctxt.getErrorMsg().elementAt(0)}, 16L, null, true);

         // locked was set to false just before this, so the WINDOW_CLOSING that shutDown
         // dispatches makes windowClosing dispose the dialog without unlocking.
         shutDown();  // close down the dialog
         CommonTrace.exit(trace); 
         return;
         }

      locked = true; // did get locked

      // init lays out the window and starts the background load; the dialog stays hidden until
      // commandThreadSuccess.
      init();
      CommonTrace.exit(trace);
   }



   void obtainFilterCriteria()
      {
      // Cleared first so criteria from an earlier call are never reused once the object is not a
      // filtered one.
      _filterCriteria = null;
      if(sampleContentsObject instanceof CommonFilteredSampleContentsInterface)
         {
         _filterCriteria = ((CommonFilteredSampleContentsInterface)sampleContentsObject).getSampleContentsPreFilterCriteria(getParentFrame(), true);
         }
      }



   CommonContext doCommand()
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         {
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this,
               "doCommand()");
         }

      CommonContext ctxt = null;
      // A fresh TableContents on each run, so a repeated load never mixes in rows from an earlier
      // call.
      tableContents = new TableContents();

      // if this is a filtered object, pass along the filter criteria to some extra methods we wrote for it
      if(sampleContentsObject instanceof CommonFilteredSampleContentsInterface)
         {
         ctxt = ((CommonFilteredSampleContentsInterface)sampleContentsObject).getTableContents(tableContents, _filterCriteria);        
         }
      else
         ctxt = sampleContentsObject.getTableContents(tableContents);

      try
         {
         // If conversion throws, tableContentsVector keeps its previous value (null on the first
         // run). The exception is stored on ctxt when one exists; otherwise it is only traced.
         tableContentsVector = tableContents.getVectorOfDataObjects();
         }
      catch (SQLException se)
         {
         CommonTrace.catchBlock(trace);
         CommonTrace.write(trace, "Exception thrown by TableContents.getVectorOfDataObjects(), e = " + se);
         if (ctxt != null)
            ctxt.setException(se);
         }
      return (CommonContext)CommonTrace.exit(trace, ctxt);
      }



   public void commandThreadSuccess(Object returnObj)
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, 
            "commandThreadSuccess(Object returnObj)", new Object[] { returnObj });

      // Relies on doCommand having filled tableContents and tableContentsVector; a null
      // tableContents here throws NullPointerException.
      dataContainer.updateContainer(tableContentsVector, tableContents.getColumnNames(), profileKeyString);
      // The dialog first becomes visible here, after the rows are already in the container.
      setVisible(true);
      getButton(16L).requestFocus();
      // Button clicks reach actionPerformed only from this point on.
      addButtonsActionListener(this);

      CommonTrace.exit(trace);
      return;
      }  



   public void commandThreadFailure(Object returnObj)
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this,   
            "commandThreadFailure(Object returnObj)", new Object[] { returnObj });

      // Only a CommonContext that reports an error is shown; any other return object is ignored,
      // but the lock is still released.
      if (returnObj instanceof CommonContext && ((CommonContext)returnObj).hasError())
         {
         ErrorHandler.handleError(getParentFrame(), (CommonContext)returnObj);
         }

      // unlock the sample contents object for read
      if (locked)
         LockManager.unlockFromRead(objToLock, readKey);

      CommonTrace.exit(trace);
      return;
      } 



   public void commandThreadWarning(Object returnObj)
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this,   
            "commandThreadWarning(Object returnObj)", new Object[] { returnObj });

      // A warning is shown only when the context actually carries one.
      if (returnObj instanceof CommonContext && ((CommonContext)returnObj).hasWarning())
         {
         ErrorHandler.handleWarning(getParentFrame(), (CommonContext)returnObj);
         }

      // A warning still displays the data, by going down the success path.
      commandThreadSuccess(returnObj);

      CommonTrace.exit(trace);
      return;
      } 



   private void init()
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         {
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, "init()");
         }

      JPanel mainPanel = getPanel();
      makeMainPanel(mainPanel);
      setClient(mainPanel);
      setDefaultButton(getButton(16L));
      pack();

      // Both dimensions must be small. A preferred size of 300x250 becomes 350x250, while 460x300
      // or 300x420 falls back to the fixed 500x400.
      if (getPreferredSize().width < 450 && getPreferredSize().height < 400)
         setSize(getPreferredSize().width + 50, getPreferredSize().height);
      else
         setSize(500, 400);
      // Called last so dataContainer, created inside makeMainPanel, exists before any load
      // callback uses it.
      loadDataContainer();
      CommonTrace.exit(trace);
      }



   private JPanel makeMainPanel(JPanel p)
      {
      p.setLayout(new BorderLayout(5, 5));
      p.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
      // The full name sits above the data, while the title shows only the short name.
      p.add("North", new JLabel(sampleContentsObject.getFullName()));
      p.add("Center", makeCenterPanel(getPanel()));

      return p;
      }



   private JPanel makeCenterPanel(JPanel p)
      {
      p.setLayout(new BorderLayout(5, 5));
      // This is the container commandThreadSuccess fills, so it must exist before
      // loadDataContainer starts the load.
      dataContainer = new CommonContainer(getParentFrame(), false, false, profileKeyString);
      dataContainer.setRequired(false);  
      p.add("Center", dataContainer);  
      p.add("South", new JLabel());
             
      return p;
      }   



   public void loadDataContainer()
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         {
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, "loadDataContainer()");
         }

      CommandThread ct = new LoadSampleContentsCommandThread(this, getParentFrame());
      ct.setDisableParent(false);
      // Progress text reuses the dialog title, which already includes the object name.
      ct.setProgressMsg(getTitle());
      ct.start();      
      CommonTrace.exit(trace);
      return;
      }



   public void actionPerformed(ActionEvent e)
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, "actionPerformed(ActionEvent e)", 
               new Object[] { e });
      // Close goes through shutDown, so the lock is released in windowClosing rather than here.
      if ( "Close".equals(e.getActionCommand()) )
         {
         shutDown();
         }
      else
         {
         if ( "Help".equals(e.getActionCommand()) )
            {
            showHelp();
            }
         else
            super.actionPerformed(e);
         }

      CommonTrace.exit(trace);
      return;
      }



   public void windowClosing(WindowEvent e)
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, "windowClosing(WindowEvent e)", 
               new Object[] { e });
      super.windowClosing(e);
      // unlock the sample contents object for read
      if (locked)
         LockManager.unlockFromRead(objToLock, readKey);
      // Hidden and disposed here whatever the superclass handling did.
      setVisible(false);
      dispose();
      CommonTrace.exit(trace);
      return;
      }



   public boolean shutDown()
      {
      CommonTrace trace = null;
      if (CommonTrace.isTrace())
         trace = CommonTrace.create("common", "CommonSampleContentsDialog", this, "shutDown()"); 
      // Dispatching WINDOW_CLOSING, rather than disposing directly, routes every close through
      // windowClosing and its unlock; the method always returns true.
      dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
      return CommonTrace.exit(trace, true);
      }


   }
