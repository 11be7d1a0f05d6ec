/*
 * A JFrame that takes its title from the host; the registry keeps one of these as the navigator's
 * main window.
 */
package navigator;

import javax.swing.JFrame;

/**
 * The main window of the navigator.  The host registers it with
 * NavigatorRegistry.getSingleInstance().setTool(frame).
 */
public class NavigatorFrame extends JFrame
{
    public NavigatorFrame(String title)
    {
        super(title);
    }
}
