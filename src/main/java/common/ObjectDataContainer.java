/*
 * A single-selection JTable that sorts an ObjectDataSortableContainerModel when its header is
 * clicked. It remembers column layouts in one static map shared by all instances and keyed by
 * profile key. Moving or resizing a column saves the layout through the JTable column-model
 * callbacks, and setting the key or a new model restores it. The restoring flag keeps the column
 * moves made during a restore from being saved while the layout is only half applied.
 */
package common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A read-only table of objects, usually over an ObjectDataSortableContainerModel: clicking a
 * column header sorts by that column. With a profile key the table keeps its column layout
 * (order and widths) under that key while the program runs: a layout the user makes is restored
 * whenever a model with the same number of columns is set on a table with the same key.
 */
public class ObjectDataContainer extends JTable
   {

   /** Column layouts by profile key: for each view position, {model index, width}. */
   private static final Map layouts = new HashMap();

   private String profileKey = null;
   /** True while a saved layout is applied, so applying it does not save a partial one. */
   private boolean restoring = false;


   public ObjectDataContainer()
      {
      super();
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // The listener sits on the header, so only header clicks sort. The view index is mapped to
      // the model index because columns may have been moved.
      getTableHeader().addMouseListener(new MouseAdapter()
         {
         public void mouseClicked(MouseEvent e)
            {
            int viewColumn = columnAtPoint(e.getPoint());
            // Clicks on a table over any other model are ignored.
            if (viewColumn >= 0 && getModel() instanceof ObjectDataSortableContainerModel)
               ((ObjectDataSortableContainerModel)getModel()).sortByColumn(convertColumnIndexToModel(viewColumn));
            }
         });
      }


   /**
    * Whether a selection in this table is required. Nothing here needs a selection, so this
    * changes nothing.
    */
   public void setRequired(boolean required)
      {
      }


   /**
    * The key the column layout is kept under; applies the layout already kept under it.
    */
   public void setProfileKey(String key)
      {
      profileKey = key;
      restoreLayout();
      }


   public void setModel(TableModel model)
      {
      // super.setModel rebuilds the columns from the new model by default, so the saved layout is
      // applied again afterwards.
      super.setModel(model);
      restoreLayout();
      }


   /**
    * Shows objects instead of the current rows; only a table over an
    * ObjectDataSortableContainerModel has objects to replace.
    */
   public void replaceData(Vector objects)
      {
      if (getModel() instanceof ObjectDataSortableContainerModel)
         ((ObjectDataSortableContainerModel)getModel()).replaceData(objects);
      }


   public void columnMoved(TableColumnModelEvent e)
      {
      super.columnMoved(e);
      saveLayout();
      }


   public void columnMarginChanged(ChangeEvent e)
      {
      super.columnMarginChanged(e);
      saveLayout();
      }


   private void saveLayout()
      {
      // Also reached from the JTable constructor, while profileKey is still null.
      if (profileKey == null || restoring)
         return;
      TableColumnModel cm = getColumnModel();
      // Entries are {model index, width} in view order. For example, after model column 2 of three
      // is dragged to the front, the layout is {{2,w},{0,w},{1,w}}.
      int[][] layout = new int[cm.getColumnCount()][];
      for (int i = 0; i < layout.length; i++)
         {
         TableColumn c = cm.getColumn(i);
         layout[i] = new int[] { c.getModelIndex(), c.getWidth() };
         }
      // This replaces any layout kept earlier under the same key.
      layouts.put(profileKey, layout);
      }


   private void restoreLayout()
      {
      if (profileKey == null)
         return;
      int[][] layout = (int[][])layouts.get(profileKey);
      TableColumnModel cm = getColumnModel();
      // A layout saved for a different column count is not applied.
      if (layout == null || layout.length != cm.getColumnCount())
         return;
      restoring = true;
      try
         {
         for (int i = 0; i < layout.length; i++)
            {
            // Only positions i onward are searched, because earlier positions are already placed.
            // If no column has the saved model index, the column at i stays where it is but still
            // gets the saved width.
            for (int j = i; j < cm.getColumnCount(); j++)
               {
               if (cm.getColumn(j).getModelIndex() == layout[i][0])
                  {
                  moveColumn(j, i);
                  break;
                  }
               }
            // Only the preferred width is set; the actual width follows when the table lays out
            // its columns.
            cm.getColumn(i).setPreferredWidth(layout[i][1]);
            }
         }
      finally
         {
         // The finally block makes sure an exception cannot leave saving turned off.
         restoring = false;
         }
      }

   }
