package common;

import com.ibm.db2.tools.common.AssistField;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.support.AssistManager;

import java.awt.Color;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * This class overrides the <code>getCellJDBCValue()</code> method of 
 * <code>SQLDateTableCellEditor</code> to return the time value in JDBC-compliant 
 * format.
 * If the editing component contains a String 
 * representing the time in a proper JDBC format (hh:mm:ss), that value is 
 * simply returned. 
 * <p/>
 * If the editing component does not contain a String representing a properly
 * JDBC-formatted time, this class will use the preferred locale time format to 
 * parse the String, and output the time consistant with the JDBC format.
 * @see SQLDateTableCellEditor
 */
public class SQLTimeTableCellEditor extends SQLDateTableCellEditor 
{
	private static final String copyright =
	  "Licensed Materials - Property of IBM\n" +
	  "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
	  "US Government Users Restricted Rights - Use, duplication or\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	 /**
	  * The parent's formatter is private, so this separate field caches the time format. The
	  * parent's date format is never used for times.
	  */
	 private DateFormat formatter = null;

	 /** Cons. */
	 public SQLTimeTableCellEditor()
	 {
		 super(new AssistField());
	 }

	 /** Cons. */
	 public SQLTimeTableCellEditor(AssistField assistField)
	 {
		 super(assistField);
	 }

	 /**
	  * Returns an equivalent JDBC-version of the value in the edit component, or null if
	  * the edit component is not a text field.
	  *
	  * @return the value in the editing component as a JDBC-formatted String
	  * @throws ParseException when the value in the edit component cannot be parsed
	  * into a JDBC-formatted String
	  */
	 protected String getCellJDBCValue() throws ParseException
	 {
		 CommonTrace trc = null;
		 if(CommonTrace.isTrace())
		 {
			 trc = CommonTrace.create(getClass().getPackage().getName(),
			      		  		 	  getClass().getName().substring(getClass().getName().lastIndexOf(".")+1),
			      		  		 	  this,
			      		  		 	  "getCellJDBCValue()");
		 }                              
	    
	     String returnString = null;
	     int selectedRow = table.getEditingRow();
	     int selectedColumn = table.getEditingColumn();
	     Object key = getKey(table, selectedRow, selectedColumn);
	     
	     //get the editor component
	     JComponent editor = (JComponent)editComps.get(key);
	     if (editor == null)
	     {
	     	editor=editorComponent;
	     }

	     if(editor instanceof JTextField) 
	     {
	       String cellValueString = ((JTextField)editor).getText();
	       //first see if the string in the editor is a JDBC-formatted time
	       try
	       {
	           // java.sql.Time.valueOf accepts only hh:mm:ss. A text in that form is returned
	           // exactly as typed.
	           Time.valueOf(cellValueString);
	           //success - value in the editor is a JDBC Time-compliant string
	           returnString = cellValueString;
	       }
	       catch(java.lang.IllegalArgumentException iae)
	       {
	       	  if(CommonTrace.isTrace())
	       	  {
	   		    CommonTrace.catchBlock(trc);
	   		    CommonTrace.write(trc, "String not in JDBC Time format: " + cellValueString);
	   		  }

	       	  //not JDBC-formatted, try the preferred locale time format
	       	  if (formatter == null)
	       	  {
	          	formatter = DateFormat.getTimeInstance( DateFormat.MEDIUM, AssistManager.getPreferredLocale() );
	       	  }
	          //parse the editor's string, formatting with our preferred options
	          try
	          {
	            // Only the hours, minutes and seconds are kept, in the local time zone. The date
	            // part of the parsed value is dropped and toString() gives hh:mm:ss.
	            Date dateObject = formatter.parse(cellValueString);      
	            //we now have a java.util.Date object
	            returnString = (new Time( dateObject.getHours(),dateObject.getMinutes(),dateObject.getSeconds())).toString();
	            if(CommonTrace.isTrace())
	            {
	              CommonTrace.write(trc, "Reformated Time: " + returnString);
	            }
	          }
	          //re-throw to let the outer caller know what's going on
	          catch (ParseException pe)
	          {
	          	if(CommonTrace.isTrace())
	          	{
	       		  CommonTrace.catchBlock(trc);
	       		  CommonTrace.write(trc, "Time string format not supported: " + pe);
	       		}
	       		(editor).setBorder(new LineBorder(Color.red));
	       		returnString = cellValueString;
	         	throw (ParseException) CommonTrace.throwException(trc, pe);
	          }
	       }
	     }
	     return (String)CommonTrace.exit(trc,returnString);
	 } //end of getCellJDBCValue()


}
