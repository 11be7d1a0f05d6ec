/*
 * A named navigator object that views can observe; changed() marks it changed and then notifies
 * every registered observer, with a null argument, so that they can redraw it.
 */
package navigator;

import java.util.Observable;

/**
 * An object shown by the navigator, for example a table of a database.<br>
 * <br>
 * Views that show the object observe it; changed() tells them that the object has
 * changed so that they can show it again.
 */
public class NavObject extends Observable
{
    private final String name;

    /**
     * @param name  the name of the object
     */
    public NavObject(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Tells the observers that this object has changed.
     */
    public void changed()
    {
        // Without setChanged, notifyObservers calls no observer; notifyObservers also clears the
        // flag again once the observers have been called.
        setChanged();
        notifyObservers();
    }

    public String toString()
    {
        return name;
    }
}
