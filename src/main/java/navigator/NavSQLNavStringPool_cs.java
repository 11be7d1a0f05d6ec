/*
 * Supplies the Czech text for the Show Related messages by overriding getContents of
 * NavSQLNavStringPool. ResourceBundle.getBundle resolves this class from the "_cs" suffix when
 * setLanguage binds a Czech locale, and the instance is stored in the static bundle field. Every
 * static getter then calls bundle.getContents(id). Entries are built on first request and cached
 * in the inherited static contents array, which setLanguage replaces with COUNT empty slots
 * whenever the locale changes.
 */
package navigator;

/**
 * Czech strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_cs extends NavSQLNavStringPool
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
     * Returns a three-element entry: text, then mnemonic and accelerator strings. Both of those
     * are null here, so the mnemonic and accelerator code getters return 0.
     */
    public Object[] getContents(int index)
    {
      // An index outside 0 to COUNT-1 throws ArrayIndexOutOfBoundsException here, before the
      // switch; a slot that is already filled is returned unchanged.
      if (null == contents[index + baseOffset])
      {
        // The switch tests the raw index while storage uses index plus baseOffset; with baseOffset
        // 0, index 2 fills and returns slot 2.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Zobrazit souvisej\u00edc\u00ed",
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
        // The formatting getters run this text through MessageFormat, where apostrophes and braces
        // have special meaning; this translation contains neither.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"VAROV\u00c1N\u00cd: Zobrazeny jsou pouze z\u00e1vislosti prvn\u00ed \u00farovn\u011b.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Indik\u00e1tor pr\u016fb\u011bhu - zobrazit souvisej\u00edc\u00ed",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Prob\u00edh\u00e1 na\u010d\u00edt\u00e1n\u00ed souvisej\u00edc\u00edch objekt\u016f.",
null, null
                  };
          break;
        // Slots 5 to 14 are filled as well, so every index below COUNT yields a non-null entry.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"Nepou\u017eito",
null, null
                  };
          break;
	    // Every index from 0 to 14 has its own case and any other index fails at the array access
	    // above, so this branch stores nothing.
	    default:
          break;
        }
      }
      // Hands back the cached array itself, which every caller shares until setLanguage discards
      // contents.
      return contents[index + baseOffset];
    }
}
