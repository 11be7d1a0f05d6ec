/*
 * Supplies the Danish counterpart of the same 71-entry table, indices 0 through 70, each a
 * three-slot String array of display text, a single letter or null, and a third slot that is null
 * in every case. getContents fills a slot of the inherited contents array the first time its index
 * is asked for and returns the stored array from then on. Entries 69 and 70 are the same English
 * text used by the Czech pool.
 */
package common;

public class NavSQLStringPool_da extends common.NavSQLStringPool {
    /**
     * Licence notice kept as a private constant and not read by getContents.
     */
    static final private String copyright =
      "Licensed Materials - Property of Examplesoft\n" + 
      "(c) Copyright Examplesoft 1995, 2004. " + 
      "All Rights Reserved.\n" + 
      "US Government Users Restricted Rights - " + 
      "Use, duplication or\n" + 
      "disclosure restricted by GSA ADP Schedule " + 
      "Contract with Examplesoft.";

  static final private int baseOffset = 0;

  @Override
  public Object[] getContents(int i) {
    // entries are built lazily on first request
    if (contents[i] == null){
      // No default branch, so indices beyond 70 that still fit the array leave their slot null.
      switch (i) {
        // Entries 0 to 9 carry a null second slot, which is a valid value.
        case 0: contents[i] = new String[]{ "Vis SQL", null, null};break;
        case 1: contents[i] = new String[]{ "Vis kommando", null, null};break;
        case 2: contents[i] = new String[]{ "K\u00F8rselssystem", null, null};break;
        case 3: contents[i] = new String[]{ "F\u00F8lgende kommandoer afvikles muligvis ikke som forventet i et multiinddelt databasemilj\u00F8, hvis de udf\u00F8res fra en enkelt kommandofil.", null, null};break;  
        case 4: contents[i] = new String[]{ "Udf\u00F8r i afsnit:", null, null};break;
        case 5: contents[i] = new String[]{ "Udf\u00F8r i vilk\u00E5rlige afsnit.", null, null};break;
        case 6: contents[i] = new String[]{ "V\u00E6lg Gem kommandofil for at gemme kommandofilen. V\u00E6lg Gem kommandofil, hvis du vil oprette en ny kommandofil.", null, null};break;
        case 7: contents[i] = new String[]{ "V\u00E6lg Gem kommandofil, hvis du vil oprette en ny kommandofil.", null, null};break;
        // Entries 8 and 9 are identical text but separate slots, each cached on its own.
        case 8: contents[i] = new String[]{ "Eksempel p\u00E5 indhold", null, null};break;
        case 9: contents[i] = new String[]{ "Eksempel p\u00E5 indhold", null, null};break;
        case 10: contents[i] = new String[]{ "Commit opdateringer automatisk", "A", null};break;
        case 11: contents[i] = new String[]{ "Commit opdatering", "C", null};break;
        // Entries 12 and 20 share the text "Rollback" but pair it with "L" and "R", so the letter
        // is fixed per index, not per text.
        case 12: contents[i] = new String[]{ "Rollback", "L", null};break;
        case 13: contents[i] = new String[]{ "Filtr\u00E9r", "F", null};break;
        case 14: contents[i] = new String[]{ "Luk", null, null};break;
        case 15: contents[i] = new String[]{ "N\u00E6ste", null, null};break;
        case 16: contents[i] = new String[]{ "R\u00E6kker i hukommelsen", null, null};break;
        case 17: contents[i] = new String[]{ "Tilf\u00F8j r\u00E6kke", "T", null};break;
        case 18: contents[i] = new String[]{ "Slet r\u00E6kke", "E", null};break;
        // Uses the same letter "C" as entry 11 even though the texts differ.
        case 19: contents[i] = new String[]{ "Commit", "C", null};break;
        case 20: contents[i] = new String[]{ "Rollback", "R", null};break;
        case 21: contents[i] = new String[]{ "Commit opdateringer automatisk", "u", null};break;
        case 22: contents[i] = new String[]{ "Hent flere r\u00E6kker", "f", null};break;
        // The {0} placeholder opens this text and is returned unfilled.
        case 23: contents[i] = new String[]{ "{0} r\u00E6kke(r) i hukommelsen", null, null};break;
        case 24: contents[i] = new String[]{ "\u00C5bn", null, null};break;
        case 25: contents[i] = new String[]{ "\u00C5bn...", null, null};break;
        // Repeats entry 25's text but adds a letter, so the two indices give different arrays.
        case 26: contents[i] = new String[]{ "\u00C5bn...", "b", null};break;
        case 27: contents[i] = new String[]{ "Hent XML", "X", null};break;
        // Escaped quotes surround the {0} placeholder so they survive as literal characters.
        case 28: contents[i] = new String[]{ "Du kan gennemse et XML-dokument ved at klikke p\u00E5 en celle og derefter klikke p\u00E5 knappen \"{0}\".", null, null};break;
        case 29: contents[i] = new String[]{ "Der er ikke hentet nogen XML-data. Klik p\u00E5 knappen \"{0}\" for at hente XML-data.", null, null};break;
        case 30: contents[i] = new String[]{ "...", null, null};break;
        case 31: contents[i] = new String[]{ "Redigering af resultaterne udf\u00F8res som positionsbestemte UPDATE- og DELETE-funktioner. Brug notesbogen Indstillinger for v\u00E6rkt\u00F8j til at \u00E6ndre redigeringsformen.", null, null};break;
        case 32: contents[i] = new String[]{ "Redigering af resultaterne udf\u00F8res som UPDATE- og DELETE-funktioner vha. s\u00F8gning. Brug notesbogen Indstillinger for v\u00E6rkt\u00F8j til at \u00E6ndre redigeringsformen.", null, null};break;
        // Entries 33 to 37 follow one pattern of a prefix, a dash and a {0} placeholder.
        case 33: contents[i] = new String[]{ "\u00C5bn alias - {0}", null, null};break;
        case 34: contents[i] = new String[]{ "\u00C5bn katalogtabel - {0}", null, null};break;
        case 35: contents[i] = new String[]{ "\u00C5bn kaldenavn - {0}", null, null};break;
        case 36: contents[i] = new String[]{ "\u00C5bn tabel - {0}", null, null};break;
        case 37: contents[i] = new String[]{ "\u00C5bn udpluk - {0}", null, null};break;
        case 38: contents[i] = new String[]{ "Kopi\u00E9r til Kommandoeditor", "K", null};break;
        case 39: contents[i] = new String[]{ "Gem", null, null};break;
        case 40: contents[i] = new String[]{ "Gem i", null, null};break;
        case 41: contents[i] = new String[]{ "Gem kommandofil", null, null};break;
        case 42: contents[i] = new String[]{ "Gem opgave", null, null};break;
        case 43: contents[i] = new String[]{ "Filsystem", null, null};break;
        case 44: contents[i] = new String[]{ "Opgavecenter", null, null};break;
        case 45: contents[i] = new String[]{ "Kommandofilen er gemt i filen:", null, null};break;
        case 46: contents[i] = new String[]{ "Kommandofilen kan ikke gemmes i filen pga. en I/O-fejl.", null, null};break;
        case 47: contents[i] = new String[]{ "Advarsel", null, null};break;
        case 48: contents[i] = new String[]{ "Fejl", null, null};break;
        case 49: contents[i] = new String[]{ "Oplysninger", null, null};break;
        case 50: contents[i] = new String[]{ "findes i forvejen. Vil du erstatte den?", null, null};break;
        // Same text as entry 24, stored in its own slot.
        case 51: contents[i] = new String[]{ "\u00C5bn", null, null};break;
        case 52: contents[i] = new String[]{ "\u00C5bn fra", null, null};break;
        case 53: contents[i] = new String[]{ "\u00C5bn kommandofil", null, null};break;
        case 54: contents[i] = new String[]{ "\u00C5bn opgave", null, null};break;
        case 55: contents[i] = new String[]{ "Kommandofilen kan ikke \u00E5bnes pga. en I/O-fejl.", null, null};break;
        // Indices 56 through 65 get identical text, each in a fresh array of its own.
        case 56: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 57: contents[i] = new String[]{ "Anvendes ikke", null, null};break;                                
        case 58: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 59: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 60: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 61: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 62: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 63: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 64: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 65: contents[i] = new String[]{ "Anvendes ikke", null, null};break;
        case 66: contents[i] = new String[]{ "Commit er udf\u00F8rt uden fejl", null, null};break;
        case 67: contents[i] = new String[]{ "Rollback er udf\u00F8rt uden fejl", null, null};break;
        case 68: contents[i] = new String[]{ "Alle \u00E6ndringerne g\u00E5r tabt, hvis du lukker dialogboksen uden at klikke p\u00E5 knappen Commit.", null, null}; break;
        // English text joined from three literals, identical to entry 69 in the Czech pool.
        case 69: contents[i] = new String[]{ "This update may not update the Intended row. "+
                "Please refer to Information Center for more details. "+
                "Are you sure you want to proceed with the Commit ?", null, null}; break;
        case 70: contents[i] = new String[]{ "DB2 Message", null, null}; break;
      }
    }
    // Returns the cached slot, or null when i matched no case.
    return contents[i];
  }
}
