/*
 * Supplies Spanish display text for numbered message slots 0 to 70, storing each entry in the
 * inherited contents array the first time its index is requested. getContents(i) builds nothing
 * when slot i is already set; otherwise its switch creates the three-element String array for that
 * index and stores it, and the stored value is returned. Each entry holds the text first, a single
 * letter or null second, and null third. Several texts contain {0}, a positional gap for a value
 * given by the caller.
 */
package common;

/**
 * Overrides just getContents; contents is not declared here but comes from NavSQLStringPool, so
 * its length bounds the indices that can be looked up.
 */
public class NavSQLStringPool_es
	extends NavSQLStringPool
{
   private static final String copyright =
   "Licensed Materials - Property of Example Vendor\n"
   + "(c) Copyright Example Vendor 1995, 2004. All Rights Reserved.\n"
   + "US Government Users Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   private static final int  baseOffset = 0;

	 /**
	  * Filled slots are returned as they are, and empty ones with a case from 0 to 70 are built
	  * first. An i below zero, or at least the contents length, throws
	  * ArrayIndexOutOfBoundsException at the null test, while an in-range i above 70 leaves the
	  * slot null and returns null each time. Example: a first call with 12 stores {"Retrotraer",
	  * "R", null}, and later calls with 12 return that same array without entering the switch.
	  */
	 @Override
	 public   Object[] getContents(int i)
	 {
				// Skipping the switch for a filled slot keeps one array per index, so a caller
				// holding an earlier result shares it with later callers instead of receiving a
				// fresh one.
				if (null == contents[i])
				{
					switch (i)
					{
					case 0:                // "Show SQL";
							contents[i] = new String[]{"Mostrar SQL", null, null};
							break;

					case 1:                // "Show Command";
							contents[i] = new String[]{"Mostrar mandato", null, null};
							break;

					case 2:		 		     	 // "Running on System";
							contents[i] = new String[]{"Sistema de ejecución", null, null};
							break;

					case 3:                // "The behavior of the following commands may not be as expected when run in a multi-partition setting if executed via a single script";
							contents[i] = new String[]{"El comportamiento de los mandatos siguientes puede ser diferente del previsto cuando se ejecutan en un entorno con varias particiones si la ejecución se realiza desde un solo script.", null, null};
							break;

					case 4:                // "Run at partition(s):";
							contents[i] = new String[]{"Ejecutar en la(s) partición(es):", null, null};
							break;

					case 5:			 		       // "Run at any partition";
							contents[i] = new String[]{"Ejecutar en cualquier partición.", null, null};
							break;

					case 6:                // "Select Save to save the script into a file.\nSelect Save To to create a new script.";
							contents[i] = new String[]{"Seleccione Guardar para guardar el script en un archivo. Seleccione Guardar script para crear un nuevo script.", null, null};
							break;

					case 7:                // "Select Save To to create a new script.";
							contents[i] = new String[]{"Seleccione Guardar script para crear un nuevo script.", null, null};
							break;

					case 8:								 // "FLDCNTNTFV"
							contents[i] = new String[]{"Muestreo del contenido", null, null};
							break;

					case 9:					 		   // "TPML_FLDCNTNTFV";
							contents[i] = new String[]{"Muestreo del contenido", null, null};
							break;

					case 10:					     // "PanelBar.AUTOCOMMIT";
							// Element 1 here is "A"; entries with no letter keep null there, so
							// readers of element 1 must handle both a one-character string and
							// null.
							contents[i] = new String[]{"Confirmar actualizaciones automáticamente", "A", null};
							break;

					case 11:					     // "PanelBar.COMMIT";
							contents[i] = new String[]{"Confirmar actualización", "C", null};
							break;

					case 12:					     // "PanelBar.ROLLBACK";
							contents[i] = new String[]{"Retrotraer", "R", null};
							break;

					case 13:					     // "PanelBar.FILTER";
							contents[i] = new String[]{"Filtrar", "F", null};
							break;

					case 14:                // "Close";
							contents[i] = new String[]{"Cerrar", null, null};
							break;

					case 15:                // "Next";
							contents[i] = new String[]{"Siguiente", null, null};
							break;

					case 16:								 // "PanelBar.RowsInMemory";
							contents[i] = new String[]{"Filas en memoria", null, null};
							break;

					case 17:								 // "PanelBar.AddRow";
							// Case 17 uses "A" just as case 10 does; the two are still separate
							// arrays in separate slots.
							contents[i] = new String[]{"Añadir fila", "A", null};
							break;

					case 18:								 // "PanelBar.DeleteRow";
							contents[i] = new String[]{"Suprimir fila", "S", null};
							break;

					case 19:								 // "PanelBar.COMMIT_ACC";
							// Case 19 carries "m" while case 11 uses "C", so the letter is set per
							// entry rather than shared by related texts.
							contents[i] = new String[]{"Confirmar", "m", null};
							break;

					case 20:								 // "PanelBar.ROLLBACK_ACC";
							contents[i] = new String[]{"Retrotraer", "R", null};
							break;

					case 21:								 // "PanelBar.AUTOCOMMIT_ACC";
							contents[i] = new String[]{"Confirmar actualizaciones automáticamente", "t", null};
							break;

					case 22:								 // "PanelBar.NOAUTOCOMMIT_ACC";
							contents[i] = new String[]{"Captar más filas", "s", null};
							break;

					case 23:              //"{0} rows in memory";
						  // {0} marks where a count goes; with 3 filled in, the text reads "3
						  // fila(s) en memoria".
						  contents[i] = new String[]{"{0} fila(s) en memoria", null, null};
							break;

					case 24:              // "FBR.OPEN";
							contents[i] = new String[]{"Abrir", null,	null};
							break;

					case 25:               // "FBR.OPEN_TO";
							contents[i] = new String[]{"Abrir...", null, null};
							break;

					case 26:               // "FBR.OPEN_TO_ACC";
							contents[i] = new String[]{"Abrir...", "b", null};
							break;

					case 27:               // "FLDCELLFTR.XMLBUTTON";
							contents[i] = new String[]{"Captar XML", "X", null};
							break;

					case 28:               // "FLDCELLFTR.XMLDOCSUCCESS";
							// \" is a Java escape for a literal double quote, so the value put in
							// for {0} appears between double quotes; with "Captar XML" as that
							// value, the text ends with el botón "Captar XML". The double space
							// after the comma is stored as typed.
							contents[i] = new String[]{"Para examinar un documento XML,  pulse en la celda, y luego pulse en el botón \"{0}\".",null,null};
							break;

					case 29:               // "FLDCELLFTR.XMLDOCDEFAULT";
							contents[i] = new String[]{"No se han recuperado datos XML.  Pulse el botón \"{0}\" para recuperar los datos XML.", null,null};
							break;

					case 30:               // "FLDCELLFTR.DEFAULT";
							// Three dots rather than null, so this slot yields a non-empty text.
							contents[i] = new String[]{"...", null, null};
							break;

					case 31:               // "SMB.POSITIONED_EDITS";
							// A single literal; the two spaces between the sentences are kept in
							// the stored text.
							contents[i] = new String[]{"Las ediciones de estos resultados se realizan como UPDATEs y DELETEs colocados.  Utilice el cuaderno Valores de herramientas para cambiar la manera de editar.", null, null};
							break;

					case 32:               // "SMB.SEARCHED_EDITS";
							contents[i] = new String[]{"Las ediciones de estos resultados se realizan como UPDATEs y DELETEs buscados.  Utilice el cuaderno Valores de herramientas para cambiar la manera de editar.", null, null};
							break;

					case 33:               // "OPENALIAS"
							// Cases 33 to 37 share the pattern label, dash, {0}, so one supplied
							// value lands after each label.
							contents[i] = new String[]{"Abrir alias - {0}", null, null};
							break;

					case 34:               // "OPENCATTABLE"
							contents[i] = new String[]{"Abrir tabla del catálogo - {0}", null, null};
							break;

					case 35:               // "OPENNICKNAME"
							contents[i] = new String[]{"Abrir apodo - {0}", null, null};
							break;

					case 36:               // "OPENTABLE"
							contents[i] = new String[]{"Abrir tabla - {0}", null, null};
							break;

					case 37:               // "OPENVIEW"
							contents[i] = new String[]{"Abrir vista - {0}", null, null};
							break;

					case 38:               // "SCRIPTCOMMAND_ACC"
							contents[i] = new String[]{"Copiar en el Editor de mandatos", "C", null};
							break;

					case 39:               // "CHOOSERTITLE_SHORT";
							contents[i] = new String[]{"Guardar", null, null};
							break;

					case 40:               // "CHOOSERTITLE";
							contents[i] = new String[]{"Guardar en", null, null};
							break;

					case 41:               // "CHOOSERTITLE_SCRIPT";
							contents[i] = new String[]{"Guardar Script", null, null};
							break;

					case 42:               // "CHOOSERTITLE_TASK"
								contents[i] = new String[]{"Guardar tarea", null, null};
							break;

					case 43:               // "CHOOSERBUTTON";
							contents[i] = new String[]{"Sistema de archivos", null, null};
							break;

					case 44:               // "CHOOSERBUTTON_JM";
							contents[i] = new String[]{"Centro de tareas", null, null};
							break;

					case 45:               // "SUCCESSMESSAGE";
							contents[i] = new String[]{"El script se ha guardado en el archivo:", null, null};
							break;

					case 46:               // "FAILUREMESSAGE";
							contents[i] = new String[]{"El script no se pudo guardar en el archivo debido a un error de E/S.", null, null};
							break;

					case 47:               // "WARNING";
							contents[i] = new String[]{"Aviso", null, null};
							break;

					case 48:               // "ERROR";
							contents[i] = new String[]{"Error", null, null};
							break;

					case 49:               // "INFORMATION";
							contents[i] = new String[]{"Información", null, null};
							break;

					case 50:               // "EXISTS";
							// Starts in lower case with no subject, so it reads as a full sentence
							// only when other text is placed before it.
							contents[i] = new String[]{"ya existe. ¿Desea sustituirlo?", null, null};
							break;

					case 51: 						   // "OPEN";
							contents[i] = new String[]{"Abrir", null, null};
							break;

					case 52:							// "OPENFROM";
							contents[i] = new String[]{"Abrir desde", null, null};
							break;

					case 53:							// "OPENTITLE_SCRIPT";
							contents[i] = new String[]{"Abrir script", null, null};
							break;

					case 54:							// "OPENTITLE_TASK";
							contents[i] = new String[]{"Abrir tarea", null, null};
							break;

					case 55:							// "FAILUREOPEN";
							contents[i] = new String[]{"El script no se pudo abrir debido a un error de E/S.", null, null};
							break;

					case 56:
							// Cases 56 through 65 all store the same fixed text, so any index in
							// that range still returns a non-null three-element entry.
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 57:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 58:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 59:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 60:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 61:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 62:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 63:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 64:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 65:
							contents[i] = new String[]{"NO UTILIZADO", null, null};
							break;

					case 66:								// "COMMITSUCCESS";
							contents[i] = new String[]{"La operación de confirmación ha sido satisfactoria.", null, null};
							break;

					case 67: 								 // "ROLLBACKSUCCESS";
							contents[i] = new String[]{"La operación de retrotracción ha sido satisfactoria.", null, null};
							break;

					case 68:                // "UPDATELOSTWARNING".
							contents[i] = new String[]{"Todos los cambios realizados se perderán si cierra el diálogo sin pulsar el botón de confirmación.", null, null};
							break;

					case 69:    // "ROWPREDICATEUPDATE"
							contents[i] = new String[]{"This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
							 null, null};
							break;

					case 70:                // "DB2 Msg"
							contents[i] = new String[]{"DB2 Message", null, null};
							break;
					} // switch

				}  // if

				// Returns the slot's content after the check: the array just built, the one cached
				// earlier, or null when no case matched.
				return contents[i];

	}
}
