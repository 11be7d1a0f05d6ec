/*
 * Supplies the Swedish texts of a numbered string table, building each entry only when it is first
 * asked for and keeping it in the inherited contents array. getContents(id) looks at slot id of
 * contents. When that slot is still null, a switch on id creates a three-element String array for
 * ids 0 through 70 and stores it there before the slot is returned. Later calls with the same id
 * skip the switch and return that same array object, so every caller shares it. Slot 0 of each
 * array holds the text, slot 1 a single letter or null, and slot 2 is null for every id here.
 */
package common;

/**
 * String pool for Swedish.
 */
public class NavSQLStringPool_sv extends NavSQLStringPool
{

   private static final String copyright =
        "Licensed Materials - Property of IBM\n" +
        "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static final int baseOffset = 0;

   /**
    * Overrides the lookup declared by NavSQLStringPool. id must be a valid index into contents: a
    * negative id, or one at or past the array's length, throws ArrayIndexOutOfBoundsException at
    * the first read, before the switch runs. An id inside the array but outside 0 to 70 matches no
    * case, so the slot stays null and null comes back. Because nothing is stored for such an id,
    * every later call with it runs the switch again.
    */
   @Override
   public Object[] getContents(int id)
   {
      // The null test is what makes the filling lazy. The first call with, say, id 14 builds the
      // array for "Stäng" and stores it. A second call with 14 finds the slot filled and goes
      // straight to the return, so the switch runs at most once per id that has a case.
      if (null == contents[id])
      {
         // Each case assigns exactly one new array and then breaks. There is no default branch, so
         // adding an id means adding a case here, and the Chinese pool covers the same 0 to 70
         // range case for case.
         switch(id)
         {
            // A null in slot 1, as in this first entry, marks an entry that has no letter, so code
            // that reads slot 1 has to handle null.
            case 0:
               // The array is created as String[] but handed out through an Object[] return type.
               // Java array covariance allows that, but if a caller later stores a non-String
               // element into it, the JVM throws ArrayStoreException.
               contents[id] = new String[] {
                  "Visa SQL",
                  null,
                  null
               };
               break;
            case 1:
               contents[id] = new String[] {
                  "Visa kommando",
                  null,
                  null
               };
               break;
            case 2:
               contents[id] = new String[] {
                  "Körningssystem",
                  null,
                  null
               };
               break;
            case 3:
               // The whole sentence is one literal. The letters å, ä and ö here and in other
               // entries are written directly rather than as escapes, so the compiler has to read
               // this file in an encoding that covers them, or these texts come out altered at run
               // time.
               contents[id] = new String[] {
                  "Det kan hända att följande kommandon inte körs på rätt sätt i en flerpartitionerad miljö om de körs från ett enskilt skript.",
                  null,
                  null
               };
               break;
            case 4:
               contents[id] = new String[] {
                  "Körs på följande partitioner:",
                  null,
                  null
               };
               break;
            case 5:
               contents[id] = new String[] {
                  "Körs på valfri partition.",
                  null,
                  null
               };
               break;
            case 6:
               contents[id] = new String[] {
                  "Välj Spara om du vill spara skriptet i en fil. Välj Spara skript om du vill skapa ett nytt skript.",
                  null,
                  null
               };
               break;
            case 7:
               contents[id] = new String[] {
                  "Välj Spara skript om du vill skapa ett nytt skript.",
                  null,
                  null
               };
               break;
            case 8:
               contents[id] = new String[] {
                  "Exempelinnehåll",
                  null,
                  null
               };
               break;
            // Holds the same text as id 8 but in a separate array, so editing either entry leaves
            // the other as it is.
            case 9:
               contents[id] = new String[] {
                  "Exempelinnehåll",
                  null,
                  null
               };
               break;
            // Slot 1 holds "A", a letter that occurs in the label itself, in "automatiskt". Every
            // non-null letter in this file can be found in its own label when case is ignored, for
            // example "P" in "Uppdatera" and "C" in "Backa".
            case 10:
               contents[id] = new String[] {
                  "Bekräfta uppdateringar automatiskt",
                  "A",
                  null
               };
               break;
            case 11:
               contents[id] = new String[] {
                  "Uppdatera",
                  "P",
                  null
               };
               break;
            case 12:
               contents[id] = new String[] {
                  "Backa",
                  "C",
                  null
               };
               break;
            case 13:
               contents[id] = new String[] {
                  "Filtrera",
                  "I",
                  null
               };
               break;
            case 14:
               contents[id] = new String[] {
                  "Stäng",
                  null,
                  null
               };
               break;
            case 15:
               contents[id] = new String[] {
                  "Nästa",
                  null,
                  null
               };
               break;
            case 16:
               contents[id] = new String[] {
                  "Rader i minne",
                  null,
                  null
               };
               break;
            case 17:
               contents[id] = new String[] {
                  "Lägg till rad",
                  "A",
                  null
               };
               break;
            case 18:
               contents[id] = new String[] {
                  "Ta bort rad",
                  "D",
                  null
               };
               break;
            case 19:
               contents[id] = new String[] {
                  "Bekräfta",
                  "B",
                  null
               };
               break;
            // Same text and letter as id 12, again built as its own array.
            case 20:
               contents[id] = new String[] {
                  "Backa",
                  "C",
                  null
               };
               break;
            // Same text as id 10 but with "t" in place of "A", so the two ids differ only in slot
            // 1. Both letters occur in the label.
            case 21:
               contents[id] = new String[] {
                  "Bekräfta uppdateringar automatiskt",
                  "t",
                  null
               };
               break;
            case 22:
               contents[id] = new String[] {
                  "Hämta fler rader",
                  "H",
                  null
               };
               break;
            // {0} is an argument slot in java.text.MessageFormat pattern syntax. Formatted with
            // the argument 12, this pattern would give "12 rad(er) i minne". The parentheses are
            // plain text to MessageFormat and pass through unchanged.
            case 23:
               contents[id] = new String[] {
                  "{0} rad(er) i minne",
                  null,
                  null
               };
               break;
            case 24:
               contents[id] = new String[] {
                  "Öppna",
                  null,
                  null
               };
               break;
            case 25:
               contents[id] = new String[] {
                  "Öppna...",
                  null,
                  null
               };
               break;
            // Same text as id 25; only the letter "p" in slot 1 sets the two entries apart.
            case 26:
               contents[id] = new String[] {
                  "Öppna...",
                  "p",
                  null
               };
               break;
            case 27:
               contents[id] = new String[] {
                  "Hämta XML",
                  "X",
                  null
               };
               break;
            case 28:
               // The escaped double quotes put literal quote marks around {0}. MessageFormat
               // treats only single quotes as quoting characters, so these pass through and the
               // argument is still substituted between them.
               contents[id] = new String[] {
                  "Om du vill bläddra i ett XML-dokument klickar du i en cell och klickar sedan på knappen \"{0}\".",
                  null,
                  null
               };
               break;
            case 29:
               contents[id] = new String[] {
                  "Inga XML-data har hämtats. Hämta XML-data genom att klicka på knappen \"{0}\".",
                  null,
                  null
               };
               break;
            case 30:
               contents[id] = new String[] {
                  "...",
                  null,
                  null
               };
               break;
            case 31:
               // The two literals are joined by + at compile time into one constant. The trailing
               // space on the first piece is what separates the two sentences; without it they
               // would run together.
               contents[id] = new String[] {
                  "Redigeringar av de här resultaten har utförts som positionerade UPDATE- och DELETE-åtgärder. " +
                  "Använd dialogrutan Verktygsinställningar om du vill ändra redigeringsform.",
                  null,
                  null
               };
               break;
            case 32:
               contents[id] = new String[] {
                  "Redigeringar av de här resultaten har utförts som sökta UPDATE- och DELETE-åtgärder. " +
                  "Använd dialogrutan Verktygsinställningar om du vill ändra redigeringsform.",
                  null,
                  null
               };
               break;
            case 33:
               // Ids 33 to 37 share one shape: a short title, " - ", and then {0}. Each therefore
               // expects exactly one argument to fill that slot.
               contents[id] = new String[] {
                  "Öppna alias - {0}",
                  null,
                  null
               };
               break;
            case 34:
               contents[id] = new String[] {
                  "Öppna katalogtabell - {0}",
                  null,
                  null
               };
               break;
            case 35:
               contents[id] = new String[] {
                  "Öppna kortnamn - {0}",
                  null,
                  null
               };
               break;
            case 36:
               contents[id] = new String[] {
                  "Öppna tabell - {0}",
                  null,
                  null
               };
               break;
            case 37:
               contents[id] = new String[] {
                  "Öppna vy - {0}",
                  null,
                  null
               };
               break;
            case 38:
               contents[id] = new String[] {
                  "Kopiera till Kommandoredigeraren",
                  "K",
                  null
               };
               break;
            case 39:
               contents[id] = new String[] {
                  "Spara",
                  null,
                  null
               };
               break;
            case 40:
               contents[id] = new String[] {
                  "Spara till",
                  null,
                  null
               };
               break;
            case 41:
               contents[id] = new String[] {
                  "Spara skript",
                  null,
                  null
               };
               break;
            case 42:
               contents[id] = new String[] {
                  "Spara uppgift",
                  null,
                  null
               };
               break;
            case 43:
               contents[id] = new String[] {
                  "Filsystem",
                  null,
                  null
               };
               break;
            case 44:
               contents[id] = new String[] {
                  "Uppgiftscenter",
                  null,
                  null
               };
               break;
            case 45:
               contents[id] = new String[] {
                  "Skriptet sparades i följande fil:",
                  null,
                  null
               };
               break;
            case 46:
               contents[id] = new String[] {
                  "Det gick inte att spara skriptet p.g.a. ett I/O-fel.",
                  null,
                  null
               };
               break;
            case 47:
               contents[id] = new String[] {
                  "Varning",
                  null,
                  null
               };
               break;
            case 48:
               contents[id] = new String[] {
                  "Fel",
                  null,
                  null
               };
               break;
            case 49:
               contents[id] = new String[] {
                  "Information",
                  null,
                  null
               };
               break;
            // The text starts in lower case and has no subject, so it reads as the end of a
            // sentence whose start must be supplied from elsewhere, such as a name placed in front
            // of it.
            case 50:
               contents[id] = new String[] {
                  "finns redan. Vill du ersätta den?",
                  null,
                  null
               };
               break;
            // Same text as id 24, kept as its own entry with its own array.
            case 51:
               contents[id] = new String[] {
                  "Öppna",
                  null,
                  null
               };
               break;
            case 52:
               contents[id] = new String[] {
                  "Öppna från",
                  null,
                  null
               };
               break;
            case 53:
               contents[id] = new String[] {
                  "Öppna skript",
                  null,
                  null
               };
               break;
            case 54:
               contents[id] = new String[] {
                  "Öppna uppgift",
                  null,
                  null
               };
               break;
            case 55:
               contents[id] = new String[] {
                  "Det gick inte att öppna skriptet p.g.a. ett I/O-fel.",
                  null,
                  null
               };
               break;
            // Ids 56 to 65 all carry the same text and no letter. Each still has its own case, so
            // each of those ids returns an array rather than null.
            case 56:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 57:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 58:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 59:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 60:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 61:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 62:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 63:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 64:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 65:
               contents[id] = new String[] {
                  "Används inte",
                  null,
                  null
               };
               break;
            case 66:
               // Ids 66 and 67 pair with ids 19 and 20: each begins with that entry's label,
               // "Bekräfta" or "Backa", followed by "slutfördes".
               contents[id] = new String[] {
                  "Bekräfta slutfördes",
                  null,
                  null
               };
               break;
            case 67:
               contents[id] = new String[] {
                  "Backa slutfördes",
                  null,
                  null
               };
               break;
            case 68:
               contents[id] = new String[] {
                  "Om du stänger dialogrutan utan att klicka på bekräftelseknappen kommer du att förlora alla ändringar",
                  null,
                  null
               };
               break;
            // Ids 69 and 70 carry exactly the same literals in the Chinese pool, so the two files
            // agree on these two entries word for word.
            case 69:
               contents[id] = new String[] {
                  "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
                  null,
                  null
               };
               break;
            case 70:
               contents[id] = new String[] {
                  "DB2 Message",
                  null,
                  null
               };
               break;
         }
      }

      // Returns the stored array, or null when id matched no case. The array is not copied, so a
      // change made by one caller is seen by all later callers of the same id.
      return contents[id];
   }

}
