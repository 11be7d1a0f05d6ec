/*
 * A stateless object passed to NavigatorRegistry.getTool, which does not look at it.
 */
package navigator;

/**
 * Names the navigator's main frame when a tool is asked for with
 * NavigatorRegistry.getTool.
 */
public class NavigatorFrameAbstractAction
{
    public NavigatorFrameAbstractAction()
    {
    }
}
