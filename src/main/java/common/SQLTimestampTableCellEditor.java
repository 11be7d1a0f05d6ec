package common;

import com.ibm.db2.tools.common.AssistField;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.support.AssistManager;

import java.awt.Color;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/******************************************************************************
* The SQLTimestampTableCellEditor class extends the SQLDateTableCellEditor
* class which specifically provides a means to properly format and validate
* SQL Timestamp values.
*
*******************************************************************************
*/

public class SQLTimestampTableCellEditor extends SQLDateTableCellEditor {
  private static final String copyright =
        "Licensed Materials - Property of Example Vendor\n" +
        "(c) Copyright Example Vendor Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  /**
   * Both formatters are built on first use and then kept, so they follow the preferred locale in
   * effect at that moment; a later locale change is not picked up.
   */
  private DateFormat dateFormatter = null;
  private NumberFormat nanosFormatter = null;

/******************************************************************************
* Constructor for creating a new SQL Timestamp Table Cell Editor object.
*
*******************************************************************************
*/

public SQLTimestampTableCellEditor()
   {
   super(new AssistField());
   } // End SQLTimestampTableCellEditor

/******************************************************************************
* Constructor for creating a new SQL Timestamp Table Cell Editor object.
*
* @param timestampField A reference to the assist field
*
*******************************************************************************
*/

public SQLTimestampTableCellEditor(AssistField timestampField)
   {
   super(timestampField);
   } // End SQLTimestampTableCellEditor

/******************************************************************************
* Set up and return a formatter for the non-nanosecond portion of the timestamp.
* The formatter is created on first use.
*
* @return DateFormat reference to the timestamp formatter
*
*******************************************************************************
*/

private DateFormat getDateFormatter()
  {
  if (null == dateFormatter) {
    // MEDIUM date and time styles in the preferred locale parse the part of the text before the
    // fraction, so the accepted layout varies with that locale.
    dateFormatter = DateFormat.getDateTimeInstance(
                       DateFormat.MEDIUM, DateFormat.MEDIUM,
                       AssistManager.getPreferredLocale());
  }
  return dateFormatter;
  } // End getDateFormatter()

/******************************************************************************
* Set up and return a formatter for the nanosecond portion of the timestamp.
* The formatter is created on first use.
*
* @return NumberFormat reference to the timestamp formatter
*
*******************************************************************************
*/

private NumberFormat getNanosFormatter()
  {
  if (null == nanosFormatter) {
    // Set up for six zero-padded integer digits without grouping, so 123 formats as 000123; these
    // digits hold microseconds, not a decimal fraction.
    nanosFormatter = NumberFormat.getInstance(AssistManager.getPreferredLocale());
    nanosFormatter.setMinimumIntegerDigits(6);              // Default to 6 fractional digits
    nanosFormatter.setMaximumIntegerDigits(6);
    nanosFormatter.setMaximumFractionDigits(0);
    nanosFormatter.setGroupingUsed(false);
  }
  return nanosFormatter;
  } // End getNanosFormatter()

/******************************************************************************
* Gets the underlying value of the cell contents in Timestamp.toString() format
* so it can be transformed into a valid JDBC value.  This method returns the
* original string if it already in Timestamp.toString() format.
*
* @return a string with value of the cell value in Timestamp.toString() format
*
* @throws ParseException when the string format is not in the valid Timestamp.toString()
* format and cannot be converted.
*
*******************************************************************************
*/

protected String getCellJDBCValue() throws ParseException
   {
   CommonTrace cmnTrc = null;
   if(CommonTrace.isTrace())
       cmnTrc = CommonTrace.create(
            getClass().getPackage().getName(),
            getClass().getName().substring(
                  getClass().getName().lastIndexOf(".") + 1),
            this, "getCellJDBCValue()");

   // Stays null, and is returned as null, when the editor component is not a JTextField.
   String jdbcValue = null;

   JComponent editorComp = null;
   int row = table.getEditingRow();
   int col = table.getEditingColumn();
   // A component registered for the cell being edited takes precedence; the shared editorComponent
   // is used when the cell has none.
   Object key = getKey(table, row, col);
   editorComp = (JComponent)editComps.get(key);
   if(editorComp == null)
      {
      editorComp = editorComponent;
      } // End if

   // The passed component must be a JTextField
   if (editorComp instanceof JTextField)
      {
      String cellValue = ((JTextField)editorComp).getText();
      try {
         Timestamp.valueOf(cellValue);         // Valid if no exception is thrown
         jdbcValue = cellValue;
      } catch (IllegalArgumentException iae) {
         if (CommonTrace.isTrace()) {
            CommonTrace.catchBlock(cmnTrc);
            CommonTrace.write(cmnTrc, "String not in JDBC Timestamp format: " + cellValue);
         }
         // Locale-formatted input: the last six characters are read as microseconds and everything
         // before the single separator character in front of them as the date and time.
         try {
            int len = cellValue.length();
            // The last 7 characters are the separator and the microseconds, so any longer text
            // leaves a date-time part to parse; its length varies with the locale.
            if (len > 7) {
               String dateValue = cellValue.substring(0, len - 7);
               String nanoValue = cellValue.substring(len - 6, len);
               if (CommonTrace.isTrace())
                  CommonTrace.write(cmnTrc, "date value: " + dateValue + " nano value: " + nanoValue);
               Date date = getDateFormatter().parse(dateValue);
               Timestamp ts = new Timestamp(date.getTime());
               // Microseconds are scaled to nanoseconds, so 123456 becomes 123456000; setNanos
               // replaces any fractional second the parsed Date carried.
               ts.setNanos(getNanosFormatter().parse(nanoValue).intValue() * 1000);
               jdbcValue = ts.toString();                // Return the new Timestamp.toString() string
               if (CommonTrace.isTrace())
                  CommonTrace.write(cmnTrc, "Reformated Timestamp: " + jdbcValue);
            }
            else {
              // Input too short to split gets the same treatment as unparseable input below: red
              // border, raw text kept, ParseException raised.
              if (CommonTrace.isTrace())
                 CommonTrace.write(cmnTrc, "Timestamp string is 7 characters or shorter");
              editorComp.setBorder(new LineBorder(Color.red));
              jdbcValue = cellValue;
              // The text length serves as the error offset.
              throw (ParseException) CommonTrace.throwException(cmnTrc, new ParseException(cellValue, len));
            }
         } catch (ParseException pe) {
            if (CommonTrace.isTrace()) {
               CommonTrace.catchBlock(cmnTrc);
               CommonTrace.write(cmnTrc, "Timestamp string format not supported: " + pe);
            }
            editorComp.setBorder(new LineBorder(Color.red));
            jdbcValue = cellValue;                   // Return invalid string, so it can be rendered as is
            throw (ParseException) CommonTrace.throwException(cmnTrc, pe);
         } // End try
      } // End try
      } // End if

   return((String)CommonTrace.exit(cmnTrc, jdbcValue));
   } // End getCellJDBCValue()

} // End SQLTimestampTableCellEditor
