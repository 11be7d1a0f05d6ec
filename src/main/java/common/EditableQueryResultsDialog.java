/*
 * Shows query results in a dialog: an info label sits above an EditableQueryResultsUi panel that
 * is built and filled while the constructor runs. Both constructors store the executor, label text
 * and filterable object and then call initialize, which builds the panels, enables the Close
 * button, registers this dialog for button events and clears the visibility flag. setVisible uses
 * that flag so that a repeated request to show an already visible dialog only brings it to the
 * front. windowClosing calls shutdown, which clears the results panel, frees the executor's
 * connection, removes the button listener and disposes the dialog.
 */
package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

/** *********************************************************
 * <p>
 * This Interface handles display of the final SQL query results.
 */
public final class EditableQueryResultsDialog extends CommonDialog implements ActionListener, WindowListener {
  
   // local constants...
   private static final int HORIZONTAL_SPACING = 5;
   /**
    * Both gaps are shared by the BorderLayout, FlowLayout and GridLayout built below.
    */
   private static final int VERTICAL_SPACING = 5;
       
   // local data...
   private EditableQueryResultsUi tablePanel;
   /**
    * Text of the single label at the top; makeInfoAreaPanel reads it during initialize, so it must
    * be assigned before initialize runs.
    */
   private String infoLabel;  
   /**
    * Handed to the results UI when the table panel is built, and its connection is freed in
    * shutdown.
    */
   private DatabeanExecutor executor;
   /**
    * Handed to the results UI as the object whose query results are shown.
    */
   private CommonSampleContents_UsingSelectBean_Interface filterableObject;
   /**
    * Last visibility passed on to super.setVisible; initialize sets it false, and setVisible uses
    * it to choose between toFront and a real show or hide.
    */
   private boolean currentVisibility;
  
   /** *************************************************************
    * <p>
    * Constructor
    * 
    * @param parentFrame
    *  Frame that is the PARENT of this Dialog
    * @param executor
    *  DatabeanExecutor object. 
    * @param title
    *  Title for the dialog
    * @param infoLabel
    *  String containing info for the dialog
    * @param filterableObject
    *  Object whose query results are shown
    * @param isModal
    *  Whether the dialog is modal
    */
   public EditableQueryResultsDialog( JFrame parentFrame, DatabeanExecutor executor,
     String title, String infoLabel, CommonSampleContents_UsingSelectBean_Interface filterableObject,
     boolean isModal ) {   
     
      // 24L selects the dialog's button set
      super( parentFrame, title, isModal, 24L );
      // tracer stays null unless tracing is on; CommonTrace.exit is called in both cases.
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         // The class-name argument is the text after the last dot, so
         // "common.EditableQueryResultsDialog" gives "EditableQueryResultsDialog".
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "EditableQueryResultsDialog( JFrame parentFrame, DatabeanExecutor executor, String title, String infoLabel, CommonSampleContents_UsingSelectBean_Interface filterableObject, boolean isModal )", new Object[] { parentFrame, executor, title, infoLabel, filterableObject, new Boolean(isModal) } );
         }

      // These three fields must be set before initialize, because the panel builders read all of
      // them.
      this.executor = executor;
      this.infoLabel = infoLabel;
      this.filterableObject = filterableObject;
      initialize();
      CommonTrace.exit(tracer);
      }


   /** *************************************************************
    * <p>
    * Constructor
    * 
    * @param parentDialog
    *  Dialog that is the PARENT of this Dialog
    * @param executor
    *  DatabeanExecutor object. 
    * @param title
    *  Title for the dialog
    * @param infoLabel
    *  String containing info for the dialog
    * @param filterableObject
    *  Object whose query results are shown
    * @param isModal
    *  Whether the dialog is modal
    */
   public EditableQueryResultsDialog( CommonDialog parentDialog, DatabeanExecutor executor, 
   String title, String infoLabel,
   CommonSampleContents_UsingSelectBean_Interface filterableObject,
   boolean isModal ) {   
     
      // 24L selects the dialog's button set
      super( parentDialog, title, isModal, 24L );
      // Same steps as the frame-owned constructor; only the parent handed to super differs.
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "EditableQueryResultsDialog( CommonDialog parentDialog, DatabeanExecutor executor, String title, String infoLabel, CommonSampleContents_UsingSelectBean_Interface filterableObject, boolean isModal )", new Object[] { parentDialog, executor, title, infoLabel, filterableObject, new Boolean(isModal) } );
         }

      this.executor = executor;
      this.infoLabel = infoLabel;
      this.filterableObject = filterableObject;
      initialize();
      CommonTrace.exit(tracer);
      }



   /** *************************************************************
    * <p>
    * Initialize the UI.
    */
   private void initialize() {
      // The client panel is built first, which creates tablePanel and runs the query display
      // before any buttons are enabled or listened to.
      setClient( makeMainPanel() );
      setButtonsEnabled( true );
      setupListeners();
      // Starting false means the first setVisible(true) takes the else branch in setVisible and
      // really shows the dialog.
      setCurrentVisibility(false);      
      }
      

   /** *************************************************************
    * <p>
    * Make the main panel to show the SQL results
    */
   private Container makeMainPanel() {
      Container panel = getPanel();
      // With BorderLayout the info row keeps its preferred height in NORTH and the results table
      // in CENTER takes the remaining space.
      panel.setLayout( new BorderLayout( HORIZONTAL_SPACING, VERTICAL_SPACING ) );
      panel.add( makeInfoAreaPanel(), BorderLayout.NORTH );
      panel.add( makeTablePanel(), BorderLayout.CENTER );
      return panel;
      }
     

   /** *************************************************************
    * <p>
    * Panel with info
    */
   private Container makeInfoAreaPanel() {
      Container panel = getPanel();
      // Left-aligned flow keeps the label at the left edge instead of centred.
      panel.setLayout( new FlowLayout( FlowLayout.LEFT, HORIZONTAL_SPACING, VERTICAL_SPACING ) );
      panel.add( new JLabel( infoLabel ) );
      return panel;      
      }


   /** *************************************************************
    * <p>
    * build Panel containing the query results table
    */  
   private Container makeTablePanel() {
      Container panel = getPanel();
      // A 1x1 grid makes the single results panel fill the whole area it is given.
      panel.setLayout( new GridLayout( 1, 1, HORIZONTAL_SPACING, VERTICAL_SPACING ) );
      // tablePanel is kept in a field because shutdown later clears it; showQueryResults runs
      // before the panel is added to the dialog.
      tablePanel = new EditableQueryResultsUi(this, executor, filterableObject);
      tablePanel.showQueryResults();
      // The results table, not a button, receives focus when the dialog opens.
      setDefaultFocusComponent( tablePanel.getTable() );
      panel.add(tablePanel);
      return panel;
      }      


   /** *************************************************************
    * <p>
    * Add event listeners.
    */
   private void setupListeners() {
      // Routes button presses to actionPerformed; removeListeners undoes this during shutdown.
      addButtonsActionListener( this ); 
      }


   /** *************************************************************
    * <p>
    * Remove event listener.
    */
   private void removeListeners() {
      removeButtonsActionListener( this ); 
      }


   /** *************************************************************
    * <p>
    * Enable/disable the Close button.
    *
    * @param	enable  
    *		true to enable the button, false to disable it.
    */
   private void setButtonsEnabled( final boolean enable ) {
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setButtonsEnabled( final boolean enable )", new Object[] { new Boolean(enable) } );
         }
      // The button is looked up by its "Close" label.
      enableButton( "Close", enable );
      CommonTrace.exit(tracer);
      }

      
   /** *************************************************************
    * <p>
    * set the visibility for this dialog
    *
    * @param	currentVisibility  
    *           boolean  the visibility to record.
    */
   private void setCurrentVisibility( final boolean currentVisibility) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setCurrentVisibility( final boolean currentVisibility )", new Object[] { new Boolean(currentVisibility) } );
         }
      // The only place the flag is written; setVisible and initialize both go through here.
      this.currentVisibility = currentVisibility;
      CommonTrace.exit(tracer);
      }


   /** *************************************************************
    * <p>
    * Get the visibility for this dialog
    */
   private boolean getCurrentVisibility() { 
      return this.currentVisibility;
      }



   /** *************************************************************
    * <p>
    * Shutdown method.  Perform necessary cleanup.
    */
   private void shutdown() {
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "shutdown()" );
         }
      // Clears the results UI before releasing the executor's connection, then stops receiving
      // button events and disposes the window.
      tablePanel.clear();  
      executor.freeConnection();
      removeListeners();
      dispose();
      CommonTrace.exit(tracer);
      }
         
      
   /** *************************************************************
    * <p>
    * Overidden method that does a front, not an open, if we are already open
    */
   public void setVisible( boolean isVisible) {
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "setVisible( boolean visible )", new Object[] { new Boolean(isVisible) } );
         }
      // Example: flag true and setVisible(true) calls toFront and leaves the flag alone; flag true
      // and setVisible(false) records false and hides; flag false with either value records it and
      // passes it to super.setVisible.
      if ((getCurrentVisibility()) && (getCurrentVisibility() == isVisible))
                {
                this.toFront();
                }
     else
           {
           setCurrentVisibility(isVisible);
           super.setVisible(isVisible);
           }
        CommonTrace.exit(tracer);
        }

   
   /** *************************************************************
    * <p>
    * ActionListener interface method.
    * Handles events generated when user presses buttons on the dialog.
    */
   public void actionPerformed( ActionEvent ae ) {
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "actionPerformed( ActionEvent ae )", new Object[] { ae } );
         }

      // CLOSE button press
      if (ae.getSource() == getButton( 16L )) {
         // Reached when the event source is the button with id 16L.
         this.close();
      }

      // Runs for every button event, including after close, so CommonDialog's own button handling
      // still happens.
      super.actionPerformed( ae );
      CommonTrace.exit(tracer);
      }


   // *** WindowListener methods ***//   
   public void windowActivated( WindowEvent we ) { 
      // Only adds tracing around CommonDialog's activation handling.
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowActivated( WindowEvent we )", new Object[] { we } );
         }
      super.windowActivated( we );   
      CommonTrace.exit(tracer);
      }

   /**
    * Only adds tracing around the base handler; cleanup is done in windowClosing, not here.
    */
   public void windowClosed( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowClosed( WindowEvent we )", new Object[] { we } );
         }
      super.windowClosed( we );   
      CommonTrace.exit(tracer);
      }
      
   public void windowClosing( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowClosing( WindowEvent we )", new Object[] { we } );
         }
      // The base class handles the closing first; shutdown then releases the table, the connection
      // and the listener and disposes the dialog.
      super.windowClosing( we );   
      shutdown();
      CommonTrace.exit(tracer);
      }
      
   /**
    * Forwards to CommonDialog with tracing only.
    */
   public void windowDeactivated( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowDeactivated( WindowEvent we )", new Object[] { we } );
         }
      super.windowDeactivated( we );   
      CommonTrace.exit(tracer);
      }
      
   /**
    * Forwards to CommonDialog with tracing only.
    */
   public void windowDeiconified( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowDeiconified( WindowEvent we )", new Object[] { we } );
         }
      super.windowDeiconified( we );   
      CommonTrace.exit(tracer);
      }
      
   /**
    * Forwards to CommonDialog with tracing only.
    */
   public void windowIconified( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowIconified( WindowEvent we )", new Object[] { we } );
         }
      super.windowIconified( we );   
      CommonTrace.exit(tracer);
      }
      
   /**
    * Forwards to CommonDialog with tracing only; the visibility flag is not changed by window
    * events.
    */
   public void windowOpened( WindowEvent we ) { 
      CommonTrace tracer = null;
      if (CommonTrace.isTrace()) {
         tracer = CommonTrace.create(this.getClass().getPackage().getName(), this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1), this, "windowOpened( WindowEvent we )", new Object[] { we } );
         }
      super.windowOpened( we );   
      CommonTrace.exit(tracer);
      }      

   } // end class EditableQueryResultsDialog
