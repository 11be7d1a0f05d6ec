/*
 * Supplies the German text for the Show Related messages as a locale-specific subclass of
 * NavSQLNavStringPool. setLanguage obtains it through ResourceBundle.getBundle when the chosen
 * locale is German, and the static getters then call getContents on it via the bundle field. The
 * override fills one slot of the inherited static contents array per first request, so an entry is
 * created only once per language binding.
 */
package navigator;

/**
 * German strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_de extends NavSQLNavStringPool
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
     * Returns the entry for index as text, mnemonic and accelerator. The latter two are null here,
     * so getMnemonicCode, getAcceleratorCode and getAcceleratorModifierMask all return 0 for these
     * IDs.
     */
    public Object[] getContents(int index)
    {
      // Lazy fill: only an empty slot is built. The array has exactly COUNT (15) slots, so a
      // larger index throws instead of falling to the default case.
      if (null == contents[index + baseOffset])
      {
        // The switch uses the bare index and the store adds baseOffset; both are 0-based because
        // baseOffset is 0.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Zugehörige anzeigen",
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
        // The argument-taking getters format this string with MessageFormat. It has no
        // placeholders, apostrophes or braces, so formatting returns it as written.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"WARNUNG: Es werden nur Abhängigkeiten der ersten Stufe angezeigt.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Statusanzeigefeld - Zugehörige Objekte anzeigen",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Zugehörige Objekte werden abgerufen.",
null, null
                  };
          break;
        // Filler entries for IDs 5 to 14 keep every valid index backed by a non-null array.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"NICHT VERWENDET",
null, null
                  };
          break;
	    // No valid index lands here because each of 0 to 14 has a case. Any other index has
	    // already thrown at the slot check.
	    default:
          break;
        }
      }
      // The same array instance is returned on every later call until setLanguage allocates a new
      // contents array.
      return contents[index + baseOffset];
    }
}
