/*
 * Checks the Show SQL dialog's text and buttons: what the example's Show SQL and Show Command
 * actions put in it, Copy to the command editor, and which buttons each button adapter asks for.
 * It also covers statement terminators from the tool settings, partition comments and the run
 * system label. Tests that change shared state, the tool settings or the registered command
 * editor, save it first and restore it in a finally block, so a failed assertion cannot leak into
 * later tests. Dialogs are built and read only on the event thread through onEdt, and tearDown
 * disposes every window.
 */
package common;

import static common.ShowSqlTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.NavigatorExample;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import navigator.NavigatorRegistry;
import navigator.ToolsSettingsObject;
import org.junit.After;
import org.junit.Test;

public class ShowSQLDialogTest {

    /**
     * Taken from the string pool so the lookups match the dialog's own Copy label in any language.
     */
    private static final String COPY = NavSQLStringPool.get(38);

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    @Test(timeout = 20000)
    public void showSqlAndShowCommandFromTheExample() throws Exception {
        NavigatorExample example = onEdt(NavigatorExample::new);
        press(example.frame, "Show SQL");
        ShowSQLDialog sql = window(ShowSQLDialog.class, NavSQLStringPool.get(0));
        assertEquals("SELECT * FROM ADMIN.EMPLOYEE;\nSELECT COUNT(*) FROM ADMIN.EMPLOYEE;", onEdt(() -> sql.getSQL()));
        // The statement text stays editable in the dialog.
        assertTrue(onEdt(() -> find(sql, JTextArea.class, a -> true).isEditable()));
        press(sql, "Close");
        waitFor("Show SQL closed", () -> !sql.isShowing());

        press(example.frame, "Show Command");
        ShowSQLDialog command = window(ShowSQLDialog.class, NavSQLStringPool.get(1));
        assertTrue(onEdt(() -> command.getSQL()).startsWith("CONNECT TO SAMPLE;\n"));
        // the run system is a label, not a statement
        assertNotNull(onEdt(() -> find(command, JLabel.class, l -> l.getText().startsWith(NavSQLStringPool.get(2) + " - "))));
    }

    @Test(timeout = 20000)
    public void copyToCommandEditorFromTheExample() throws Exception {
        NavigatorExample example = onEdt(NavigatorExample::new);
        press(example.frame, "Show SQL");
        ShowSQLDialog sql = window(ShowSQLDialog.class, NavSQLStringPool.get(0));
        press(sql, COPY);
        // Copy opens a frame titled Command Editor whose texts include both statements.
        JFrame editor = window(JFrame.class, "Command Editor");
        assertTrue(onEdt(() -> text(editor)).contains("SELECT * FROM ADMIN.EMPLOYEE;\nSELECT COUNT(*) FROM ADMIN.EMPLOYEE;"));
    }

    @Test(timeout = 20000)
    public void copyButtonOnlyWithCopyAdaptersAndARegisteredEditor() throws Exception {
        NavigatorExample example = onEdt(NavigatorExample::new);
        // Each adapter decides both buttons: Copy shows exactly when isCopyToCEButtonShown is
        // true, Save exactly when isSaveButtonShown is true, and the adapter's class name labels a
        // failure.
        ShowSQLDialogButtonInterface[] adapters = {new ShowSQLDialogButtonAdapterCopy(),
            new ShowSQLDialogButtonAdapterSaveCopy(), new ShowSQLDialogButtonAdapterSave(), new ShowSQLDialogButtonAdapterNone()};
        for (ShowSQLDialogButtonInterface adapter : adapters) {
            ShowSQLDialog d = onEdt(() -> new ShowSQLDialog(example.frame, true, null, adapter));
            assertEquals(adapter.getClass().getSimpleName(), adapter.isCopyToCEButtonShown(), onEdt(() -> button(d, COPY)) != null);
            assertEquals(adapter.isSaveButtonShown(), onEdt(() -> button(d, "Save")) != null);
        }
        CommandEditorInterface editor = NavigatorRegistry.getCommandEditorInterface();
        // With no command editor registered, Copy is left out even for an adapter that asks for
        // it; the registry is shared, so the editor is restored in finally.
        NavigatorRegistry.setCommandEditorInterface(null);
        try {
            ShowSQLDialog d = onEdt(() -> new ShowSQLDialog(example.frame, true, null, new ShowSQLDialogButtonAdapterCopy()));
            assertNull(onEdt(() -> button(d, COPY)));
        } finally {
            NavigatorRegistry.setCommandEditorInterface(editor);
        }
    }

    @Test(timeout = 20000)
    public void terminatorFollowsSettingsTwoAndHundred() throws Exception {
        String[] statements = {"SELECT 1 FROM T", "SELECT 2 FROM T"};
        // Setting 2 switches terminators on or off and setting 100 holds the terminator; both are
        // saved so finally can put them back.
        String on = ToolsSettingsObject.getToolSetting(2), terminator = ToolsSettingsObject.getToolSetting(100);
        try {
            ToolsSettingsObject.setToolSetting(2, "1");
            ToolsSettingsObject.setToolSetting(100, "@");
            ShowSQLDialog terminated = onEdt(() -> new ShowSQLDialog((JFrame) null, true));
            onEdt(() -> terminated.addSQL(statements));
            // With setting 2 at 1 each statement ends in @ and statements are joined by a newline;
            // at 0 they are joined bare.
            assertEquals("SELECT 1 FROM T@\nSELECT 2 FROM T@", onEdt(() -> terminated.getSQL()));
            ToolsSettingsObject.setToolSetting(2, "0");
            ShowSQLDialog plain = onEdt(() -> new ShowSQLDialog((JFrame) null, true));
            onEdt(() -> plain.addSQL(statements));
            assertEquals("SELECT 1 FROM T\nSELECT 2 FROM T", onEdt(() -> plain.getSQL()));
        } finally {
            ToolsSettingsObject.setToolSetting(2, on);
            ToolsSettingsObject.setToolSetting(100, terminator);
        }
    }

    @Test(timeout = 20000)
    public void partitionCommentsNameTheRowsOrAnyPartition() throws Exception {
        ShowSQLDialog d = onEdt(() -> new ShowSQLDialog((JFrame) null, true));
        // Partitions 3, 7, 9 give a header comment, a blank line, a comment listing them
        // comma-separated, then the statement; with the last argument true it ends in ;.
        onEdt(() -> d.setSQL("UPDATE T SET A = 1", new int[] {3, 7, 9}, true));
        assertEquals("-- " + NavSQLStringPool.get(3) + "\n\n-- " + NavSQLStringPool.get(4) + " 3, 7, 9\nUPDATE T SET A = 1;",
                onEdt(() -> d.getSQL()));
        // An empty partition array gives a different comment with no numbers, and with false the
        // statement is left without a terminator.
        onEdt(() -> d.addSQL("UPDATE T SET A = 2", new int[0], false));
        assertTrue(onEdt(() -> d.getSQL()).endsWith(";\n-- " + NavSQLStringPool.get(5) + "\nUPDATE T SET A = 2"));
    }

    @Test(timeout = 20000)
    public void baseDialogIsModalWhenAsked() throws Exception {
        // Built with both flags true, the base dialog must report itself modal.
        assertTrue(onEdt(() -> new ShowSQLBaseDialog((JFrame) null, true, true, 24L)).isModal());
    }

    @Test(timeout = 20000)
    public void keptFirstCharacterGoesBackBeforeTheStatementAfterTheHeader() throws Exception {
        ShowSQLDialog d = onEdt(() -> new ShowSQLDialog((JFrame) null, true));
        // setTerminationSuffix reports true for ;, before the statement is set.
        assertTrue(onEdt(() -> d.setTerminationSuffix(";")));
        onEdt(() -> d.setSQL("!SELECT 1", true, true));
        String sql = onEdt(() -> d.getSQL());
        // Expected: a comment header first, then the statement on its own line still led by ! and
        // ending in ^.
        assertTrue(sql, sql.startsWith("-- ") && sql.endsWith("\n!SELECT 1^"));
    }

    @Test(timeout = 20000)
    public void runSystemNameIsALabelForAFrameOrADialogOwner() throws Exception {
        JFrame frame = onEdt(() -> new JFrame());
        // One dialog is owned by a frame, the other by that dialog; both get a run system name.
        ShowSQLDialog fromFrame = onEdt(() -> new ShowSQLDialog(frame, true, false, null, 24L, "HOSTX"));
        ShowSQLDialog fromDialog = onEdt(() -> new ShowSQLDialog(fromFrame, true, false, null, 24L, "HOSTY"));
        for (ShowSQLDialog d : new ShowSQLDialog[] {fromFrame, fromDialog}) {
            // The run system name never enters the SQL text, which stays empty, and shows only as
            // a label that the regex matches for either host.
            assertEquals("", onEdt(() -> d.getSQL()));
            assertNotNull(onEdt(() -> find(d, JLabel.class, l -> l.getText().matches(NavSQLStringPool.get(2) + " - HOST[XY]"))));
        }
    }
}
