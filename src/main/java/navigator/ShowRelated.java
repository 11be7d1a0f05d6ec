/*
 * Opens a Show Related dialog for a navigator object, or refreshes an existing one. There are
 * three entry points: an action context, a frame, or a parent dialog. When the invoking component
 * is already a ShowRelatedDialog and the object implements ShowRelatedInterface, that dialog's
 * single-argument updateDialog reloads it in place. Otherwise a new dialog is built around the
 * object's attach handler, given the stored SQL-button adapter, tagged with a UAManager package
 * token when the object's class name carries a fixed prefix, then shown and focused. The adapter
 * must be set before an action runs for the new dialog to receive it.
 */
package navigator;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.uamanager.UAManager;

import common.ObjectActionContext;
import common.ShowSQLDialogButtonInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class ShowRelated extends NavAction
{
   
    /**
     * Handed to every dialog this action creates; while null, the dialog picks its own SQL dialog
     * flags from the object's class name.
     */
    ShowSQLDialogButtonInterface showSQLDialogButtonAdapter = null;
    
    public ShowRelated(String name)
    {
        super(name);
    }

    public void setShowSQLDialogButtonAdapter(ShowSQLDialogButtonInterface adapter)
    {
        showSQLDialogButtonAdapter = adapter;
    }

    public void actionPerformedInContext( ObjectActionContext context )
    {
		// The trace object exists only when tracing is on; otherwise ct stays null and is still
		// passed to CommonTrace.exit at the end.
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelated",
					this, "actionPerformedInContext(ObjectActionContext context)",
					new Object[] { context });

       NavObject showRelatedObject = (NavObject) context.getTarget();
       Component component = context.getComponent();        
       // Reuse path: a double-click inside a ShowRelatedDialog arrives here with that dialog as
       // the component, so the same window is reloaded instead of a second one being opened.
       if ( (component instanceof ShowRelatedDialog) && (showRelatedObject instanceof ShowRelatedInterface) )
       {
           ((ShowRelatedDialog)component).updateDialog( (ShowRelatedInterface)showRelatedObject);
       }
       else 
       {
           ShowRelatedDialog showRelatedDialog;
		   // The new dialog's parent follows the component's type; any component that is not a
		   // CommonDialog is cast to JFrame.
		   if (component instanceof CommonDialog)
		   {
               showRelatedDialog = new ShowRelatedDialog( (CommonDialog) component, (ShowRelatedInterface)showRelatedObject, ((ShowRelatedInterface)showRelatedObject).getAttachHandlerInterface(), true);
		   }
		   else
		   {
               showRelatedDialog = new ShowRelatedDialog( (JFrame) component, (ShowRelatedInterface)showRelatedObject, ((ShowRelatedInterface)showRelatedObject).getAttachHandlerInterface(), true);
		   }
           showRelatedDialog.setShowSQLDialogButtonAdapter(showSQLDialogButtonAdapter);        
           // The prefix is matched against the fully qualified class name, so it selects by
           // package, and only those objects get the package token.
           if (showRelatedObject.getClass().getName().startsWith("db2_udb"))
           {
               UAManager.setPackageToken("db2_udb", showRelatedDialog);
           }
           // Focus is requested only after setVisible, once the dialog is on screen.
           showRelatedDialog.setVisible(true);
           showRelatedDialog.setInitialFocus();
       }

		CommonTrace.exit(ct);
    }   

   public void actionPerformed( ActionEvent evt, NavObject obj, NavObject[] selectedObjs, JFrame frame )
   {
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelated",
					this, "actionPerformed(ActionEvent evt, NavObject obj, NavObject[] selectedObjs, JFrame frame)",
					new Object[] { evt, obj, selectedObjs, frame });

      // This overload never reuses a dialog; each call opens a new one parented to the given
      // frame.
      ShowRelatedDialog showRelatedDialog = new ShowRelatedDialog( frame, (ShowRelatedInterface)obj, ((ShowRelatedInterface)obj).getAttachHandlerInterface(), true);
      showRelatedDialog.setShowSQLDialogButtonAdapter(showSQLDialogButtonAdapter);        
      if (obj.getClass().getName().startsWith("db2_udb"))
      {
          UAManager.setPackageToken("db2_udb", showRelatedDialog);
      }
      showRelatedDialog.setVisible(true);
      showRelatedDialog.setInitialFocus();
		CommonTrace.exit(ct);
   }
   

   public void actionPerformed( ActionEvent evt, NavObject obj, NavObject[] selectedObjs, CommonDialog dialog )
   {
		CommonTrace ct = null;
		if (CommonTrace.isTrace())
			ct = CommonTrace.create("navigator","ShowRelated",
					this, "actionPerformed(ActionEvent evt, NavObject obj, NavObject[] selectedObjs, CommonDialog dialog)",
					new Object[] { evt, obj, selectedObjs, dialog });

      // Same in-place reuse as the context path, keyed on the dialog argument.
      if ( (dialog instanceof ShowRelatedDialog) && (obj instanceof ShowRelatedInterface) )
      {
         ((ShowRelatedDialog)dialog).updateDialog( (ShowRelatedInterface)obj);
      }
      else
      {
         
         // Unlike the context path, the new dialog is parented to the calling dialog's parent
         // frame rather than to the dialog itself.
         ShowRelatedDialog showRelatedDialog = new ShowRelatedDialog(dialog.getParentFrame(), (ShowRelatedInterface)obj, 
                                                                     ((ShowRelatedInterface)obj).getAttachHandlerInterface(), true);
         showRelatedDialog.setShowSQLDialogButtonAdapter(showSQLDialogButtonAdapter);        
         if (obj.getClass().getName().startsWith("db2_udb"))
         {
             UAManager.setPackageToken("db2_udb", showRelatedDialog);
         }
         showRelatedDialog.setVisible(true);
         showRelatedDialog.setInitialFocus();
      }
		CommonTrace.exit(ct);
   }   
}
