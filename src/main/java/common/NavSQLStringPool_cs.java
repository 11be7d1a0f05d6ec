/*
 * Supplies a table of 71 text entries, indices 0 through 70, and each entry is a three-slot String
 * array. The first slot holds the display text, the second holds a single letter or null, and the
 * third is null in every case shown. getContents builds an entry only while its slot in the
 * inherited contents array is still null, stores it there, and hands back that stored array on
 * each later call for the same index. The Danish pool in the same package fills the same 71
 * indices with the same slot layout, so one index selects the corresponding entry in either pool.
 */
package common;

public class NavSQLStringPool_cs extends common.NavSQLStringPool {
  /**
   * Licence notice held as a private constant; getContents never reads it.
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

        /**
         * Returns the entry for index i, reading and writing the inherited contents array at slot
         * i. For example, the first getContents(13) stores {"Filtrovat", "F", null} in
         * contents[13], and every later getContents(13) returns that same array object, so a
         * caller that edits the returned array changes what later callers see. An i with no case
         * leaves the slot null and returns null, and an i outside the bounds of contents throws
         * ArrayIndexOutOfBoundsException before the switch is reached.
         */
        @Override
        public Object[] getContents(int i) {
                // entries are built lazily on first request
                if (contents[i] == null){
                        // Each case assigns one array and breaks, so a call builds at most one
                        // entry. There is no default branch, which is why an unknown index falls
                        // through to a null result instead of failing.
                        switch (i) {
                                // Entries 0 to 7 have no letter, and a null second slot is a
                                // normal value, not a missing entry.
                                case 0: contents[i] = new String[]{ "Zobrazit k\u00F3d SQL", null, null};break;
                                case 1: contents[i] = new String[]{ "Zobrazit p\u0159\u00EDkaz", null, null};break;
                                case 2: contents[i] = new String[]{ "Syst\u00E9m pro spu\u0161t\u011Bn\u00ED", null, null};break;
				// Long sentences are stored whole as one string and are not split or wrapped here.
				case 3: contents[i] = new String[]{ "N\u00E1sleduj\u00EDc\u00ED p\u0159\u00EDkazy mo\u017En\u00E1 nebudou pracovat podle o\u010Dek\u00E1v\u00E1n\u00ED v prost\u0159ed\u00ED s v\u00EDce datab\u00E1zov\u00FDmi oblastmi, budou-li spu\u0161t\u011Bny z jednoho skriptu.", null, null};break;  
				case 4: contents[i] = new String[]{ "Spustit v oblastech:", null, null};break;
				case 5: contents[i] = new String[]{ "Spustit v libovoln\u00E9 oblasti", null, null};break;
                                // Entry 6 ends with the full text of entry 7, yet both keep
                                // separate indices because lookup is by index, never by text.
                                case 6: contents[i] = new String[]{ "Chcete-li skript ulo\u017Eit do souboru, klepn\u011Bte na tla\u010D\u00EDtko Ulo\u017Eit. Nov\u00FD skript lze vytvo\u0159it v\u00FDb\u011Brem volby Ulo\u017Eit skript.", null, null};break;
                                case 7: contents[i] = new String[]{ "Nov\u00FD skript lze vytvo\u0159it v\u00FDb\u011Brem volby Ulo\u017Eit skript.", null, null};break;
				// Entries 8 and 9 hold identical text and stay distinct slots, so either index
				// resolves.
				case 8: contents[i] = new String[]{ 	"Uk\u00E1zka obsahu", null, null};break;
				case 9: contents[i] = new String[]{ 	"Uk\u00E1zka obsahu", null, null};break;
				// From here some entries carry a letter. Entries 10 and 21 share text but pair it
				// with different letters, and 12 and 20 do the same, so the letter cannot be
				// derived from the text.
				case 10: contents[i] = new String[]{	"Potvrzovat aktualizace automaticky", "A", null};break;
				case 11: contents[i] = new String[]{ 	"Potvrdit aktualizaci", "C", null};break;
				case 12: contents[i] = new String[]{ 	"Odvolat", "D", null};break;
				case 13: contents[i] = new String[]{ 	"Filtrovat", "F", null};break;
				case 14: contents[i] = new String[]{ 	"Zav\u0159\u00EDt", null, null};break;
				case 15: contents[i] = new String[]{ 	"Dal\u0161\u00ED", null, null};break;
				case 16: contents[i] = new String[]{ 	"\u0158\u00E1dky v pam\u011Bti", null, null};break;
				case 17: contents[i] = new String[]{ 	"P\u0159idat \u0159\u00E1dek", "A", null};break;
                case 18: contents[i] = new String[]{ 	"Odstranit \u0159\u00E1dek", "D", null};break;
                case 19: contents[i] = new String[]{ 	"Potvrdit", "r", null};break;
                case 20: contents[i] = new String[]{ 	"Odvolat", "l", null};break;
				case 21: contents[i] = new String[]{ 	"Potvrzovat aktualizace automaticky", "t", null};break;	
                case 22: contents[i] = new String[]{ 	"Na\u010D\u00EDst dal\u0161\u00ED \u0159\u00E1dky", "s", null};break;	    
                // The {0} placeholder is returned unfilled; this method does no substitution.
                case 23: contents[i] = new String[]{ 	"Po\u010Det \u0159\u00E1dk\u016F v pam\u011Bti: {0}", null, null};break;
                case 24: contents[i] = new String[]{ 	"Otev\u0159\u00EDt", null, null};break;	    
                case 25: contents[i] = new String[]{ 	"Otev\u0159\u00EDt...", null, null};break;
				// Same text as entry 25 but with a letter added, so 25 and 26 are not
				// interchangeable.
				case 26: contents[i] = new String[]{ 	"Otev\u0159\u00EDt...", "e", null};break;

				case 27: contents[i] = new String[]{ 	"Na\u010D\u00EDst data XML", "X", null};break;	
                                // Escaped quotes put literal double quotes around the {0}
                                // placeholder in the stored text.
                                case 28: contents[i] = new String[]{ 	"Chcete-li proch\u00E1zet dokument XML, klepn\u011Bte na bu\u0148ku a pak klepn\u011Bte na tla\u010D\u00EDtko \"{0}\".", null, null};break;
                                case 29: contents[i] = new String[]{ 	"Nebyla na\u010Dtena \u017E\u00E1dn\u00E1 data XML. Data XML na\u010Dtete stisknut\u00EDm tla\u010D\u00EDtka \"{0}\".", null, null};break;
                                case 30: contents[i] = new String[]{ "...", null, null};break;

                                case 31: contents[i] = new String[]{ "\u00DApravy t\u011Bchto v\u00FDsledk\u016F jsou prov\u00E1d\u011Bny jako p\u0159\u00EDkazy UPDATE a DELETE na z\u00E1klad\u011B pozice. Chcete-li zm\u011Bnit form\u00E1t \u00FAprav, pou\u017Eijte z\u00E1pisn\u00EDk Nastaven\u00ED n\u00E1stroj\u016F.", null, null};break;
				case 32: contents[i] = new String[]{ "\u00DApravy t\u011Bchto v\u00FDsledk\u016F jsou prov\u00E1d\u011Bny jako p\u0159\u00EDkazy UPDATE a DELETE na z\u00E1klad\u011B vyhled\u00E1n\u00ED. Chcete-li zm\u011Bnit form\u00E1t \u00FAprav, pou\u017Eijte z\u00E1pisn\u00EDk Nastaven\u00ED n\u00E1stroj\u016F.", null, null};break;
				// Entries 33 to 37 share one pattern: a fixed prefix, a dash, then a {0}
				// placeholder.
				case 33: contents[i] = new String[]{ "Otev\u0159\u00EDt alias - {0}", null, null};break;
				case 34: contents[i] = new String[]{ "Otev\u0159\u00EDt tabulku katalogu - {0}", null, null};break;
				case 35: contents[i] = new String[]{ "Otev\u0159\u00EDt p\u0159ezd\u00EDvku - {0}", null, null};break;
				case 36: contents[i] = new String[]{ "Otev\u0159\u00EDt tabulku - {0}", null, null};break;
				case 37: contents[i] = new String[]{ "Otev\u0159\u00EDt pohled - {0}", null, null};break;				
				case 38: contents[i] = new String[]{ "Kop\u00EDrovat do Editoru p\u0159\u00EDkaz\u016F", "K", null};break;
				case 39: contents[i] = new String[]{ "Ulo\u017Eit", null, null};break;
				case 40: contents[i] = new String[]{ "Ulo\u017Eit do", null, null};break;
				case 41: contents[i] = new String[]{ "Ulo\u017Eit skript", null, null};break;
				case 42: contents[i] = new String[]{ "Ulo\u017Eit \u00FAlohu", null, null};break;
				case 43: contents[i] = new String[]{ "Souborov\u00FD syst\u00E9m", null, null};break;
				case 44: contents[i] = new String[]{ "Centrum \u00FAloh", null, null};break;
				case 45: contents[i] = new String[]{ "Skript byl ulo\u017Een do souboru:", null, null};break;
                case 46: contents[i] = new String[]{ "Skript nelze ulo\u017Eit do souboru vzhledem k chyb\u011B vstupu/v\u00FDstupu.", null, null};break;
				case 47: contents[i] = new String[]{ "Varov\u00E1n\u00ED", null, null};break;
				case 48: contents[i] = new String[]{ "Chyba", null, null};break;
				case 49: contents[i] = new String[]{ "Informace", null, null};break;
				case 50: contents[i] = new String[]{ "ji\u017E existuje. Chcete jej nahradit?", null, null};break;

				// Repeats the text of entry 24, but it is built and cached in its own slot.
				case 51: contents[i] = new String[]{ "Otev\u0159\u00EDt", null, null};break;
				case 52: contents[i] = new String[]{ "Otev\u0159\u00EDt z", null, null};break;
				case 53: contents[i] = new String[]{ "Otev\u0159\u00EDt skript", null, null};break;
                                case 54: contents[i] = new String[]{ "Otev\u0159\u00EDt \u00FAlohu", null, null};break;
				case 55: contents[i] = new String[]{ "Skript nelze otev\u0159\u00EDt vzhledem k chyb\u011B vstupu/v\u00FDstupu.", null, null};break;
                                // Indices 56 through 65 all receive the same text, yet each gets
                                // its own new array, so no two of these slots share an object.
                                case 56: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 57: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;                                
                                case 58: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 59: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 60: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 61: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 62: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 63: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 64: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 65: contents[i] = new String[]{ "Nepou\u017Eito", null, null};break;
                                case 66: contents[i] = new String[]{ "Operace potvrzen\u00ED byla \u00FAsp\u011B\u0161n\u00E1.", null, null};break;
                                case 67: contents[i] = new String[]{ "Operace odvol\u00E1n\u00ED byla \u00FAsp\u011B\u0161n\u00E1.", null, null};break;
                                case 68: contents[i] = new String[]{ "Zav\u0159ete-li dialogov\u00E9 okno bez klepnut\u00ED na tla\u010D\u00EDtko Potvrdit, v\u0161echny proveden\u00E9 zm\u011Bny budou ztraceny.", null, null}; break;
                                // Entry 69 is English text joined from three literals with +, and
                                // entries 69 and 70 hold the same English text in the Danish pool
                                // as well.
                                case 69: contents[i] = new String[]{ "This update may not update the Intended row. "+
                                                      "Please refer to Information Center for more details. "+
                                                      "Are you sure you want to proceed with the Commit ?", null, null}; break;
                                case 70: contents[i] = new String[]{ "DB2 Message", null, null}; break;
                        }
                }
                // Returns the cached slot, which is still null when i matched no case.
                return contents[i];
        }
}
