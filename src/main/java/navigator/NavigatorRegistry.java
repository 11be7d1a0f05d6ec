/*
 * Keeps the host's tools in one place for the whole process. A single registry instance holds the
 * main frame, while the Task Center and Command Editor interfaces live in static fields. Each
 * setter replaces the previous value, and each getter returns the last value set, or null if none
 * was set. Because the accessors are synchronized, a value set on one thread is seen by the
 * others.
 */
package navigator;

import common.CommandEditorInterface;
import common.TaskOpenInterface;
import common.TaskSaveInterface;

/**
 * Where the dialogs find the tools of the host: the navigator's frame, the Task
 * Center (to open and save scripts as tasks) and the Command Editor.  The host
 * registers them; what was not registered is null.
 */
public class NavigatorRegistry
{
    /**
     * Created eagerly when the class loads, so getSingleInstance never returns null.
     */
    private static final NavigatorRegistry singleInstance = new NavigatorRegistry();

    private static TaskOpenInterface taskOpenInterface = null;
    private static TaskSaveInterface taskSaveInterface = null;
    private static CommandEditorInterface commandEditorInterface = null;

    /**
     * Guarded by the instance's monitor, while the static fields are guarded by the class's
     * monitor.
     */
    private NavigatorFrame navigatorFrame = null;

    private NavigatorRegistry()
    {
    }

    public static NavigatorRegistry getSingleInstance()
    {
        return singleInstance;
    }

    /** Registers the navigator's main frame. */
    public synchronized void setTool(NavigatorFrame frame)
    {
        navigatorFrame = frame;
    }

    /**
     * Returns the tool the action names: the navigator's main frame, or null when
     * none is registered.
     */
    public synchronized NavigatorFrame getTool(NavigatorFrameAbstractAction action)
    {
        // The action is not consulted; every call returns the one registered frame.
        return navigatorFrame;
    }

    public static synchronized void setTaskOpenInterface(TaskOpenInterface taskOpen)
    {
        taskOpenInterface = taskOpen;
    }

    public static synchronized TaskOpenInterface getTaskOpenInterface()
    {
        return taskOpenInterface;
    }

    public static synchronized void setTaskSaveInterface(TaskSaveInterface taskSave)
    {
        taskSaveInterface = taskSave;
    }

    public static synchronized TaskSaveInterface getTaskSaveInterface()
    {
        return taskSaveInterface;
    }

    public static synchronized void setCommandEditorInterface(CommandEditorInterface commandEditor)
    {
        commandEditorInterface = commandEditor;
    }

    public static synchronized CommandEditorInterface getCommandEditorInterface()
    {
        return commandEditorInterface;
    }
}
