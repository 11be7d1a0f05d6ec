/*
 * Supplies the Spanish text for the Show Related messages by overriding getContents of
 * NavSQLNavStringPool. ResourceBundle.getBundle selects this class through its "_es" suffix when
 * setLanguage binds a Spanish locale, and the static bundle field then routes all getter calls
 * here. Entries are filled lazily into the static contents array inherited from the base class,
 * which holds COUNT slots and is cleared by being reallocated on every locale change.
 */
package navigator;

/**
 * Spanish strings for {@link NavSQLNavStringPool}.
 */
public class NavSQLNavStringPool_es extends NavSQLNavStringPool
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
     * Produces the entry for index: text at element 0, then null mnemonic and accelerator strings,
     * which makes the mnemonic and accelerator getters fall back to their defaults.
     */
    public Object[] getContents(int index)
    {
      // Only an unfilled slot is built; the slot check also throws for any index outside 0 to 14.
      if (null == contents[index + baseOffset])
      {
        // With baseOffset 0, the switch value and the slot number are the same, e.g. index 3 fills
        // slot 3.
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Mostrar relacionados",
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
        // This text reaches MessageFormat in the formatting getters, so any apostrophe or brace in
        // it would be interpreted rather than printed; none are present.
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index + baseOffset] = new String[]
                  {
"AVISO: Sólo se muestran las dependencias de primer nivel",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index + baseOffset] = new String[]
                  {
"Indicador de progreso - Mostrar relacionados",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index + baseOffset] = new String[]
                  {
"Recuperar objetos relacionados",
null, null
                  };
          break;
        // IDs 5 to 14 receive a filler entry so that no index below COUNT returns null.
        case NAVSQLNAV_UNUSED_01:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index + baseOffset] = new String[]
                  {
"NO UTILIZADO",
null, null
                  };
          break;
	    // Indexes 0 to 14 each match a case, and other values fail earlier at the slot check, so
	    // this branch does nothing in practice.
	    default:
          break;
        }
      }
      // Returns the shared cached array; callers see the same instance until the language changes.
      return contents[index + baseOffset];
    }
}
