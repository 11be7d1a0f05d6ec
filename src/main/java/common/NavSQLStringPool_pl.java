/*
 * Supplies Polish user-interface texts for a SQL and command tool, one lazily built entry per
 * integer index, by overriding getContents of NavSQLStringPool. Each entry is a three-element
 * String array. The first element is the text, the second is either null or a single letter, and
 * the third is null in every case shown. A built entry is cached in the inherited contents array,
 * so only the first request for an index runs the switch, and later requests get the same array
 * object back.
 */
package common;

public class NavSQLStringPool_pl extends NavSQLStringPool 
{
  private static final int baseOffset = 0;

  @Override
  public Object[] getContents(int i) {
    // The null test is what makes the cache work. Without it, every call would allocate a fresh
    // array, and callers holding or comparing entries would see a new object each time. It also
    // means a slot that stays null is looked up again on every call.
    if ( null == contents[i] ) {
      // Indices 0 through 70 each have a case; any other in-range index falls to default and
      // leaves the slot null.
      switch(i) {
      // Home Navigation
      case 0:
        // The first element is the visible text; a null second element means this entry has no
        // letter attached.
        contents[i] = new String[] {
          "Pokaż SQL",
          null,
          null};
        break;
           
      case 1:
        contents[i] = new String[] {
          "Pokaż komendę",
          null,
          null};
        break;
           
      case 2:
        contents[i] = new String[] {
          "System wykonawczy",
          null,
          null};
        break;
           
      case 3:
        // The compiler joins adjacent string literals into one constant, so this entry still holds
        // a single string in its first element; the split only wraps the source line.
        contents[i] = new String[] {
          "Poniższe komendy mogą działać w nieprzewidziany sposób " +
            "w środowisku o wielu partycjach, jeśli zostaną uruchomione " +
            "z pojedynczego skryptu.",
          null,
          null};
        break;
           
      case 4:
        contents[i] = new String[] {
          "Uruchom na partycjach:",
          null,
          null};
        break;
           
      case 5:
        contents[i] = new String[] {
          "Uruchom na dowolnej partycji.",
          null,
          null};
        break;
           
      case 6:
        contents[i] = new String[] {
          "Wybierz przycisk Zapisz, aby zapisać skrypt w pliku. Wybierz opcję " +
            "Zapisz skrypt, aby utworzyć nowy skrypt.",
          null,
          null};
        break;
           
      case 7:
        contents[i] = new String[] {
          "Wybierz opcję Zapisz skrypt, aby utworzyć nowy skrypt.",
          null,
          null};
        break;
           
      case 8:
        contents[i] = new String[] {
          "Przykładowa zawartość",
          null,
          null};
        break;
           
      /* RESULTS CARDLAYOUT TABS */
      case 9:
        // Holds the same text as case 8, but as a separate array, so the two indices never share
        // one object.
        contents[i] = new String[] {
          "Przykładowa zawartość",
          null,
          null};
        break;
           
      case 10:
        // From here on several entries put a single upper-case letter in the second element, and
        // in this pool each such letter occurs in the entry's own text, e.g. A for Automatycznie.
        // Indices 10 and 21 carry identical text and letter, as do 12 and 20.
        contents[i] = new String[] {
          "Automatycznie zatwierdzaj zmiany",
          "A",
          null};
        break;
           
      case 11:
        contents[i] = new String[] {
          "Zatwierdź aktualizację",
          "Z",
          null};
        break;
           
      case 12:
        contents[i] = new String[] {
          "Wycofaj zmiany",
          "W",
          null};
        break;
           
      case 13:
        contents[i] = new String[] {
          "Filtruj",
          "F",
          null};
        break;
           
      case 14:
        contents[i] = new String[] {
          "Zamknij",
          null,
          null};
        break;
           
      case 15:
        contents[i] = new String[] {
          "Dalej",
          null,
          null};
        break;
           
      case 16:
        contents[i] = new String[] {
          "Wiersze w pamięci",
          null,
          null};
        break;
           
      case 17:
        contents[i] = new String[] {
          "Dodaj wiersz",
          "D",
          null};
        break;
           
      case 18:
        contents[i] = new String[] {
          "Usuń wiersz",
          "U",
          null};
        break;
           
      case 19:
        contents[i] = new String[] {
          "Zatwierdź",
          "Z",
          null};
        break;
           
      case 20:
        contents[i] = new String[] {
          "Wycofaj zmiany",
          "W",
          null};
        break;
           
      case 21:
        contents[i] = new String[] {
          "Automatycznie zatwierdzaj zmiany",
          "A",
          null};
        break;
           
      case 22:
        contents[i] = new String[] {
          "Pobierz więcej wierszy",
          "P",
          null};
        break;
           
      case 23:
        // {0} is a positional slot in java.text.MessageFormat syntax; this method returns the text
        // as written, with the {0} still in it.
        contents[i] = new String[] {
          "Liczba wierszy w pamięci: {0}",
          null,
          null};
        break;
        
      case 24:
        contents[i] = new String[] {
          "Otwórz",
          null,
          null};
        break;

      case 25:
        contents[i] = new String[] {
          "Otwórz...",
          null,
          null};
        break;
    
      case 26:
        contents[i] = new String[] {
          "Otwórz...",
          "O",
          null};
        break;
    
      case 27:
        contents[i] = new String[] {
          "Pobierz XML",
          "X",
          null};
        break;    
    
      case 28:
        // The escaped Java quotes put literal double quotes around the {0} slot in the stored
        // text. MessageFormat treats double quotes as ordinary characters, so they survive
        // formatting.
        contents[i] =
          new String[] {
            "Aby przeglądać dokument XML, kliknij komórkę, a następnie " +
            "kliknij przycisk \"{0}\".",
            null,
            null};
        break;

      case 29:
        contents[i] =
          new String[] {
            "Nie pobrano danych XML.  Kliknij przycisk " +
            "\"{0}\", aby pobrać dane XML.",
            null,
            null};
        break;

      case 30:
        contents[i] =
          new String[] {
            "...",
            null,
            null};
        break;
          
      case 31:
        // Cases 31 and 32 differ only in the words naming the edit mode, pozycyjnych versus
        // poprzedzonych wyszukiwaniem.
        contents[i] = new String[] {
          "Edycja tych wyników jest wykonywana w trybie pozycyjnych " +
            "instrukcji UPDATE i DELETE.  Użyj notatnika Ustawienia narzędzi, " +
            "aby zmienić tryb edycji.",
          null,
          null};
        break;
           
      case 32:
        contents[i] = new String[] {
          "Edycja tych wyników jest wykonywana w trybie poprzedzonych " +
            "wyszukiwaniem instrukcji UPDATE i DELETE.  Użyj notatnika Ustawienia " +
            "narzędzi, aby zmienić tryb edycji.",
          null,
          null};
        break;
           
      /* Object Navigation - menu's */
      case 33:
        // Cases 33 to 37 each end in " - {0}", one slot for the name shown after the kind of
        // object being opened.
        contents[i] = new String[] {
          "Otwórz alias - {0}",
          null,
          null};
        break;
           
      case 34:
        contents[i] = new String[] {
          "Otwórz tabelę katalogu - {0}",
          null,
          null};
        break;
           
      case 35:
        contents[i] = new String[] {
          "Otwórz pseudonim - {0}",
          null,
          null};
        break;
           
      case 36:
        contents[i] = new String[] {
          "Otwórz tabelę - {0}",
          null,
          null};
        break;
           
      case 37:
        contents[i] = new String[] {
          "Otwórz widok - {0}",
          null,
          null};
        break;
           
      case 38:
        contents[i] = new String[] {
          "Kopiuj do Edytora komend",
          "K",
          null};
        break;
           
      case 39:
        contents[i] = new String[] {
          "Zapisz",
          null,
          null};
        break;
           
      case 40:
        contents[i] = new String[] {
          "Zapisz w",
          null,
          null};
        break;
           
      case 41:
        contents[i] = new String[] {
          "Zapisz skrypt",
          null,
          null};
        break;
           
      case 42:
        contents[i] = new String[] {
          "Zapisz zadanie",
          null,
          null};
        break;
           
      case 43:
        contents[i] = new String[] {
          "System plików",
          null,
          null};
        break;
           
      case 44:
        contents[i] = new String[] {
          "Centrum zadań",
          null,
          null};
        break;
           
      case 45:
        contents[i] = new String[] {
          "Skrypt został zapisany w pliku:",
          null,
          null};
        break;
           
      case 46:
        contents[i] = new String[] {
          "Skrypt nie może zostać zapisany w pliku z powodu błędu we/wy.",
          null,
          null};
        break;
           
      case 47:
        contents[i] = new String[] {
          "Ostrzeżenie",
          null,
          null};
        break;
           
      case 48:
        contents[i] = new String[] {
          "Błąd",
          null,
          null};
        break;
           
      case 49:
        contents[i] = new String[] {
          "Informacje",
          null,
          null};
        break;
           
      case 50:
        // The text starts in lower case with neither a subject nor a {0} slot, so on its own it
        // reads only as the tail of a sentence.
        contents[i] = new String[] {
          "już istnieje. Czy chcesz go zastąpić?",
          null,
          null};
        break;

      case 51:
        // Cases 51 to 54 build the same three-element shape on one line; only the layout differs.
        // Case 51 repeats the text of case 24.
        contents[i] =
          new String[] { "Otwórz", null, null };
        break;

      case 52:
        contents[i] =
          new String[] { "Otwórz z", null, null };
        break;

      case 53:
        contents[i] =
          new String[] { "Otwórz skrypt", null, null };
        break;

      case 54:
        contents[i] =
          new String[] { "Otwórz zadanie", null, null };
        break;
          
      case 55:
        contents[i] = new String[] {
          "Nie można otworzyć skryptu z powodu błędu we/wy.",
          null,
          null};
        break;

      case 56:
        // Indices 56 to 65 each return an array whose text is the literal NOT USED, left
        // untranslated.
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 57:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 58:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 59:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 60:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 61:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 62:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 63:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 64:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;

      case 65:
        contents[i] = new String[] {
          "NOT USED",
          null,
          null};
        break;
           
      case 66:
        contents[i] = new String[] {
          "Operacja zatwierdzania powiodła się",
          null,
          null};
        break;
           
      case 67:
        contents[i] = new String[] {
          "Operacja wycofywania zmian powiodła się",
          null,
          null};
        break;
           
      case 68:
        contents[i] = new String[] {
          "Wszystkie wprowadzone zmiany zostaną utracone po zamknięciu " +
            "okna dialogowego bez wcześniejszego kliknięcia przycisku " +
            "zatwierdzania",
          null,
          null};
        break;
        //-- DB2 Messages feature --
        case 69:
            // Cases 69 and 70 carry the same English text as those indices in
            // NavSQLStringPool_pt_BR.
            contents[i] = new String[]{
            "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
            null,
            null};
        break;
        case 70:
            contents[i] = new String[]{
            "DB2 Message",
            null,
            null};
        break;
        //-- DB2 Messages feature --
      default:
        // No entry is stored, so contents[i] stays null and null is returned; getContents(71), for
        // example, returns null whenever 71 is within the array's length.
        break;
      }
    }
    // Returns the cached array itself, not a copy, so a caller that writes into it changes what
    // every later call for that index sees.
    return contents[i];
  }
}
