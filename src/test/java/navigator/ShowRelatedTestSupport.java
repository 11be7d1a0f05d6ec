/*
 * Builds and drives the Swing fixture of the Show Related tests. example() prepares the sample
 * database, builds the example frame on the event thread, signs it in with the sample user and
 * shows it. pressForTable() then selects a table in the frame's list and presses one of its
 * buttons, and pressOn() also waits for the dialog whose title ends with that table's name.
 * choose() and doubleClick() act on that dialog's tabs and tables. Every read or change of Swing
 * state goes through onEdt, and loading is awaited with waitFor.
 */
package navigator;

import static common.SwingTestSupport.*;

import com.ibm.db2.tools.conn.UserInfo;
import common.ObjectDataContainer;
import example.NavigatorExample;
import example.SampleDatabase;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.net.PasswordAuthentication;

/**
 * Helpers of the Show Related tests (issue 7): the example frame, its table buttons, the dialog's
 * tabs; the Swing helpers are in {@link common.SwingTestSupport}.
 */
public class ShowRelatedTestSupport {

    /**
     * Wraps the sample database's user and password in a PasswordAuthentication, which is what
     * UserInfo is built from here; example() installs the result on the frame's owner.
     */
    static UserInfo goodUser() {
        return UserInfo.getFromPasswordAuthentication(
                new PasswordAuthentication(SampleDatabase.USER, SampleDatabase.PASSWORD.toCharArray()));
    }

    /** The example's frame, signed in, shown. */
    static NavigatorExample example() throws Exception {
        // Runs before the frame is built and signed in, so the sample data is in place before
        // anything reads it.
        SampleDatabase.prepare();
        NavigatorExample ex = onEdt(NavigatorExample::new);
        ex.owner.setUserInfo(goodUser());
        // The frame is shown only after the user has been set, so it appears already signed in;
        // every body passed to onEdt here returns a value, hence the null.
        onEdt(() -> { ex.frame.setVisible(true); return null; });
        return ex;
    }

    /** Presses label on table; returns the Show Related dialog that opens for it. */
    static ShowRelatedDialog pressOn(NavigatorExample ex, String table, String label) throws Exception {
        pressForTable(ex, table, label);
        // The dialog is matched by the end of its title, so a Show Related dialog already open for
        // another table is not taken for this one.
        return window(ShowRelatedDialog.class, d -> d.getTitle().endsWith(table));
    }

    /** Selects table in the example's list and presses its button label. */
    static void pressForTable(NavigatorExample ex, String table, String label) throws Exception {
        onEdt(() -> {
            // Every entry whose name equals table is selected in turn, so with duplicate names the
            // last match stays selected; if nothing matches, the selection is left as it was and
            // the button acts on it.
            for (int i = 0; i < ex.objects.getModel().getSize(); i++)
                if (ex.objects.getModel().getElementAt(i).getName().equals(table))
                    ex.objects.setSelectedIndex(i);
            return null;
        });
        // Called after the onEdt block above, so the selection has been made before the button is
        // pressed.
        press(ex.frame, label);
    }

    /** Chooses tab i as a user would and waits until it has loaded; returns its table. */
    static ObjectDataContainer choose(ShowRelatedDialog d, int i) throws Exception {
        onEdt(() -> { d.tabbedPane.setSelectedIndex(i); return null; });
        // Selecting the tab does not wait for its rows, so panelExposed[i] is polled until the tab
        // reports it has loaded; i must be a valid index for the tabbed pane and for both arrays.
        waitFor("tab " + i + " loaded", () -> d.panelExposed[i]);
        // The table is fetched on the event thread, and only after the wait has succeeded.
        return onEdt(() -> d.panels[i].table);
    }

    /** Double-clicks row of table, as the mouse would. */
    static void doubleClick(ObjectDataContainer table, int row) throws Exception {
        onEdt(() -> {
            // With includeSpacing true, the rectangle covers the whole first cell of the row; the
            // click lands 2 pixels inside its top-left corner, so a cell at x=0, y=32 is clicked
            // at 2, 34.
            Rectangle r = table.getCellRect(row, 0, true);
            // A single MOUSE_CLICKED event with click count 2, button 1 and no modifiers stands
            // for the double-click; no press or release events are sent, so only listeners that
            // react to clicked events see it.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1));
            return null;
        });
    }
}
