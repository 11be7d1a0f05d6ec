/*
 * Supplies the French text for the Show Related messages as a subclass of NavSQLNavStringPool.
 * When setLanguage binds a French locale, ResourceBundle.getBundle resolves this class from its
 * "_fr" suffix and the base stores it in the static bundle field. The static getters then call
 * this getContents, which fills entries on demand into the shared static contents array. That
 * array lasts until the next locale change.
 */
package navigator;

/**
 * French strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_fr extends NavSQLNavStringPool
{
    // Copyright notice.
    private static final String copyright =
        "Licensed Materials - Property of Exampleco\n" +
        "(c) Copyright Exampleco Ltd. 1995, 2004. All Rights Reserved.\n" +

        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Exampleco Ltd.";

    // The initial offset into the string pool for this set of messages.
    private static final int baseOffset = 0;

    /**
     * Returns the entry for index: text first, then mnemonic and accelerator strings. Both are
     * null here, so the mnemonic and accelerator code getters return 0.
     */
    public Object[] getContents(int index)
    {
      // An existing slot is returned as is; an index outside 0 to 14 throws
      // ArrayIndexOutOfBoundsException at this check.
      if (null == contents[index + baseOffset])
      {
        // The switch uses the index and the slot adds baseOffset (0), so index 0 maps to slot 0.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Affichage des objets associés",
null, null
                  };
          break;
        case NAVSQLNAV_GN_SP_DASH_SP:
              contents[index + baseOffset] = new String[]
                  {
"-",
null, null
                  };
          break;
        // The formatting getters hand this string to MessageFormat. An apostrophe or brace added
        // in a new translation would be treated as syntax; the current text has none.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"ATTENTION : Seules les premières interdépendances de niveau sont affichées.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Indicateur de progression - Affichage associé",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Récupération des objets associés.",
null, null
                  };
          break;
        // IDs 5 to 14 hold "NOT USED" so that each lookup below COUNT finds an entry.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
	    // No index from 0 to 14 reaches here, since each has a case and any other index throws
	    // earlier.
	    default:
          break;
        }
      }
      // The returned array is the cached one, shared by every caller for the current language.
      return contents[index + baseOffset];
    }
}
