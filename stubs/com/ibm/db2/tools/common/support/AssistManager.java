// Stand-in for the tool framework's language and keyboard assistant: the preferred language is
// the JVM's default locale until setLanguagePolicy names another; every language counts as
// installed and supported.
package com.ibm.db2.tools.common.support;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import javax.swing.KeyStroke;

public class AssistManager {

    private static Locale language = null;

    public static Locale getPreferredLanguage() {
        return language != null ? language : Locale.getDefault();
    }

    public static Locale getPreferredLocale() {
        return Locale.getDefault();
    }

    /** Takes a language name such as "de" or "de_DE"; null or "" goes back to the default locale. */
    public static void setLanguagePolicy(String lang) {
        language = (lang == null || lang.length() == 0) ? null : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    public static boolean getSupportsServerLangsOnly() {
        return false;
    }

    public static boolean isServerLanguage() {
        return true;
    }

    public static boolean isSkipsCurrentLangInstalledCheck() {
        return true;
    }

    public static boolean isCurrentLangInstalledLocally() {
        return true;
    }

    /** The key code of an accelerator written as KeyStroke text, e.g. "ctrl S". */
    public static int getVirtualKeyCode(String accelerator) {
        KeyStroke ks = KeyStroke.getKeyStroke(accelerator);
        return ks == null ? 0 : ks.getKeyCode();
    }

    public static int getAcceleratorModifierMask(String accelerator) {
        KeyStroke ks = KeyStroke.getKeyStroke(accelerator);
        return ks == null ? 0 : ks.getModifiers();
    }

    /** The folder of the tools' settings and logs under the user's home, created when missing. */
    public static String getInitializedDB2SettingsPath(String name) throws IOException {
        File dir = new File(System.getProperty("user.home"), "." + name);
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("Cannot create " + dir);
        return dir.getPath();
    }
}
