/*
 * Supplies localized user-interface strings for the SQL navigation dialogs, each one addressed by
 * an integer id constant. Every static accessor reaches init, which loads a bundle through
 * setLanguage when nothing is loaded yet. The accessor then asks that bundle's getContents for a
 * three-slot entry of text, mnemonic and accelerator. Entries are built on first request and
 * cached in the shared static contents array, which setLanguage replaces with an empty one
 * whenever the locale changes. The formatting variants pass the text through MessageFormat, and
 * the mnemonic and accelerator helpers read the second and third slots.
 */
package common;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The class is both the bundle that ResourceBundle.getBundle looks up under this class's own name
 * and the holder of the static accessors that read from the loaded bundle.
 */
public class NavSQLStringPool extends ArrayResourceBundle {
  private static final String copyright = "Licensed Materials - Property of Example Corp.\n(c) Copyright Example Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Ids run consecutively from 0 and index straight into contents, so each must stay below COUNT.
   * Adding a string needs a new id, a matching case in getContents and a larger COUNT.
   */
  public static final int NAVSQL_SHOW_SQL_TITLE = 0;
  public static final int NAVSQL_SHOW_COMMAND_TITLE = 1;
  public static final int NAVSQL_SCHED_PNL_RUN_SYS = 2;
  public static final int NAVSQL_EXECUTE_WARN = 3;
  public static final int NAVSQL_EXECUTE_ON = 4;
  public static final int NAVSQL_EXECUTE_ANY = 5;
  public static final int NAVSQL_DDL_SAVE = 6;
  public static final int NAVSQL_SHOW_SQL_TASK = 7;
  public static final int NAVSQL_SAMPLE_CONTENTS_TITLE = 8; 
  public static final int NAVSQL_SAMPLE_CONTENTS_BEAN_TITLE = 9; 

  public static final int NAVSQL_SBP_AUTO_COMMIT_CHG = 10;
  public static final int NAVSQL_SBP_COMMIT_UPDATE = 11;
  public static final int NAVSQL_SBP_ROLLBACK = 12;
  public static final int NAVSQL_SBP_FILTER = 13;
  public static final int NAVSQL_SBP_CLOSE = 14;
  public static final int NAVSQL_SBP_NEXT = 15;
  public static final int NAVSQL_SBP_ROWS_IN_MEMORY = 16;

  /**
   * Ids 17 to 37 cover table editing and the Open Table strings; several of them are templates
   * with a {0} placeholder.
   */
  public static final int ADD_ROW = 17;
  public static final int DELETE_ROW = 18;
  public static final int COMMIT = 19;
  public static final int ROLLBACK = 20;
  public static final int AUTOCOMMIT = 21;
  public static final int MORE_ROWS = 22;
  public static final int X_ROWS_IN_MEMORY =23;
  public static final int OPEN_TABLE_ACTION =24;
  public static final int OPEN_TABLE_ACTION_DOTS_NOMNEM =25;
  public static final int OPEN_TABLE_ACTION_DOTS =26;
  public static final int OPEN_TABLE_FETCH_XML =27;
  public static final int OPEN_TABLE_XMLHELP1 =28;
  public static final int OPEN_TABLE_XMLHELP2 =29;
  public static final int OPEN_TABLE_XMLDOTS =30;
  public static final int POSITIONED_UPDATES = 31;
  public static final int SEARCHED_UPDATES = 32;
  public static final int OPEN_ALIAS_TITLE_QUALIFIED =33;
  public static final int OPEN_CATALOG_TABLE_TITLE_QUALIFIED =34;
  public static final int OPEN_NICKNAME_TABLE_TITLE_QUALIFIED =35;
  public static final int OPEN_TABLE_TITLE_QUALIFIED=36;
  public static final int OPEN_VIEW_TITLE_QUALIFIED =37;

  public static final int NAVSQL_COPY_TO_CE = 38;  

  /**
   * Ids 39 to 55 are the save and open dialog strings, and none of their entries carries a
   * mnemonic.
   */
  public static final int NAVSQL_SAVE_SQL_TITLE = 39;
  public static final int NAVSQL_SAVE_SQL_TO = 40;
  public static final int NAVSQL_SAVE_SQL_SCRIPT = 41;
  public static final int NAVSQL_SAVE_SQL_TASK = 42;
  public static final int NAVSQL_FILESYSTEM = 43;
  public static final int NAVSQL_TASKCENTER = 44;
  public static final int NAVSQL_FILE_SAVE_OK = 45;
  public static final int NAVSQL_FILE_SAVE_FAIL = 46;
  public static final int NAVSQL_WARNING = 47;
  public static final int NAVSQL_ERROR = 48;
  public static final int NAVSQL_INFO = 49;
  public static final int NAVSQL_FILEXISTS_WARNING = 50;
  public static final int NAVSQL_OPEN_TITLE = 51;
  public static final int NAVSQL_OPEN_FROM = 52;
  public static final int NAVSQL_OPEN_SCRIPT = 53;
  public static final int NAVSQL_OPEN_TASK = 54;
  public static final int NAVSQL_FILE_OPEN_FAIL = 55;

  /**
   * These ten ids resolve to the placeholder text "NOT USED" and keep the values of the ids after
   * them fixed.
   */
  public static final int WDG_UNUSED_01 = 56;
  public static final int WDG_UNUSED_02 = 57;
  public static final int WDG_UNUSED_03 = 58;
  public static final int WDG_UNUSED_04 = 59;
  public static final int WDG_UNUSED_05 = 60;
  public static final int WDG_UNUSED_06 = 61;
  public static final int WDG_UNUSED_07 = 62;
  public static final int WDG_UNUSED_08 = 63;
  public static final int WDG_UNUSED_09 = 64;
  public static final int WDG_UNUSED_10 = 65;
  public static final int NAVSQL_COMMIT_OP_SUCCESS = 66;
  public static final int NAVSQL_ROLLBACK_OP_SUCCESS = 67;
  public static final int NAVSQL_ALL_CHANGES_LOST_WARNING = 68;
  public static final int NAVSQL_CE_COMMIT_WARNING = 69;
  public static final int DB2_MESSAGE = 70;
  /**
   * COUNT is one past the highest id, 70, and sizes the contents cache; an id equal to or above it
   * fails with ArrayIndexOutOfBoundsException in getContents.
   */
  public static final int COUNT = 71;
    

  /**
   * Holds the bundle from the last locale change, and the static getters call its getContents. It
   * stays null until setLanguage(Locale) has run.
   */
  public static ArrayResourceBundle bundle = null;
  /**
   * Cache of built entries, one row per id, shared by every instance. It is null until the first
   * load, which also makes it init's "not yet loaded" flag.
   */
  static protected String[][] contents = null;

  /**
   * Holds the locale of the loaded bundle. setLanguage compares against it to skip reloading when
   * the same locale is requested again.
   */
  private static Locale locale = null;

  /**
   * Used to load this class's bundle.
   */
  protected static void init() {
    // Only the first call loads anything; later calls return at once because setLanguage leaves
    // contents non-null.
    if (contents == null) {
      // Uses the preferred language.
      setLanguage(AssistManager.getPreferredLanguage());
    }
  }

  public static void setLanguage(String lang) {
    // The policy is recorded first so that the preferred language read on the next line already
    // reflects it.
    AssistManager.setLanguagePolicy(lang);
    setLanguage(AssistManager.getPreferredLanguage());
  }

  public static void setLanguage(Locale lang) {
    // Fall back to US English if the language is not a supported server language or is not installed locally.
    if ( (AssistManager.getSupportsServerLangsOnly()        && 
         !AssistManager.isServerLanguage(   )              ) ||
         (!AssistManager.isSkipsCurrentLangInstalledCheck() && 
         !AssistManager.isCurrentLangInstalledLocally() )      ) {
      // For example, when only server languages are supported and the current one is not a server
      // language, any requested locale is replaced by en_US before the comparison below.
      lang = new Locale("en", "US");
    }
    // The reload is skipped when the resolved locale equals the one already loaded, so repeated
    // calls keep the cached entries.
    if ((locale == null) || (!locale.equals(lang))) {
      // Load the bundle with US English as the default locale, then restore the previous default.
      Locale l = Locale.getDefault();
      Locale.setDefault(new Locale("en", "US"));

      // ResourceBundle.getBundle tries the default locale as a fallback before the base bundle, so
      // pinning the default to en_US keeps the machine's own locale out of that search.
      bundle = (ArrayResourceBundle) ResourceBundle.getBundle(NavSQLStringPool.class.getName(), lang);

      Locale.setDefault(l);
      // A fresh empty cache forces every entry to be rebuilt through getContents for the new
      // bundle instead of reusing text built for the old one.
      contents = new String[COUNT][];
      locale = lang;
    }
  }

  /**
   * Lazily builds the entry for the given id: text, mnemonic and accelerator.
   */
  @Override
  public Object[] getContents(int id) {
    // An entry is built only on its first request. contents must already exist, which init
    // ensures, and an id below 0 or at least COUNT throws ArrayIndexOutOfBoundsException here.
    if (null == contents[id]) {
      // Each case stores {text, mnemonic, accelerator}, and a null slot means none. No entry in
      // this switch sets an accelerator, so the accelerator getters return 0 for every id built
      // here.
      switch (id) {
        case NAVSQL_SHOW_SQL_TITLE: 
          contents[id] = new String[] {"Show SQL", null, null};
          break;
        case NAVSQL_SHOW_COMMAND_TITLE: 
          contents[id] = new String[] {"Show Command", null, null};
          break;
        case NAVSQL_SCHED_PNL_RUN_SYS: 
          contents[id] = new String[] {"Run System", null, null};
          break;
        case NAVSQL_EXECUTE_WARN: 
          contents[id] = new String[] {"The following commands may not run as expected in a multi-partitioned environment if executed from a single script.", null, null};
          break;
        case NAVSQL_EXECUTE_ON: 
          contents[id] = new String[] {"Run on partition(s):", null, null};
          break;
        case NAVSQL_EXECUTE_ANY: 
          contents[id] = new String[] {"Run on any partition.", null, null};
          break;
        case NAVSQL_DDL_SAVE: 
          contents[id] = new String[] {"Select Save to save the script to a file. Select Save Script to create a new script.", null, null};
          break;
        case NAVSQL_SHOW_SQL_TASK: 
          contents[id] = new String[] {"Select Save Script to create a new script.", null, null};
          break;
        case NAVSQL_SAMPLE_CONTENTS_TITLE:
          contents[id] = new String[] {"Sample Contents", null, null};
          break;
        case NAVSQL_SAMPLE_CONTENTS_BEAN_TITLE:
          contents[id] = new String[] {"Sample Contents", null, null};
          break;
        case NAVSQL_SBP_AUTO_COMMIT_CHG:
          contents[id] = new String[] {"Automatically commit updates", "A", null};
          break;
        case NAVSQL_SBP_COMMIT_UPDATE:
          contents[id] = new String[] {"Commit Update", "C", null};
          break;
        case NAVSQL_SBP_ROLLBACK:
          contents[id] = new String[] {"Rollback", "R", null};
          break;
        case NAVSQL_SBP_FILTER:
          contents[id] = new String[] {"Filter", "F", null};
          break;
        case NAVSQL_SBP_CLOSE:
          contents[id] = new String[] {"Close", null, null};
          break;
        case NAVSQL_SBP_NEXT:
          contents[id] = new String[] {"Next", null, null};
          break;
        case NAVSQL_SBP_ROWS_IN_MEMORY:
          contents[id] = new String[] {"Rows in memory", null, null};
          break;
        case ADD_ROW:
          contents[id] = new String[] {"Add Row", "A", null};
          break;
        case DELETE_ROW:
          contents[id] = new String[] {"Delete Row", "D", null};
          break;
        case COMMIT:
          // The second slot is the mnemonic; getMnemonic passes its first character, here "m",
          // through toUpperCase.
          contents[id] = new String[] {"Commit", "m", null};
          break;
        case ROLLBACK:
          contents[id] = new String[] {"Roll Back", "R", null};
          break;
        case AUTOCOMMIT:
          contents[id] = new String[] {"Automatically commit updates", "t", null};
          break;
        case MORE_ROWS:
          contents[id] = new String[] {"Fetch More Rows", "s", null};
          break;
        case X_ROWS_IN_MEMORY:
          // {0} is a MessageFormat placeholder filled by get(id, ob): get(X_ROWS_IN_MEMORY, "25")
          // gives "25 row(s) in memory", while plain get returns the braces unchanged.
          contents[id] = new String[] {"{0} row(s) in memory", null, null};
          break;
        case OPEN_TABLE_ACTION:
          contents[id] = new String[] {"Open", null, null};
          break;
        case OPEN_TABLE_ACTION_DOTS_NOMNEM:
          contents[id] = new String[] {"Open...", null, null};
          break;
        case OPEN_TABLE_ACTION_DOTS:
          contents[id] = new String[] {"Open...", "p", null};
          break;
        case OPEN_TABLE_FETCH_XML:
          contents[id] = new String[] {"Fetch XML", "X", null};
          break;
        case OPEN_TABLE_XMLHELP1:
          // The {0} inside the escaped double quotes is filled by get(id, ob); double quotes are
          // ordinary characters to MessageFormat, unlike single quotes.
          contents[id] = new String[] {"To browse an XML document,  click on a cell,  then click on the \"{0}\" button.", null, null};
          break;
        case OPEN_TABLE_XMLHELP2:
          contents[id] = new String[] {"No XML data has been retrieved.  Push the \"{0}\" button to retrieve XML data.", null, null};
          break;
        case OPEN_TABLE_XMLDOTS:
          contents[id] = new String[] {"...",null, null};
          break;
        case POSITIONED_UPDATES:
          contents[id] = new String[] {"Edits to these results are performed as positioned UPDATEs and DELETEs.  Use the Tools Settings notebook to change the form of editing.", null, null};
          break;
        case SEARCHED_UPDATES:
          contents[id] = new String[] {"Edits to these results are performed as searched UPDATEs and DELETEs.  Use the Tools Settings notebook to change the form of editing.", null, null};
          break;
        case OPEN_ALIAS_TITLE_QUALIFIED:
          // get(OPEN_ALIAS_TITLE_QUALIFIED, "S.A1") yields "Open Alias - S.A1", and the four title
          // entries below follow the same pattern.
          contents[id] = new String[] {"Open Alias - {0}", null, null};
          break;
        case OPEN_CATALOG_TABLE_TITLE_QUALIFIED:
          contents[id] = new String[] {"Open Catalog Table - {0}", null, null};
          break;
        case OPEN_NICKNAME_TABLE_TITLE_QUALIFIED:
          contents[id] = new String[] {"Open Nickname - {0}", null, null};
          break;
        case OPEN_TABLE_TITLE_QUALIFIED:
          contents[id] = new String[] {"Open Table - {0}", null, null};
          break;
        case OPEN_VIEW_TITLE_QUALIFIED:
          contents[id] = new String[] {"Open View - {0}", null, null};
          break;
        case NAVSQL_COPY_TO_CE:
          contents[id] = new String[] {"Copy to Command Editor", "C", null};  
          break;

        case NAVSQL_SAVE_SQL_TITLE:
          contents[id] = new String[] {"Save", null, null};  
          break;
        case NAVSQL_SAVE_SQL_TO:
          contents[id] = new String[] {"Save to", null, null};  
          break;
        case NAVSQL_SAVE_SQL_SCRIPT:
          contents[id] = new String[] {"Save Script", null, null};  
          break;
        case NAVSQL_SAVE_SQL_TASK:
          contents[id] = new String[] {"Save Task", null, null};  
          break;
        case NAVSQL_FILESYSTEM:
          contents[id] = new String[] {"File system", null, null};  
          break;
        case NAVSQL_TASKCENTER:
          contents[id] = new String[] {"Task Center", null, null};  
          break;
        case NAVSQL_FILE_SAVE_OK:
          contents[id] = new String[] {"The script was saved to file:", null, null};  
          break;
        case NAVSQL_FILE_SAVE_FAIL:
          contents[id] = new String[] {"The script could not be saved to file due to an I/O error.", null, null};  
          break;
        case NAVSQL_WARNING:
          contents[id] = new String[] {"Warning", null, null};  
          break;
        case NAVSQL_ERROR:
          contents[id] = new String[] {"Error", null, null};  
          break;
        case NAVSQL_INFO:
          contents[id] = new String[] {"Info", null, null};  
          break;
        case NAVSQL_FILEXISTS_WARNING:
          // The text has no placeholder, so get(id, ob) returns it unchanged whatever argument is
          // passed.
          contents[id] = new String[] {"already exists. Do you want to replace it?", null, null};  
          break;
        
        case NAVSQL_OPEN_TITLE:
          contents[id] = new String[] {"Open", null, null};
          break;
        case NAVSQL_OPEN_FROM:
          contents[id] = new String[] {"Open from", null, null};  
          break;
        case NAVSQL_OPEN_SCRIPT:
          contents[id] = new String[] {"Open Script", null, null};  
          break;
        case NAVSQL_OPEN_TASK:
          contents[id] = new String[] {"Open Task", null, null};  
          break;
        case NAVSQL_FILE_OPEN_FAIL:
          contents[id] = new String[] {"The script could not be opened due to an I/O error.", null, null};  
          break;


          case WDG_UNUSED_01:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_02:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_03:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_04:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_05:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_06:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_07:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_08:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_09:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case WDG_UNUSED_10:
            contents[id] = new String[] {"NOT USED", null, null};
          break;
          case NAVSQL_COMMIT_OP_SUCCESS:
            contents[id] = new String[] {"Commit Operation is successful", null, null};
          break;
          case NAVSQL_ROLLBACK_OP_SUCCESS:
            contents[id] = new String[] {"Rollback Operation is successful", null, null};
          break;
          case NAVSQL_ALL_CHANGES_LOST_WARNING:
            contents[id] = new String[] {"All the changes made will be lost if you close the dialog without clicking the commit button", null, null};
          break;
          case NAVSQL_CE_COMMIT_WARNING:
            contents[id]=new String[] {"This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?", null, null };
            break;
          case DB2_MESSAGE:
            contents[id]=new String[] {"DB2 Message", null, null };
            break;
      }
    }

    // Every id from 0 to COUNT - 1 has a case above, so for those ids the returned entry is never
    // null.
    return contents[id];
  }

  public Object handleGetObject(String key) {
    // init must run first because getContents indexes contents, which is null before the first
    // load.
    init();
    // The key must be the decimal form of an id, for example "19" for COMMIT. A non-numeric key
    // throws NumberFormatException. getContents builds the entry when it is not cached yet.
    return getContents(Integer.parseInt(key))[0];
  }

  /**
   * Given an index identifying a string, return its associated value from this bundle.
   */
  public static String getString(int id) {
    init();
    // Returns the raw text without MessageFormat, so placeholders such as {0} and any apostrophes
    // stay exactly as written; get(int) behaves the same way.
    return (String) bundle.getContents(id)[0];
  }

  /**
   * Used to return a string containing the replacement object.
   */
  public static String getString(int id, Object ob) {
    // Delegates to get(id, ob), which wraps ob in a one-element array before formatting.
    return get(id, ob);
  }

  /**
   * Used to return a string with multiple replacement objects.
   */
  public static String getString(int id, Object[] obs) {
    return get(id, obs);
  }

  /**
   * Used to return a string from this bundle.
   */
  public static String get(int id) {
    init();
    return (String) bundle.getContents(id)[0];
  }

  /**
   * Used to return string containing the replacement object.
   */
  public static String get(int id, Object ob) {

    // Wrapping makes ob the single {0} argument, even when its runtime value is itself an array.
    Object[] objs = { ob };
    return get(id, objs);
  }

  /**
   * Used to return a string with multiple replacement objects.
   */
  public static String get(int id, Object[] obs) {
    init();
    // MessageFormat reads braces as placeholders and single quotes as quoting. Extra arguments are
    // ignored, and a placeholder with no matching argument stays in the output as written, e.g.
    // {1}.
    return MessageFormat.format((String) bundle.getContents(id)[0], obs);
  }

  public static char getMnemonic(int id) {
    init();
    String text = (String) bundle.getContents(id)[1];

    // (char) 1 marks a missing or empty mnemonic here, whereas getMnemonicCode returns 0 for the
    // same case.
    if (text != null && text.length() > 0) {
      return toUpperCase(text.charAt(0));
    }
    else
      return (char) 1;
  }

  /**
   * Does the same lookup as getMnemonic but returns an int, giving 0 instead of (char) 1 when
   * there is no mnemonic.
   */
  public static int getMnemonicCode(int id) {
    init();
    String text = (String) bundle.getContents(id)[1];

    if (text != null && text.length() > 0) {
      return toUpperCase(text.charAt(0));
    }
    else
      return 0;
  }

  public static int getAcceleratorCode(int id) {
    init();
    String text = (String) bundle.getContents(id)[2];

    // AssistManager turns the accelerator text into a key code; a null or empty slot gives 0.
    if (text != null && text.length() > 0) {
      return AssistManager.getVirtualKeyCode(text);
    }
    else
      return 0;
  }

  /**
   * Reads the same accelerator slot as getAcceleratorCode and asks AssistManager for its modifier
   * mask, giving 0 when there is no accelerator.
   */
  public static int getAcceleratorModifierMask(int id) {
    init();
    String text = (String) bundle.getContents(id)[2];

    if (text != null && text.length() > 0) {
      return AssistManager.getAcceleratorModifierMask(text);
    }
    else
      return 0;
  }

  public static int getAcceleratorModifierCode(int id) {
    // Returns exactly what getAcceleratorModifierMask returns for the same id.
    return getAcceleratorModifierMask(id);
  }
}
