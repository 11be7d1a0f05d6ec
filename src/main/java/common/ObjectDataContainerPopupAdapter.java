/*
 * Serves as both mouse and key listener. The popup trigger is checked on both press and release,
 * because platforms differ in which of the two is the trigger, and the row under the pointer
 * becomes the only selection.
 */
package common;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JTable;

/**
 * Context-menu handling of an ObjectDataContainer. No actions are offered on its rows, so no menu
 * is shown: a popup click only selects the row under the pointer, and the context-menu keys
 * (Shift+F10, the menu key) are consumed.
 */
public class ObjectDataContainerPopupAdapter extends MouseAdapter implements KeyListener
   {

   /**
    * @param dialog  the dialog showing the table (not used)
    */
   public ObjectDataContainerPopupAdapter(JDialog dialog)
      {
      }


   public void mousePressed(MouseEvent e)
      {
      selectRow(e);
      }


   public void mouseReleased(MouseEvent e)
      {
      selectRow(e);
      }


   private void selectRow(MouseEvent e)
      {
      // A press or release that is not a popup trigger is left alone, so ordinary clicks reach
      // other listeners unchanged.
      if (!e.isPopupTrigger() || !(e.getSource() instanceof JTable))
         return;
      JTable table = (JTable)e.getSource();
      int row = table.rowAtPoint(e.getPoint());
      // A trigger below the last row selects nothing, but the event is still consumed.
      if (row >= 0)
         table.setRowSelectionInterval(row, row);
      e.consume();
      }


   public void keyPressed(KeyEvent e)
      {
      // Only Shift+F10 and the context-menu key are consumed; every other key passes through.
      if ((e.getKeyCode() == KeyEvent.VK_F10 && e.isShiftDown())
            || e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
         e.consume();
      }


   public void keyReleased(KeyEvent e)
      {
      }


   public void keyTyped(KeyEvent e)
      {
      }

   }
