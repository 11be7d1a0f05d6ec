/*
 * A Swing action that holds the two values the navigator sets before firing it, the focused object
 * and the owner window, in plain fields with getters for subclasses. The menu text and mnemonic
 * are stored as standard Action properties.
 */
package navigator;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action of the navigator on its objects, shown in its menus.<br>
 * <br>
 * Before the navigator fires the action, it sets the object that has the focus and
 * the window that owns the action (a JFrame, or a CommonDialog when the action
 * starts from a dialog).  Subclasses do their work in actionPerformed.
 */
public class NavAction extends AbstractAction
{
    private Object focusedObject = null;
    private Window ownerWindow = null;

    /**
     * @param name  the name shown in the menu
     */
    public NavAction(String name)
    {
        // The name is stored as the Action's NAME property, which menu items show.
        super(name);
    }

    /** The key that identifies this action for user assistance; nothing reads it, so it is not kept. */
    public void setUAKey(String key)
    {
    }

    /** Sets the mnemonic (a key code, e.g. KeyEvent.VK_O) of the action's menu item. */
    public void setMnemonic(int mnemonic)
    {
        // MNEMONIC_KEY holds an Integer key code, so the int is boxed.
        putValue(MNEMONIC_KEY, Integer.valueOf(mnemonic));
    }

    /** Sets the object the action works on. */
    public void setFocusedObject(Object object)
    {
        // The object is not cleared after the action runs, so a later firing without a new set
        // works on the same object.
        focusedObject = object;
    }

    public Object getFocusedObject()
    {
        return focusedObject;
    }

    /** Sets the window the action starts from; its dialogs are owned by it. */
    public void setOwnerWindow(Window window)
    {
        // Like the focused object, the window stays until it is set again.
        ownerWindow = window;
    }

    public Window getOwnerWindow()
    {
        return ownerWindow;
    }

    /**
     * Does nothing; subclasses do the action's work here.
     */
    public void actionPerformed(ActionEvent e)
    {
    }
}
