/*
 * Supplies the Finnish text for the Show Related messages by overriding getContents of
 * NavSQLNavStringPool. Once setLanguage binds a Finnish locale, ResourceBundle.getBundle loads
 * this class by its "_fi" suffix into the static bundle field, and every static getter reads
 * through it. Each entry is created on first request and cached in the base class's static
 * contents array, which is replaced with empty slots when the locale changes.
 */
package navigator;

/**
 * Finnish strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_fi extends NavSQLNavStringPool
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
     * Returns text, mnemonic and accelerator for index as a three-element array. The mnemonic and
     * accelerator are null throughout, so their getters return 0.
     */
    public Object[] getContents(int index)
    {
      // Builds an entry only when the slot is empty. The array is sized COUNT, so index 15 or more
      // throws here.
      if (null == contents[index + baseOffset])
      {
        // Matching is on index and storage on index plus baseOffset; baseOffset 0 keeps them
        // identical.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Liittyvien objektien näyttö",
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
        // The get overloads with arguments pass this through MessageFormat. It contains no
        // apostrophe or brace, so it comes out unchanged.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"HUOMAUTUS: Vain ensimmäisen tason riippuvuudet on esitetty.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Tilailmaisin - Liittyvien objektien näyttö",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Liittyvien objektien nouto on meneillään...",
null, null
                  };
          break;
        // IDs 5 to 14 carry the text "NOT USED" so that each index below COUNT still has an entry.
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
	    // Every valid index has a case of its own, so this branch is never taken for 0 to 14.
	    default:
          break;
        }
      }
      // Gives back the cached array instance that later calls reuse until setLanguage reallocates
      // contents.
      return contents[index + baseOffset];
    }
}
