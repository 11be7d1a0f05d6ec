/*
 * Opens a frame whose buttons start each dialog and action against a list of sample tables. main
 * prepares the database on the calling thread and then builds and shows the frame on the event
 * thread. The constructor registers the frame with the registry, fills the list, and adds one
 * button per job. Jobs written against a TableObject are wrapped so that they run only on the row
 * selected at click time. Show Related is built once and shared by every click; the other jobs
 * create a new dialog or action on each click. Every listed object is built with the same owner
 * field.
 */
package example;

import com.ibm.db2.tools.common.CCEnvironment;
import common.CommonConnectionOwner;
import common.CommonSampleContentsDialog;
import common.NavSQLStringPool;
import common.OpenDialog;
import common.OpenTableAction;
import common.SampleContentsDialog_UsingSelectBean;
import common.ShowSQLDialog;
import common.ShowSQLDialogButtonAdapterSaveCopy;
import host.CommandEditor;
import host.TableObject;
import host.TaskCenter;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import navigator.NavObject;
import navigator.NavSQLNavStringPool;
import navigator.NavigatorFrame;
import navigator.NavigatorRegistry;
import navigator.ShowRelated;

/**
 * Plays the surrounding navigator's part: prepares the sample database, registers the tool
 * stand-ins, shows the sample objects in a frame and starts each dialog and action of the
 * project from it, as the navigator would.
 */
public class NavigatorExample {

    /** The navigator's frame. */
    public final NavigatorFrame frame = new NavigatorFrame("Navigator - " + SampleDatabase.ALIAS);
    /** The sample objects, all of one connection owner. */
    public final JList<TableObject> objects = new JList<TableObject>();
    /** The connection owner of the sample database; it asks for a user ID when it has none. */
    public final CommonConnectionOwner owner = new CommonConnectionOwner(SampleDatabase.ALIAS, null);
    /**
     * Zero rows in the GridLayout means any number of rows in one column, so each button from
     * addJob stacks below the one before it with 4-pixel gaps.
     */
    private final JPanel jobs = new JPanel(new GridLayout(0, 1, 4, 4));

    /**
     * prepare finishes before the frame exists, so no job can run against a schema that is half
     * made; if prepare throws, main ends and no window appears.
     */
    public static void main(String[] args) throws Exception {
        SampleDatabase.prepare();
        SwingUtilities.invokeLater(() -> new NavigatorExample().frame.setVisible(true));
    }

    public NavigatorExample() {
        NavigatorRegistry.getSingleInstance().setTool(frame);
        // the sample tables, and a table of the system catalog (opened read-only)
        DefaultListModel<TableObject> shown = new DefaultListModel<TableObject>();
        // The list order is DEPARTMENT at 0, EMPLOYEE at 1, EMP_DEPT at 2, SALES at 3, then
        // SYSTABLES at 4 from the catalog schema.
        for (String table : new String[] {"DEPARTMENT", "EMPLOYEE", "EMP_DEPT", "SALES"})
            shown.addElement(new TableObject(SampleDatabase.ALIAS, SampleDatabase.SCHEMA, table, owner));
        shown.addElement(new TableObject(SampleDatabase.ALIAS, SampleDatabase.CATALOG, "SYSTABLES", owner));
        objects.setModel(shown);
        objects.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Index 1 preselects EMPLOYEE, so a job button works before the user picks a row.
        objects.setSelectedIndex(1);

        // Sample Contents: both dialogs and the row-navigator panel
        addJob("Sample Contents (Select bean)", (Consumer<TableObject>) t ->
                new SampleContentsDialog_UsingSelectBean(t, t.getSchemaName(), t.getName(), frame));
        // The query wraps the whole table in a common table expression named T and selects from T.
        // ORDER BY 1 DESC sorts on the first column, highest first; for SALES that lists ID 250
        // down to ID 1.
        addJob("Sample Contents (query)", (Consumer<TableObject>) t -> {
            SampleContentsDialog_UsingSelectBean.SelectStatementClauses clauses =
                    new SampleContentsDialog_UsingSelectBean.SelectStatementClauses();
            clauses.setCmnTableExpression("T AS (SELECT * FROM " + t.getFullName() + ")");
            clauses.setSelectClause("*");
            clauses.setFromClause("T");
            clauses.setOrderByClause("1 DESC");
            new SampleContentsDialog_UsingSelectBean(t, t.getSchemaName(), t.getName(), clauses,
                    "Sample Contents (query) - " + t.getName(), frame);
        });
        addJob("Sample Contents (container)", (Consumer<TableObject>) t ->
                new CommonSampleContentsDialog(t, "ttacn01", "", frame));

        // Show SQL, Save script, Open script and Copy to Command Editor
        NavigatorRegistry.setTaskSaveInterface(new TaskCenter.Save());
        NavigatorRegistry.setTaskOpenInterface(new TaskCenter.Open());
        NavigatorRegistry.setCommandEditorInterface(new CommandEditor());
        // Two statements on the selected table's full name go into one dialog.
        addJob("Show SQL", (TableObject t) -> new ShowSQLDialog(frame, true, null,
                new ShowSQLDialogButtonAdapterSaveCopy()).addSQL(new String[] {
                "SELECT * FROM " + t.getFullName(), "SELECT COUNT(*) FROM " + t.getFullName()}));
        // Three commands are added in order: connect, lock and reset. The numeric and host
        // arguments are passed through as they stand.
        addJob("Show Command", (TableObject t) -> new ShowSQLDialog(frame, false, false, null, 131096L,
                CCEnvironment.getHostname()).addSQL(new String[] {
                "CONNECT TO " + t.getAlias(), "LOCK TABLE " + t.getFullName() + " IN SHARE MODE", "CONNECT RESET"}));
        // This job is a plain ActionListener, so it runs whether or not a row is selected. The SQL
        // dialog opens only when the user approves and the script contents are not null; on cancel
        // nothing is shown.
        addJob("Open script", (ActionListener) e -> {
            OpenDialog open = new OpenDialog(frame);
            if (open.showDialog() == OpenDialog.APPROVE_OPTION && open.getScriptContents() != null)
                new ShowSQLDialog(frame, false, null, new ShowSQLDialogButtonAdapterSaveCopy())
                        .setSQL(open.getScriptContents(), false);
        });

        // Open a table for editing: OpenTableAction, the results dialog and the data-access beans
        addJob(NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_ACTION_DOTS), (TableObject t) -> {
            // Every setter runs before actionPerformed, so the action sees the full description of
            // the selected table. The event is built here, and its command string is the same
            // pooled label that the button shows.
            OpenTableAction open = new OpenTableAction(false);
            open.setFocusedObject(t);
            open.setOwnerWindow(frame);
            open.setTableName(t.getName());
            open.setFullTableName(t.getFullName());
            open.setSchemaName(t.getSchemaName());
            open.setDatabaseAlias(t.getAlias());
            open.setConnectionOwner(t.getConnectionOwner());
            open.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, NavSQLStringPool.get(NavSQLStringPool.OPEN_TABLE_ACTION_DOTS)));
        });

        // Show Related: the action, dialog, panels and history (and the navigator's refresh of an object)
        ShowRelated showRelated = new ShowRelated(NavSQLNavStringPool.get(NavSQLNavStringPool.NAVSQLNAV_SR_TITLE));
        // The adapter is set once, because this one ShowRelated instance serves every click; the
        // focused object and the owner window are set again on each click.
        showRelated.setShowSQLDialogButtonAdapter(new ShowSQLDialogButtonAdapterSaveCopy());
        addJob("Show Related", (TableObject t) -> {
            showRelated.setFocusedObject(t);
            showRelated.setOwnerWindow(frame);
            // The selected object is passed both as the focus and as the only element of the
            // object array.
            showRelated.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, "Show Related"),
                    t, new NavObject[] {t}, frame);
        });
        addJob("Refresh object", (TableObject t) -> t.changed());

        // The buttons sit at NORTH of the side panel, so they keep their preferred height instead
        // of stretching down the frame's full height.
        JPanel side = new JPanel(new BorderLayout());
        side.add(jobs, BorderLayout.NORTH);
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel("Tables of " + SampleDatabase.ALIAS), BorderLayout.NORTH);
        content.add(new JScrollPane(objects), BorderLayout.CENTER);
        content.add(side, BorderLayout.EAST);
        frame.setContentPane(content);
        // Closing the frame ends the whole JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The frame is 560 by 360 pixels; a null relative component centres it on the screen.
        frame.setSize(560, 360);
        frame.setLocationRelativeTo(null);
    }

    /** Adds a button for a job on the selected object; with none selected, the button does nothing. */
    public JButton addJob(String label, Consumer<TableObject> job) {
        // The selection is read when the button is clicked, not when the button is added. With no
        // selection the click does nothing.
        return addJob(label, (ActionListener) e -> {
            if (objects.getSelectedValue() != null)
                job.accept(objects.getSelectedValue());
        });
    }

    /** Adds a button for a job. */
    public JButton addJob(String label, ActionListener job) {
        // Buttons appear top to bottom in the order of the addJob calls. The button is returned so
        // the caller can change it further.
        JButton button = new JButton(label);
        button.addActionListener(job);
        jobs.add(button);
        return button;
    }
}
