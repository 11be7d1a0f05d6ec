/*
 * Loads the tools' settings once into one Properties object when the class is initialized. The
 * bundled defaults are read first, then an optional user file named by a system property. Keys in
 * that file override the defaults, and keys it leaves out keep their default values. Numbered
 * settings are read and changed through static methods that turn the number into its decimal
 * string, while ToolsSettings reads named keys from the same object. No method shown writes
 * changes back, so changes made while running stay in memory.
 */
package navigator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the tools, by number: 2 statement terminator on ("1"/"0"),
 * 100 terminator text, 70 fetch in packets, 71 packet size, 101 force searched
 * updates, 102 show the positioned-update note, 103 ask before a commit from the
 * Command Editor.<br>
 * <br>
 * The defaults come from navigator/ToolsSettings.properties; the system property
 * "tools.settings" may name a properties file whose values replace them.  The
 * settings are read once, when the class is loaded.
 */
public class ToolsSettingsObject
{
    /** The name of the system property that names the user's settings file. */
    public static final String SETTINGS_FILE_PROPERTY = "tools.settings";

    /** All settings, also those of ToolsSettings. */
    static final Properties settings = load();

    private static final ToolsSettingsObject singleInstance = new ToolsSettingsObject();

    private ToolsSettingsObject()
    {
    }

    public static ToolsSettingsObject getSingleInstance()
    {
        return singleInstance;
    }

    /**
     * Returns the value of a setting, null when it has none.
     */
    public static String getToolSetting(int key)
    {
        // Keys are looked up as decimal text, so key 71 reads the property "71", and a setting
        // with no value gives null.
        return settings.getProperty(Integer.toString(key));
    }

    /**
     * Changes the value of a setting while the program runs (e.g. from a settings
     * notebook of the navigator).
     */
    public static void setToolSetting(int key, String value)
    {
        // Changes the shared object directly, so every later getToolSetting call and every
        // ToolsSettings read in the process sees the new value.
        settings.setProperty(Integer.toString(key), value);
    }

    private static Properties load()
    {
        Properties p = new Properties();
        try {
            InputStream in = ToolsSettingsObject.class.getResourceAsStream("ToolsSettings.properties");
            try {
                p.load(in);
            }
            finally {
                if (in != null)
                    in.close();
            }
        }
        catch (IOException e) {
            // A failure reading the bundled defaults is rethrown unchecked, which stops
            // initialization of the class.
            throw new java.io.UncheckedIOException(e);
        }
        String file = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (file != null) {
            try {
                InputStream in = new FileInputStream(file);
                try {
                    // A second load into the same Properties replaces only the keys the user file
                    // contains.
                    p.load(in);
                }
                finally {
                    in.close();
                }
            }
            catch (IOException e) {
                // An unreadable user file is only reported on standard error, and loading goes on
                // with what p already holds.
                System.err.println("Settings file " + file + " not read: " + e);
            }
        }
        return p;
    }
}
