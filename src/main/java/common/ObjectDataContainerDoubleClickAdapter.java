/*
 * A mouse listener for an ObjectDataContainer: on a double click over a row, it takes that row's
 * object from the table's sortable model and hands it to the handler.
 */
package common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;

/**
 * Passes the object of a double-clicked row of an ObjectDataContainer to a handler.
 */
public class ObjectDataContainerDoubleClickAdapter extends MouseAdapter
   {

   private DoubleClickHandlerInterface handler;


   /**
    * @param dialog   the dialog showing the table (not used)
    * @param handler  receives the double-clicked objects
    */
   public ObjectDataContainerDoubleClickAdapter(JDialog dialog, DoubleClickHandlerInterface handler)
      {
      this.handler = handler;
      }


   public void mouseClicked(MouseEvent e)
      {
      // Single clicks, and events from anything other than an ObjectDataContainer, are ignored.
      if (e.getClickCount() != 2 || !(e.getSource() instanceof ObjectDataContainer))
         return;
      ObjectDataContainer table = (ObjectDataContainer)e.getSource();
      int row = table.rowAtPoint(e.getPoint());
      // A click below the last row gives -1 and is ignored, as is a table whose model is not
      // sortable.
      if (row >= 0 && table.getModel() instanceof ObjectDataSortableContainerModel)
         handler.handleDoubleClickOnCommonContainer(
               ((ObjectDataSortableContainerModel)table.getModel()).getObjectAt(row));
      }

   }
