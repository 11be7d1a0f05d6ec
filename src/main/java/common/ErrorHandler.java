package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.ResultProcessor;
import com.ibm.db2.tools.conn.CommonContext;
import com.ibm.db2.tools.conn.Context;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFrame;

/*****************************************************************************
 * This class handles error cases.  When errors occur, they generally
 * need to pop up in a dialog box.  This class encapsulates the various ways to
 * display those error dialog boxes.
 */
public class ErrorHandler  {
    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an error message 
     * dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     *
     */
    public static void handleError(Component comp, CommonContext context) {

        // Error, warning, info and all-messages variants all call the same doError. A
        // CommonContext always gives a dialog of type 16L, and a Vector always gives type 4L,
        // whichever variant is called.
        doError(comp, context);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the error message in the first vector index, build an error
     * message dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     *
     */
    public static void handleError(Component comp, Vector newMsg) {

        // This has the same effect as handleWarning and handleInfo with a Vector: a non-modal
        // dialog of type 4L.
        doError(comp, newMsg);
    }

    
    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an warning
     * dialog and display it.  
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   Easy to use structure that captures the basic error; will
     *                  be used for the error messages displayed in a scrolled field.
     *
     */
    public static void handleWarning(Component comp, CommonContext context) {

        doError(comp, context);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the error message in the first vector index, build an
     * warning message dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     *
     */
    public static void handleWarning(Component comp, Vector newMsg) {

        doError(comp, newMsg);
    }

    
    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an informational
     * dialog and display it.  
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   Easy to use structure that captures the basic error; will
     *                  be used for the error messages displayed in a scrolled field.
     *
     */
    public static void handleInfo(Component comp, CommonContext context) {
        doError(comp, context);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the informational message in the first vector index, build an
     * informational dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     *
     */
    public static void handleInfo(Component comp, Vector newMsg) {
        doError(comp, newMsg);
    }

    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an error message, 
     * warning message, and informational dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     *
     */
    public static void handleAllMsgs(Component comp, CommonContext context) {

        doError(comp, context);
    }

    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an error message 
     * dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleError(Component comp, CommonContext context, boolean isModal) {

        doError(comp, context, isModal);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the error message in the first vector index, build an error
     * message dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleError(Component comp, Vector newMsg, boolean isModal) {

        doError(comp, newMsg, isModal);
    }

    
    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an warning
     * dialog and display it.  
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   Easy to use structure that captures the basic error; will
     *                  be used for the error messages displayed in a scrolled field.
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleWarning(Component comp, CommonContext context, boolean isModal) {
        doError(comp, context, isModal);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the error message in the first vector index, build an
     * warning message dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleWarning(Component comp, Vector newMsg, boolean isModal) {
        doError(comp, newMsg, isModal);
    }

    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an informational
     * dialog and display it.  
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   Easy to use structure that captures the basic error; will
     *                  be used for the error messages displayed in a scrolled field.
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleInfo(Component comp, CommonContext context, boolean isModal) {
        doError(comp, context, isModal);
    }

  
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a Vector
     * that hold the informational message in the first vector index, build an
     * informational dialog and display it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The new error msg (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleInfo(Component comp, Vector newMsg, boolean isModal) {
        doError(comp, newMsg, isModal);
    }

    
    /*************************************************************************
     * Given a comp from wherein the error has occurred and a CommonContext
     * that holds all the necessary error information, build an error message, 
     * warning message, and informational dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleAllMsgs(Component comp, CommonContext context, boolean isModal) {
        doError(comp, context, isModal);
    }
    
    /*************************************************************************
     * Given a comp from wherein the message has occurred and a string
     * that holds all the necessary information, build an message, 
     * dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param message   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleMsgs(Component comp, String message, boolean isModal) {
        // The text is wrapped in an SQLException so it reaches the dialog through the context's
        // exception, not its message text. The dialog is then shown as type 16L.
        Context context = new Context();
        context.setException(new SQLException(message));
        doError(comp, context, isModal);
    }

    /*************************************************************************
     * Given a comp from wherein the message has occurred and a string
     * that holds all the necessary information, build an message, 
     * dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param message   The error msgs (may be null)
     *
     */
    public static void handleMsgs(Component comp, String message) {
        // This defaults to a non-modal dialog.
        handleMsgs(comp, message, false);
    }
    
    /*************************************************************************
     * Given a comp from wherein the message has occurred and a vector
     * that holds all the necessary information, build an message, 
     * dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param message   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    public static void handleMsgs(Component comp, Vector message, boolean isModal) {
        // The Vector is passed as message text, but it is shown through the CommonContext path, so
        // the type is 16L, not the 4L used by doError(Component, Vector).
        Context context = new Context();
        context.setMessageText(message);
        doError(comp, context, isModal);
    }

    /*************************************************************************
     * Given a comp from wherein the message has occurred and a vector
     * that holds all the necessary information, build an message, 
     * dialog and display all messages.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param message   The error msgs (may be null)
     *
     */
    public static void handleMsgs(Component comp, Vector message) {
        // This defaults to a non-modal dialog.
        handleMsgs(comp, message, false);
    }
    
    /*************************************************************************
     * This method contains the guts of displaying the error dialog.  Basically,
     * then, this method builds a MessageDialog and displays it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not
     *
     */
    protected static void doError(Component comp, CommonContext context, final boolean isModal) {
    
        // Both parents stay null when comp is null or not a Container, and the MessageDialog (type
        // 16L) is then created with no frame and no window.
        JFrame f = null;
        Window  w = null;
    
    
        // find the frame and dialog attached to the component
        if (comp instanceof Container) {
    
            Container con = (Container) comp;
            boolean triedEnough = false;
    
            while (!triedEnough) {
    
                // The top of the chain was reached without a CommonDialog or JFrame. f stays null,
                // and w keeps the last plain Window seen, if any.
                if (con == null) {
                    triedEnough = true;
                }
                else {
                    // CommonDialog is tested before the generic Window branch, so it ends the walk
                    // and supplies its own parent frame.
                    if (con instanceof CommonDialog) {
                        CommonDialog tempDialog = (CommonDialog)con;
                        f = tempDialog.getParentFrame();
    
                        // set the (only) Window we need
                        w = tempDialog;
                        triedEnough = true;
                    }
                    else if (con instanceof JFrame) {
    
                        // if no dialog was found, make sure we get the containing frame
                        f = (JFrame) con;
                        // A plain Window found lower in the chain is kept over the frame. For
                        // example, a panel in a JDialog owned by a JFrame gives w = the JDialog
                        // and f = the frame.
                        if (w == null) {
                            w = (Window) con; // set it here too, in case we found no dialog
                        }
                        triedEnough = true;
                    }
                    else if (con instanceof Window) {
                        // A plain Window does not stop the walk; a higher one found later replaces
                        // it.
                        w = (Window) con;
                    }
    
                    if (!triedEnough) {
                        // This advances one level; an owned window's getParent() is its owner.
                        con = con.getParent();
                    }
                }
            }
        }
    
        // display the error
        new MessageDialog(f, context, 16L, w, isModal, null);
    }
    /*************************************************************************
     * This method contains the guts of displaying the error dialog.  Basically,
     * then, this method builds a MessageDialog and displays it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param context   The error msgs (may be null)
     *
     */
    protected static void doError(Component comp, CommonContext context) {
        // This defaults to a non-modal dialog.
        doError(comp, context, false);
    }
        
    /*************************************************************************
     * This method contains the guts of displaying the error dialog.  Basically,
     * then, this method builds a MessageDialog and displays it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The error msgs (may be null)
     * @param isModal Whether the error dialog should be modal or not 
     *
     */
    protected static void doError(Component comp, Vector newMsg, final boolean isModal) {
    
        // The parent search is the same as for the CommonContext overload; only the message form
        // and the dialog type (4L) differ.
        JFrame f = null;
        Window  w = null;
    
    
        // find the frame and dialog attached to the component
        if (comp instanceof Container) {
    
            Container con = (Container) comp;
            boolean triedEnough = false;
    
            while (!triedEnough) {
    
                // The chain ended without a CommonDialog or JFrame, so f is null and w is the last
                // plain Window found.
                if (con == null) {
                    triedEnough = true;
                }
                else {
                    // This must precede the Window test, or the dialog's parent frame would never
                    // be picked up.
                    if (con instanceof CommonDialog) {
                        CommonDialog tempDialog = (CommonDialog)con;
                        f = tempDialog.getParentFrame();
    
                        // set the (only) Window we need
                        w = tempDialog;
                        triedEnough = true;
                    }
                    else if (con instanceof JFrame) {
    
                        // if no dialog was found, make sure we get the containing frame
                        f = (JFrame) con;
                        // This keeps a nearer plain Window as the message's window and still
                        // records the frame.
                        if (w == null) {
                            w = (Window) con; // set it here too, in case we found no dialog
                        }
                        triedEnough = true;
                    }
                    else if (con instanceof Window) {
                        // The walk continues after a plain Window so that an enclosing frame can
                        // still be found.
                        w = (Window) con;
                    }
    
                    if (!triedEnough) {
                        con = con.getParent();
                    }
                }
            }
        }
    
        // display the error
        new MessageDialog(f, newMsg, 4L, w, isModal, null);
    }
    /*************************************************************************
     * This method contains the guts of displaying the error dialog.  Basically,
     * then, this method builds a MessageDialog and displays it.
     *
     * @param comp  The component (if null, resort to the current window)
     * @param newMsg   The error msgs (may be null)
     *
     */
    protected static void doError(Component comp, Vector newMsg) {
        // This defaults to a non-modal dialog.
        doError(comp, newMsg, false);
    }
        
    /*************************************************************************
     * Build a question dialog and display it.  Will return the
     * button that the user pressed.
     *
     * @param f The parent Frame (may be null)
     * @param w The parent Window (may be null)
     * @param type  The buttons to display for the MessageDialog
     * @param qText The question text to display for the MessageDialog
     * @return  The button that the user hit, or CANCEL if none was reported.
     *
     */
    public String doQuestion(JFrame f, Window w, long type, String qText) {
    
        // A single question string is wrapped in a one-element Vector for the Vector overload.
        Vector msg = new Vector(1);
        msg.addElement(qText);
        return doQuestion (f, w, type, msg);
    }   
        
    /*************************************************************************
     * Build a question dialog and display it.  Will return the
     * button that the user pressed.
     *
     * @param f The parent Frame (may be null)
     * @param w The parent Window (may be null)
     * @param type  The buttons to display for the MessageDialog
     * @param msg The question text to display for the MessageDialog
     * @return  The button that the user hit, or CANCEL if none was reported.
     *
     */
    public String doQuestion(JFrame f, Window w, long type, Vector msg) {
    
    
        // ascertain which button was pushed
        LocalResultProcessor lrp;
        // A one-element array lets the inner processor write back the pressed button, which this
        // method then returns.
        final String[] resultsArray = new String[1];
    
        // create a simple ResultProcessor which takes the action that was done
        // and returns an Object.toString
        lrp = new LocalResultProcessor(resultsArray);
        // "CANCEL" is the result if the processor is never called.
        resultsArray[0] = "CANCEL";
    
        Context context = new Context();
        context.setMessageText(msg);
        // The dialog is created modal, and resultsArray[0] is read as soon as this constructor
        // returns.
        new MessageDialog(f, context, type, w, true, lrp);
        return resultsArray[0];
    }
    /**
     * This is a non-static inner class, so doQuestion needs an ErrorHandler instance even though
     * the error methods are static.
     */
    class LocalResultProcessor implements ResultProcessor {
        String[] resultsArray;
    
        LocalResultProcessor(String[] resultsArray) {
            this.resultsArray = resultsArray;
        }
        public void processResult(Object source, Object result) {
            // Only the second argument is used. It must be non-null, because toString() is called
            // on it, and a later call overwrites an earlier result.
            resultsArray[0] = result.toString();
        }
    }
    
} // end of class ErrorHandler
