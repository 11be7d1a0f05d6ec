/*
 * A panel holding one read-only JTable in a white scroll pane. Selection mode and sorting are
 * fixed at construction, and each update replaces the table's whole model.
 */
package common;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Shows rows of data in a read-only table inside a scroll pane.
 */
public class CommonContainer extends JPanel
   {

   private JTable table;


   /**
    * @param parent       the frame that owns the dialog holding this container (not used)
    * @param multiSelect  whether several rows can be selected at once
    * @param sortable     whether clicking a column header sorts the rows by that column
    * @param profileKey   the key of the container in the user's profile (not used: no layout is
    *                     kept for it)
    */
   public CommonContainer(JFrame parent, boolean multiSelect, boolean sortable, String profileKey)
      {
      super(new BorderLayout());

      table = new JTable();
      table.setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
            : ListSelectionModel.SINGLE_SELECTION);
      // With sortable set, each model set later gets a fresh sorter, so any sort order the user
      // chose is lost on every update.
      table.setAutoCreateRowSorter(sortable);
      // Columns keep their own widths, and a wide table scrolls sideways inside the scroll pane.
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      JScrollPane scroller = new JScrollPane(table);
      add(CMDef.giveTableWhiteBackground(scroller, table), BorderLayout.CENTER);
      }


   /**
    * Whether a selection in this container is required. Nothing here needs a selection, so this
    * changes nothing.
    */
   public void setRequired(boolean required)
      {
      }


   /**
    * Replaces the contents of the table: rows is a vector of rows, each a Vector of values in the
    * order of columnNames. Null rows or names show an empty table. The cells cannot be edited.
    * profileKey is not used.
    */
   public void updateContainer(GenericObjectVector rows, Vector columnNames, String profileKey)
      {
      // A new model on each call drops the earlier rows and the current selection. Overriding
      // isCellEditable to return false is what makes every cell read-only.
      table.setModel(new DefaultTableModel(rows, columnNames)
         {
         public boolean isCellEditable(int row, int column)
            {
            return false;
            }
         });
      }

   }
