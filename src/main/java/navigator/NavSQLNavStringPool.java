package navigator;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * String pool for the Show Related navigator messages.
 */
public class NavSQLNavStringPool extends ArrayResourceBundle
{
    // Copyright notice.
    private static final String copyright =
        "Licensed Materials - Property of Exampleco\n" +
        "(c) Copyright Exampleco Ltd. 1995, 2004. All Rights Reserved.\n" +

        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Exampleco Ltd.";

    ////////// Message constants

    public static final int NAVSQLNAV_SR_TITLE                                = 0;
    public static final int NAVSQLNAV_GN_SP_DASH_SP                           = 1;
    public static final int NAVSQLNAV_SR_WARNING_MSG                          = 2;
    public static final int NAVSQLNAV_SR_PROGRESS_TITLE                       = 3;
    public static final int NAVSQLNAV_SR_PROGRESS_MSG                         = 4;
    public static final int NAVSQLNAV_UNUSED_01                               = 5;
    public static final int NAVSQLNAV_UNUSED_02                               = 6;
    public static final int NAVSQLNAV_UNUSED_03                               = 7;
    public static final int NAVSQLNAV_UNUSED_04                               = 8;
    public static final int NAVSQLNAV_UNUSED_05                               = 9;
    public static final int NAVSQLNAV_UNUSED_06                               = 10;
    public static final int NAVSQLNAV_UNUSED_07                               = 11;
    public static final int NAVSQLNAV_UNUSED_08                               = 12;
    public static final int NAVSQLNAV_UNUSED_09                               = 13;
    public static final int NAVSQLNAV_UNUSED_10                               = 14;
    public static final int COUNT                                             = 15;

    public static ArrayResourceBundle bundle = null;

    protected static String[][] contents = null;
    private static Locale locale = null;

    /////////////////////////////////////////////////
    // initialize this static bundle
    protected static void init()
    {
      // Are we initialized yet?
      if (contents == null)
      {
        NavSQLNavStringPool.setLanguage(AssistManager.getPreferredLanguage());
      }
    }

    /////////////////////////////////////////////////
    // Bind the current Locale to the named language.
    public static void setLanguage(String language)
    {
        AssistManager.setLanguagePolicy(language);
        setLanguage(AssistManager.getPreferredLanguage());
    }

    /////////////////////////////////////////////////
    // Bind the current Locale to the specified Locale.
    public static void setLanguage(Locale l)
    {
        // take into account not supported languages
        if ((AssistManager.getSupportsServerLangsOnly() && !AssistManager.isServerLanguage())
            || (!AssistManager.isSkipsCurrentLangInstalledCheck() && !AssistManager.isCurrentLangInstalledLocally()))
        {
            l = new Locale("en", "US");
        }


      // drop out if no language change...
      if ((locale != null) && (locale.equals(l)))
      {
        return;
      }

      Locale sysLocale = Locale.getDefault();

      // Use EN as the default locale while the bundle is loaded.
      Locale.setDefault(new Locale("en", "US"));

      bundle = (ArrayResourceBundle)ResourceBundle.getBundle(NavSQLNavStringPool.class.getName(), l);

      // restore original Locale
      Locale.setDefault(sysLocale);

      contents = new String[COUNT][];
      locale = l;
    }

    // Lazily builds the entry (text, mnemonic, accelerator) for the given index.
    public Object[] getContents(int index)
    {
      if (null == contents[index])
      {
        switch (index)
        {
        case NAVSQLNAV_SR_TITLE:
              contents[index] = new String[]
                  {
"Show Related",
null, null
                  };
          break;
        case NAVSQLNAV_GN_SP_DASH_SP:
              contents[index] = new String[]
                  {
"-",
null, null
                  };
          break;
        case NAVSQLNAV_SR_WARNING_MSG:
              contents[index] = new String[]
                  {
"WARNING: Only first level dependencies are shown.",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_TITLE:
              contents[index] = new String[]
                  {
"Progress Indicator - Show Related",
null, null
                  };
          break;
        case NAVSQLNAV_SR_PROGRESS_MSG:
              contents[index] = new String[]
                  {
"Retrieving related objects.",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_01:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_02:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_03:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_04:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_05:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_06:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_07:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_08:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_09:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
        case NAVSQLNAV_UNUSED_10:
              contents[index] = new String[]
                  {
"NOT USED",
null, null
                  };
          break;
	    default:
          break;
        }
      }
      return contents[index];
    }

    /**
     * @param      key   a string that is an integer that is used in the object array
     * @return     the object for the given key.
     * @see        java.util.ListResourceBundle#getObject(String)
     */
    public Object handleGetObject(String key) {
        init();

        return getContents(Integer.parseInt(key))[0];
    }

    /**
     * This method returns the string for the given message number.
     * @param  stringId The internal ID of the string
     * @return Value   The string associated with the given ID
     */
    public static String getString(int stringId)
    {
        init();
        return (String) bundle.getContents(stringId)[0];
    }

    /**
     * This method returns the string for the given message number and object
     * to be embedded into the string.
     * @param  stringId The internal ID of the string
     * @param  arg      The object to be embedded in to the string at {0}
     * @return Value   The string associated with the given ID
     */
    public static String getString(int stringId, Object arg)
    {
        return NavSQLNavStringPool.get(stringId, arg);
    }

    /**
     * This method returns the string for the given message number and list of objects
     * to be embedded into the string.
     * @param  stringId The internal ID of the string
     * @param  args     The list of objects to be embedded in to the string at {0}, {1}, etc
     * @return Value   The string associated with the given ID
     */
    public static String getString(int stringId, Object[] args)
    {
        return NavSQLNavStringPool.get(stringId, args);
    }

    /**
     * This method returns the string for the given message number.
     * @param  stringId The internal ID of the string
     * @return Value   The string associated with the given ID
     */
    public static String get(int stringId)
    {
        init();
        return (String) bundle.getContents(stringId)[0];
    }

    /**
     * This method returns the string for the given message number with the single object
     * to be embedded into the string.
     * @param  stringId The internal ID of the string
     * @param  arg1      The objects to be embedded in to the string at {0}
     * @return Value   The string associated with the given ID
     */
    public static String get(int stringId, Object arg1)
    {
        Object[] args = new Object[1];

        args[0] = arg1;

        return get(stringId, args);
    }

    /**
     * This method returns the string for the given message number with the list of objects
     * to be embedded into the string.
     * @param  stringId The internal ID of the string
     * @param  args     The list of objects to be embedded in to the string at {0}, {1}, etc
     * @return Value   The string associated with the given ID
     */
    public static String get(int stringId, Object[] args)
    {
        init();

        return MessageFormat.format((String) bundle.getContents(stringId)[0], args);
    }

    /**
     * This method returns the mnemonic for the given message number.
     * @param  stringId The internal ID of the string
     * @return Value   The mnemonic associated with the given ID, or '\u0001' if there is none
     */
    public static char getMnemonic( int stringId )
    {
      char mnemonic = '\u0001';

      init();

      String mnemString = (String) bundle.getContents(stringId)[1];

      if ( (mnemString != null) && (mnemString.length() > 0) )
        mnemonic = toUpperCase(mnemString.charAt( 0 ));

      return mnemonic;
    }
    /**
     * This method returns the mnemonic virtual key code for the given message number.
     *
     * @param  stringId The internal ID of the string
     * @return Value   The mnemonic virtual key code for the given string ID
     */
    public static int getMnemonicCode(int stringId)
    {
        int     vkCode = 0;
        String  mnemStr;

        init();

        mnemStr = (String) bundle.getContents(stringId)[1];

        if ((mnemStr != null) && (mnemStr.length() > 0))
        {
            vkCode = toUpperCase(mnemStr.charAt(0));
        }

        return vkCode;
    }

    /**
     * @param stringID an int that is an index into this translated string pool.
     * @return an int that is the virtual key code for the accelerator key.
     */
    public static int getAcceleratorCode( int stringID)
    {
        int     vkCode = 0;
        String  accelStr;

        NavSQLNavStringPool.init();

        // this is the accelerator virtual key code string.
        accelStr = (String) bundle.getContents(stringID)[2];

        if ((accelStr != null) && (accelStr.length() > 0))
        {
            vkCode = AssistManager.getVirtualKeyCode(accelStr);
        }

        return vkCode;
    }

    /**
     * @param stringID an int that is an index into this translated string pool.
     * @return an int that is the modifier mask for the accelerator key.
     */
    public static int getAcceleratorModifierMask(int stringID)
    {
        int mask = 0;
        String modifiers;

        NavSQLNavStringPool.init();

        // this is the String representing the modifiers.
        modifiers = (String) bundle.getContents(stringID)[2];

        if ((modifiers != null) && (modifiers.length() > 0))
        {
            mask = AssistManager.getAcceleratorModifierMask(modifiers);
        }

        return mask;
    }


    /**
     * This method returns the virtual key code modifier mask for the given message number.
     *
     * @param  stringID an int that is an index into this translated string pool.
     * @return Value    The virtual key code modifier mask.
     * @see #getAcceleratorModifierMask
     */
    public static int getAcceleratorModifierCode(int stringID)
    {
        return NavSQLNavStringPool.getAcceleratorModifierMask(stringID);
    }



}
