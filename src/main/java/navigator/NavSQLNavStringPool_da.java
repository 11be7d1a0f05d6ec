/*
 * Supplies the Danish text for the Show Related messages by overriding getContents of
 * NavSQLNavStringPool. When setLanguage binds a Danish locale, ResourceBundle.getBundle picks this
 * class by its "_da" suffix and stores it in the static bundle field. All static getters reach
 * this override through that field. Each entry is built on first use and kept in the static
 * contents array shared with the base class until the next locale change reallocates it.
 */
package navigator;

/**
 * Danish strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_da extends NavSQLNavStringPool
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
     * Builds or reuses the entry for index. Element 0 is the text, and elements 1 and 2 are the
     * mnemonic and accelerator strings, which are null for every entry here.
     */
    public Object[] getContents(int index)
    {
      // A null slot means this index has not been requested since contents was last allocated. An
      // index of COUNT or more, or below 0, throws here.
      if (null == contents[index + baseOffset])
      {
        // Cases are matched on index alone; baseOffset is 0, so index 4 is stored in and read from
        // slot 4.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Vis relaterede",
null, null
                  };
          break;
        // Index 1 holds a lone dash, the same text as in the other languages.
        case NAVSQLNAV_GN_SP_DASH_SP:
              contents[index + baseOffset] = new String[]
                  {
"-",
null, null
                  };
          break;
        // MessageFormat is applied to this text by the get overloads that take arguments, so
        // apostrophes or braces added here would change the output.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Advarsel: Kun afhængigheder på første niveau vises.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Status - vis relaterede",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Henter relaterede objekter",
null, null
                  };
          break;
        // Indexes 5 to 14 still get a filler entry, so lookups of those IDs return text rather
        // than null.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"Anvendes ikke",
null, null
                  };
          break;
	    // Since all 15 indexes have cases, nothing reaches this branch for a valid index.
	    default:
          break;
        }
      }
      // Returns the cached array, not a copy.
      return contents[index + baseOffset];
    }
}
