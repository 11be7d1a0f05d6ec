package common;

import com.ibm.db2.tools.common.AssistField;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.common.support.AssistManager;
import com.ibm.db2.tools.common.support.AssistTableCellEditor;

import java.awt.Color;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * This class overrides the <code>getCellEditorValue()</code> method of 
 * <code>AssistTableCellEditor</code> to return the date value in JDBC-compliant 
 * format.
 * If the editing component contains a String 
 * representing the date in a proper JDBC format (yyyy-mm-dd), that value is 
 * simply returned. 
 * <p/>
 * If the editing component does not contain a String representing a properly
 * JDBC-formatted date, this class will use the preferred locale date format to 
 * parse the String, and output the date consistant with the JDBC format.
 * @see SQLTimeTableCellEditor
 */
public class SQLDateTableCellEditor extends AssistTableCellEditor 
{
	private static final String copyright =
	  "Licensed Materials - Property of IBM\n" +
	  "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
	  "US Government Users Restricted Rights - Use, duplication or\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	 //locale date formatter, created on first use
	 private java.text.DateFormat formatter = null;

	 /** Cons. */
	 public SQLDateTableCellEditor()
	 {
		 super(new AssistField());
	 }

	 /** Cons. */
	 public SQLDateTableCellEditor(AssistField assistField)
	 {
		 super(assistField);
	 }
	 
	 /**
	  * Returns the value contained in the editor.
	  *
	  * @return the value contained in the editor
	  */
	 public Object getCellEditorValue() 
	 {
		 CommonTrace trc = null;
		 if(CommonTrace.isTrace())
		 {
			 trc = CommonTrace.create(getClass().getPackage().getName(),
			      		  		 	  getClass().getName().substring(getClass().getName().lastIndexOf(".")+1),
			      		  		 	  this,
			      		  		 	  "getCellEditorValue()");
		 }                              
	    
		 // getCellJDBCValue returns null when the editor is not a text field. In that case the
		 // inherited value is used instead.
		 Object valueObject = null;
		 
		 //check to see if we can handle the editor's text
		 try
		 {
		 	valueObject = getCellJDBCValue();
		 }
		 catch (ParseException pe)
		 {
		 	//unparsable text is handled by the fallback below
		 }
		 
		 //fallback on the default implementation
		 if (valueObject == null)
		 {
		 	valueObject = super.getCellEditorValue();
		 }
		 return (String)CommonTrace.exit(trc, valueObject);
	 } 


	 /**
	  * Stops editing of the cell.
	  *
	  * @return true on success
	  */
	 public boolean stopCellEditing()
	 {
		 // Editing stops only when the text parses. Otherwise the editor stays open with its text
		 // unchanged.
		 try
		 {
		 	//verify the contents of the editor before stopping
		 	getCellJDBCValue();
		 	
		 	//value is OK, do the normal thing for a stop edit
		 	return super.stopCellEditing();
		 }
		 catch (ParseException pe)
		 {
		 	//return false here since value in the edit component was in "bad format".
		 	return false;
		 }
		 catch (IllegalArgumentException ae)
		 {
		 	//return false here since value in the edit component was in "bad format".
		 	return false;
		 }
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
		  
		  //first see if the string in the editor is a JDBC-formatted date
		  try
		  {
		     // java.sql.Date.valueOf accepts only yyyy-mm-dd (single-digit month and day allowed).
		     // A text in that form is returned exactly as typed.
		     Date.valueOf(cellValueString);
		     //success - value in the editor is a JDBC Date-compliant string
		     returnString = cellValueString;
		     
		     if(CommonTrace.isTrace())
		     {
		      CommonTrace.write(trc, "String is in JDBC Date format: " + cellValueString);
		     }
		  }
		  catch(java.lang.IllegalArgumentException iae)
		  {
		     if(CommonTrace.isTrace())
		     {
			  CommonTrace.catchBlock(trc);
			  CommonTrace.write(trc, "String not in JDBC Date format: " + cellValueString);
		     }
		     //not JDBC-formatted, try the preferred locale date format
		     if (formatter == null)
		     {
		     	// The formatter is built once with the locale preferred at first use. A later
		     	// change of preferred locale is not picked up by this editor instance.
		     	formatter = DateFormat.getDateInstance( DateFormat.MEDIUM, AssistManager.getPreferredLocale() );
		     }
		     //parse the editor's string, formatting with our preferred options
		     try
		     {
		     	java.util.Date dateObject = formatter.parse(cellValueString);      
		       	//we now have a java.util.Date object
		       	returnString = (new java.sql.Date( dateObject.getTime() )).toString();
		          
		        if(CommonTrace.isTrace())
		        {
		       		CommonTrace.write(trc, "Reformated date: " + returnString);
		       	}
		     }
		     //re-throw to let the outer caller know what's going on
		     catch (ParseException pe)
		     {
		     	if(CommonTrace.isTrace())
		     	{
		       	  CommonTrace.catchBlock(trc);
		       	  CommonTrace.write(trc, "Date string format not supported: " + pe);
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
