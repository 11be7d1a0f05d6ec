/*
 * Supplies the Italian text for the Show Related messages by overriding getContents of
 * NavSQLNavStringPool. setLanguage loads it with ResourceBundle.getBundle, which matches the "_it"
 * suffix for an Italian locale, and keeps it in the static bundle field through which all static
 * getters read. Entries are created on first request and cached in the inherited static contents
 * array. setLanguage swaps in a new array of COUNT slots whenever the locale changes.
 */
package navigator;

/**
 * Italian strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_it extends NavSQLNavStringPool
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
     * Builds or returns a three-element entry of text, mnemonic and accelerator. The last two are
     * null here, so getMnemonicCode and the accelerator getters give 0.
     */
    public Object[] getContents(int index)
    {
      // An entry is built only for an empty slot. Because the array holds COUNT slots, an index of
      // 15 or more throws here.
      if (null == contents[index + baseOffset])
      {
        // baseOffset is 0, so the index matched by the switch is also the slot written, e.g. index
        // 1 goes to slot 1.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Mostra correlato",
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
        // This message goes through MessageFormat in the argument-taking getters. It contains no
        // apostrophe or brace, so its text is preserved.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"AVVERTENZA: Vengono visualizzate solo le dipendenze di primo livello.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Indicatore di avanzamento - Mostra correlato",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Richiamo oggetti correlati.",
null, null
                  };
          break;
        // IDs 5 to 14 get a filler entry so that no valid index yields a null array.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"NON UTILIZZATO",
null, null
                  };
          break;
	    // Each index 0 to 14 is covered by a case and others throw at the slot check, so this
	    // branch leaves nothing stored.
	    default:
          break;
        }
      }
      // Returns the cached array instance, which stays in place until setLanguage allocates new
      // contents.
      return contents[index + baseOffset];
    }
}
