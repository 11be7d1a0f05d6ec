/*
 * Supplies German display text for numbered message slots, filling the inherited contents array
 * lazily, one slot per request. getContents(i) tests slot i for null, and only then does the
 * switch build a three-element String array for that index and store it. That stored array is what
 * this call and every later call for i returns. In every entry here the first element is the text,
 * the second is a single letter or null, and the third is null; texts containing {0} leave a
 * positional gap for a value supplied by the caller.
 */
package common;

/**
 * Only getContents is overridden; contents is not declared in this class, so it comes from
 * NavSQLStringPool, and its length decides which indices can be asked for without an exception.
 */
public class NavSQLStringPool_de
  extends NavSQLStringPool
{
   private static final String copyright =
   "Licensed Materials - Property of Example Vendor\n"
   + "(c) Copyright Example Vendor 1995, 2004. All Rights Reserved.\n"
   + "US Government Users Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   private static final int  baseOffset = 0;

	 /**
	  * A slot already filled is returned untouched, and an empty one in the range 0 to 70 is
	  * filled by its case first. A negative i, or one not below the contents length, throws
	  * ArrayIndexOutOfBoundsException at the null test. An in-range i above 70 matches no case, so
	  * the slot stays null, null comes back, and the switch is re-entered on each such call.
	  * Example: the first getContents(14) stores and returns {"Schließen", null, null}, and a
	  * second call skips the switch and returns that same array object.
	  */
	 @Override
	 public  Object[] getContents(int i)
	 {
				// This null test is the cache: without it each call would allocate a new array,
				// and callers holding the earlier one would no longer share the stored instance.
				if (null == contents[i])
				{
					switch (i)
					{
					case 0:                // "Show SQL";
							// A String[] can sit in this slot and be returned as Object[] because
							// Java arrays are covariant; writing a non-String element into it
							// afterwards would throw ArrayStoreException.
							contents[i] = new String[]{"SQL anzeigen", null, null};
							break;

					case 1:                // "Show Command";
							contents[i] = new String[]{"Befehl anzeigen", null, null};
							break;

					case 2:   		 		   // "Running on System";
							contents[i] = new String[]{"Ausführendes System", null, null};
							break;

					case 3:                // "The behavior of the following commands may not be as expected when run in a multi-partition setting if executed via a single script";
							// The three literals are joined with + into one string; the trailing
							// space inside the first two pieces keeps the words apart, since no
							// newline is added.
							contents[i] = new String[]{"Die folgenden Befehle werden in einer Umgebung mit mehreren " +
																 "Partitionen möglicherweise nicht wie erwartet ausgeführt, " +
																 "wenn sie über ein einzelnes Script ausgeführt werden.", null, null};
							break;

					case 4:                // "Run at partition(s):";
							contents[i] = new String[]{"Ausführen auf Partition(en):", null, null};
							break;

					case 5:	 		 		   // "Run at any partition";
							contents[i] = new String[]{"Auf beliebiger Partition ausführen", null, null};
							break;

					case 6:                // "Select Save to save the script into a file.\nSelect Save To to create a new script.";
							contents[i] = new String[]{"Wählen Sie 'Sichern' aus, um das Script in einer Datei zu sichern. Wählen Sie 'Script sichern' aus, um ein neues Script zu erstellen.", null, null};
							break;

					case 7:                // "Select Save To to create a new script.";
							contents[i] = new String[]{"Wählen Sie 'Script sichern' aus, um ein neues Script zu erstellen.", null, null};
							break;

					case 8:                // "FLDCNTNTFV"
							// Cases 8 and 9 carry the same text, yet each index still gets and
							// caches its own separate array.
							contents[i] = new String[]{"Beispielinhalt", null, null};
							break;

					case 9:	 					 // "TPML_FLDCNTNTFV";
							contents[i] = new String[]{"Beispielinhalt", null, null};
							break;

					case 10: 	 					 // "PanelBar.AUTOCOMMIT";
							// From here on some entries put a single letter in the second element,
							// this one "A"; entries without one leave it null, so code reading
							// element 1 has to accept null as well as a one-character string.
							contents[i] = new String[]{"Aktualisierungen automatisch festschreiben", "A", null};
							break;

					case 11:	 					 // "PanelBar.COMMIT";
							contents[i] = new String[]{"Aktualisierung festschreiben", "C", null};
							break;

					case 12:	 					 // "PanelBar.ROLLBACK";
							contents[i] = new String[]{"Rückgängig machen", "R", null};
							break;

					case 13:   				     // "PanelBar.FILTER";
							contents[i] = new String[]{"Filtern", "F", null};
							break;

					case 14:                // "Close";
							contents[i] = new String[]{"Schließen", null, null};
							break;

					case 15:                // "Next";
							contents[i] = new String[]{"Weiter", null, null};
							break;

					case 16:					   	 // "PanelBar.RowsInMemory";
							contents[i] = new String[]{"Zeilen im Speicher", null, null};
							break;

					case 17:					   	 // "PanelBar.AddRow";
							contents[i] = new String[]{"Zeile hinzufügen", "Z", null};
							break;

					case 18:					   	 // "PanelBar.DeleteRow";
							contents[i] = new String[]{"Zeile löschen", "L", null};
							break;

					case 19: 					     // "PanelBar.COMMIT_ACC";
							contents[i] = new String[]{"Festschreiben", "C", null};
							break;

					case 20:						   // "PanelBar.ROLLBACK_ACC";
							contents[i] = new String[]{"Rückgängig machen", "R", null};
							break;

					case 21:						   // "PanelBar.AUTOCOMMIT_ACC";
							contents[i] = new String[]{"Aktualisierungen automatisch festschreiben", "t", null};
							break;

					case 22:						   // "PanelBar.NOAUTOCOMMIT_ACC";
							contents[i] = new String[]{"Mehr Zeilen abrufen", "m", null};
							break;

					case 23:              //"{0} rows in memory";
						  // {0} marks where a count goes; with 5 filled in, the text reads "5
						  // Zeile(n) im Speicher".
						  contents[i] = new String[]{"{0} Zeile(n) im Speicher", null, null};
							break;

					case 24:              // "FBR.OPEN";
							contents[i] = new String[]{"Öffnen", null,	null};
							break;

					case 25:               // "FBR.OPEN_TO";
							contents[i] = new String[]{"Öffnen...", null, null};
							break;

					case 26:               // "FBR.OPEN_TO_ACC";
							contents[i] = new String[]{"Öffnen...", "f", null};
							break;

					case 27:               // "FLDCELLFTR.XMLBUTTON";
							contents[i] = new String[]{"XML abrufen", "X", null};
							break;

					case 28:               // "FLDCELLFTR.XMLDOCSUCCESS";
							// If this pattern is run through java.text.MessageFormat, each doubled
							// apostrophe yields one literal apostrophe, so the four on each side
							// print as two around the value put in for {0}; with "XML abrufen" as
							// that value, the button name appears as ''XML abrufen''.
							contents[i] = new String[]{"Zum Durchsuchen eines XML-Dokuments klicken Sie eine Zelle und anschließend den Knopf ''''{0}'''' an.",
																 null, null};
							break;

					case 29:               // "FLDCELLFTR.XMLDOCDEFAULT";
							contents[i] = new String[]{"Es wurden keine XML-Daten abgerufen. Drücken Sie den Knopf ''''{0}'''', um XML-Daten abzurufen.", null, null};
							break;

					case 30:               // "FLDCELLFTR.DEFAULT";
							// Three dots instead of null, so this slot yields a non-empty text to
							// show.
							contents[i] = new String[]{"...", null,null};
							break;

					case 31:               // "SMB.POSITIONED_EDITS";
							contents[i] = new String[]{"Diese Ergebnisse werden mit Hilfe von positionierten Aktualisierungen und Löschungen editiert. "
																				  +	"Sie können die Form der Editierung über das Notizbuch 'Toolseinstellungen' ändern.",
																				  null, null};
							break;

					case 32:               // "SMB.SEARCHED_EDITS";
							contents[i] = new String[]{"Diese Ergebnisse werden mit Hilfe von Aktualisierungen und Löschungen mit Suche editiert. "
																				+ "Sie können die Form der Editierung über das Notizbuch 'Toolseinstellungen' ändern.",
																				  null, null};
							break;

					case 33:               // "OPENALIAS"
							// Cases 33 to 37 share the pattern label, dash, {0}, so one supplied
							// value lands after each label.
							contents[i] = new String[]{"Aliasnamen öffnen - {0}", null, null};
							break;

					case 34:               // "OPENCATTABLE"
							contents[i] = new String[]{"Katalogtabelle öffnen - {0}", null, null};
							break;

					case 35:               // "OPENNICKNAME"
							contents[i] = new String[]{"Kurznamen öffnen - {0}", null, null};
							break;

					case 36:               // "OPENTABLE"
							contents[i] = new String[]{"Tabelle öffnen - {0}", null, null};
							break;

					case 37:               // "OPENVIEW"
							contents[i] = new String[]{"Sicht öffnen - {0}", null, null};
							break;

					case 38:               // "SCRIPTCOMMAND_ACC"
							contents[i] = new String[]{"In Befehlseditor kopieren", "K", null};
							break;

					case 39:               // "CHOOSERTITLE_SHORT";
							contents[i] = new String[]{"Sichern", null, null};
							break;

					case 40:               // "CHOOSERTITLE";
							contents[i] = new String[]{"Speichern unter", null, null};
							break;

					case 41:               // "CHOOSERTITLE_SCRIPT";
							contents[i] = new String[]{"Script sichern", null, null};
							break;

					case 42:               // "CHOOSERTITLE_TASK"
								contents[i] = new String[]{"Task sichern", null, null};
							break;

					case 43:               // "CHOOSERBUTTON";
							contents[i] = new String[]{"Dateisystem", null, null};
							break;

					case 44:               // "CHOOSERBUTTON_JM";
							contents[i] = new String[]{"Taskzentrale", null, null};
							break;

					case 45:               // "SUCCESSMESSAGE";
							contents[i] = new String[]{"Das Script wurde in folgender Datei gespeichert:", null, null};
							break;

					case 46:               // "FAILUREMESSAGE";
							contents[i] = new String[]{"Das Script konnte auf Grund eines E/A-Fehlers nicht in einer Datei gespeichert werden.", null, null};
							break;

					case 47:               // "WARNING";
							contents[i] = new String[]{"Warnung", null, null};
							break;

					case 48:               // "ERROR";
							contents[i] = new String[]{"Fehler", null, null};
							break;

					case 49:               // "INFORMATION";
							contents[i] = new String[]{"Info", null, null};
							break;

					case 50:               // "EXISTS";
							// Starts in lower case with no subject, so it reads as a full sentence
							// only when other text is placed in front of it.
							contents[i] = new String[]{"ist bereits vorhanden. Wollen Sie sie ersetzen?", null, null};
							break;

					case 51: 					     // "OPEN";
							contents[i] = new String[]{"Öffnen", null, null};
							break;

					case 52:							// "OPENFROM";
							contents[i] = new String[]{"Öffnen über", null, null};
							break;

					case 53:							// "OPENTITLE_SCRIPT";
							contents[i] = new String[]{"Script öffnen", null, null};
							break;

					case 54:							// "OPENTITLE_TASK";
							contents[i] = new String[]{"Task offen", null, null};
							break;

					case 55:							// "FAILUREOPEN";
							contents[i] = new String[]{"Das Script konnte auf Grund eines E/A-Fehlers nicht geöffnet werden.", null, null};
							break;

					case 56:
							// Cases 56 through 65 all store the same fixed text, so any index in
							// that range still returns a non-null three-element entry.
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 57:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 58:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 59:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 60:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 61:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 62:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 63:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 64:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 65:
							contents[i] = new String[]{"NICHT VERWENDET", null, null};
							break;

					case 66:								// "COMMITSUCCESS";
							contents[i] = new String[]{"Commitoperation war erfolgreich", null, null};
							break;

					case 67: 								 // "ROLLBACKSUCCESS";
							contents[i] = new String[]{"Rollbackoperation war erfolgreich", null, null};
							break;

					case 68:                // "UPDATELOSTWARNING".
							contents[i] = new String[]{"Alle vorgenommenen Änderungen gehen verloren, wenn Sie den Dialog schließen, ohne den Knopf zum Durchführen des Commits anzuklicken.",
							 null, null};
							break;

					case 69:    // "ROWPREDICATEUPDATE"
							contents[i] = new String[]{"This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
							 null, null};
							break;

					case 70:                // "DB2 Msg"
							contents[i] = new String[]{"DB2 Message", null, null};
							break;
					} //switch

				} // if

				// Gives back whatever the slot now holds: the array just built, the one cached
				// earlier, or null when the index matched no case.
				return contents[i];
	}
}
