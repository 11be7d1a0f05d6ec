/*
 * Reads a ResultSet into a GenericObjectVector of row Vectors and a Vector of column labels,
 * keeping a read error instead of throwing it. Each load starts from empty lists, so results of an
 * earlier load are dropped. getVectorOfDataObjects rethrows the kept error, while getColumnNames
 * never does.
 */
package common;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Holds the sample rows of a table. The object that produces them reads a query result into it
 * with load; the dialog then takes the rows and the column names.
 */
public class TableContents
   {

   private GenericObjectVector rows = new GenericObjectVector();
   private Vector columnNames = new Vector();
   private SQLException readError = null;


   public TableContents()
      {
      }


   /**
    * Reads the column names and then every row of rs. The result set is not closed. A failure
    * while reading is kept and thrown by getVectorOfDataObjects; the rows read before it stay.
    */
   public void load(ResultSet rs)
      {
      // These are reset on every load, so an error or rows from an earlier load cannot leak into
      // this one.
      rows = new GenericObjectVector();
      columnNames = new Vector();
      readError = null;
      try
         {
         ResultSetMetaData md = rs.getMetaData();
         int n = md.getColumnCount();
         // JDBC numbers columns from 1; getColumnLabel gives the name the query assigned to a
         // column, if any.
         for (int i = 1; i <= n; i++)
            columnNames.addElement(md.getColumnLabel(i));
         while (rs.next())
            {
            // Each row is pre-sized to the column count.
            Vector row = new Vector(n);
            for (int i = 1; i <= n; i++)
               {
               // LOB values are read while the result set is open: CLOBs as text, BLOBs as bytes
               int type = md.getColumnType(i);
               if (type == Types.CLOB || type == Types.NCLOB)
                  row.addElement(rs.getString(i));
               else if (type == Types.BLOB)
                  row.addElement(rs.getBytes(i));
               else
                  row.addElement(rs.getObject(i));
               }
            rows.addElement(row);
            }
         }
      catch (SQLException e)
         {
         // A failure in getMetaData leaves both lists empty; a later failure keeps the names and
         // the rows read so far.
         readError = e;
         }
      }


   /**
    * The rows read by load, each a Vector of column values.
    *
    * @throws SQLException the failure met while reading, if there was one
    */
   public GenericObjectVector getVectorOfDataObjects() throws SQLException
      {
      if (readError != null)
         throw readError;
      return rows;
      }


   public Vector getColumnNames()
      {
      return columnNames;
      }

   }
