/*
 * Keeps its rows in its own Vector and sorts them in place with Collections.sort. The comparator
 * reads each object's value for the sort column through getColumnValue with the current scope.
 * sortColumn and ascending survive replaceData, so new data appears in the last chosen order.
 * Every change ends with fireTableDataChanged so the table redraws.
 */
package common;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import navigator.ShowRelatedInterface;

/**
 * Read-only table model with one row per ObjectDataInterface object and one column per
 * ContainerColumn. The rows can be sorted by a column; the caller's vector is copied and never
 * reordered.
 */
public class ObjectDataSortableContainerModel extends AbstractTableModel
   {

   private Vector rows;
   private ContainerColumn[] columns;
   private ShowRelatedInterface scope = null;
   private int sortColumn = -1;
   private boolean ascending = true;


   public ObjectDataSortableContainerModel(Vector objects, ContainerColumn[] columns)
      {
      // The caller's vector is copied so that sorting never reorders it.
      this.rows = new Vector(objects);
      // Null columns give a table with no columns.
      this.columns = (columns == null) ? new ContainerColumn[0] : columns;
      }


   /**
    * The object whose related objects are listed; passed to getColumnValue.
    */
   public void setScope(ShowRelatedInterface scope)
      {
      this.scope = scope;
      // Values depend on scope, so the whole table is refreshed, but the rows are not sorted
      // again.
      fireTableDataChanged();
      }


   public int getRowCount()
      {
      return rows.size();
      }


   public int getColumnCount()
      {
      return columns.length;
      }


   public String getColumnName(int column)
      {
      return columns[column].getHeader();
      }


   public Object getValueAt(int row, int column)
      {
      return ((ObjectDataInterface)rows.elementAt(row)).getColumnValue(columns[column], scope);
      }


   /**
    * The object shown in row.
    */
   public ObjectDataInterface getObjectAt(int row)
      {
      return (ObjectDataInterface)rows.elementAt(row);
      }


   /**
    * Shows objects instead of the current rows, sorted as the current rows were.
    */
   public void replaceData(Vector objects)
      {
      rows = new Vector(objects);
      sort();
      }


   /**
    * Sorts the rows by column: ascending, or the other way round when it already sorts by that
    * column.
    */
   public void sortByColumn(int column)
      {
      // Clicking column 2 twice sorts it ascending, then descending; switching to column 3 starts
      // ascending again.
      ascending = (column == sortColumn) ? !ascending : true;
      sortColumn = column;
      sort();
      }


   /**
    * Empty values come first; values of one Comparable class compare naturally, others by text.
    */
   private void sort()
      {
      // Before any column is chosen (-1), or when the index is out of range, the rows keep their
      // order but the table is still refreshed.
      if (sortColumn >= 0 && sortColumn < columns.length)
         {
         final int c = sortColumn;
         Comparator byValue = new Comparator()
            {
            public int compare(Object a, Object b)
               {
               return compareValues(
                     ((ObjectDataInterface)a).getColumnValue(columns[c], scope),
                     ((ObjectDataInterface)b).getColumnValue(columns[c], scope));
               }
            };
         // Collections.sort is stable, so rows with equal values keep their previous relative
         // order in both directions.
         Collections.sort(rows, ascending ? byValue : Collections.reverseOrder(byValue));
         }
      fireTableDataChanged();
      }


   private static int compareValues(Object a, Object b)
      {
      // Null counts as smallest: (null, "x") gives 0 - 1 = -1 and (null, null) gives 0, so empty
      // values come first when ascending and last when descending.
      if (a == null || b == null)
         return (a == null ? 0 : 1) - (b == null ? 0 : 1);
      // Mixed classes fall back to comparing text, so an Integer 10 sorts before a Long 9, because
      // "10" comes before "9".
      if (a instanceof Comparable && a.getClass() == b.getClass())
         return ((Comparable)a).compareTo(b);
      return a.toString().compareTo(b.toString());
      }

   }
