/*
 * Reads the sample-contents cache settings on every call from the Properties shared with
 * ToolsSettingsObject, so values changed there are seen at once.
 */
package navigator;

/**
 * The navigator's settings for the sample contents: whether the rows held in the
 * cache are limited, and to how many.  The values come from the same place as the
 * settings of ToolsSettingsObject (keys sampleContentsCacheSizeInUse and
 * sampleContentsCacheSize).
 */
public class ToolsSettings
{
    private static final ToolsSettings singleInstance = new ToolsSettings();

    private ToolsSettings()
    {
    }

    /**
     * @param frame  the navigator's frame (may be null); every frame has the same settings
     */
    public static ToolsSettings getSingleInstance(NavigatorFrame frame)
    {
        // The frame argument is ignored; all callers get the same instance.
        return singleInstance;
    }

    public boolean getSampleContentsCacheSizeInUse()
    {
        // Only the exact value "1" means in use; any other value, or a missing key, gives false.
        return "1".equals(ToolsSettingsObject.settings.getProperty("sampleContentsCacheSizeInUse"));
    }

    public int getSampleContentsCacheSize()
    {
        // The value is trimmed first, so a properties line with trailing blanks still parses.
        return Integer.parseInt(ToolsSettingsObject.settings.getProperty("sampleContentsCacheSize").trim());
    }
}
