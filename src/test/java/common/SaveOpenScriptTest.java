/*
 * Drives the example navigator's Show SQL Save button and the script open dialog through real
 * Swing windows. It checks that scripts reach disk as UTF-8 and come back unchanged from the file
 * system, the task center folder and a remote system. Each test gets a fresh temporary folder, and
 * setUp points taskcenter.folder into it before building the example. tearDown clears that
 * property and remote.systems and disposes every window, so no dialog or setting leaks into the
 * next test. The open dialog's showDialog blocks, so openDialog runs it from a queued event and
 * records the answer in two atomic fields that the test thread polls.
 */
package common;

import static common.ShowSqlTestSupport.*;
import static common.SwingTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.NavigatorExample;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaveOpenScriptTest {

    /**
     * The statements the example's Show SQL dialog holds; every save test decodes the written file
     * as UTF-8 and compares it with this text.
     */
    private static final String SCRIPT = "SELECT * FROM ADMIN.EMPLOYEE;\nSELECT COUNT(*) FROM ADMIN.EMPLOYEE;";
    /**
     * Non-ASCII text written as UTF-8 so the open tests can check that multi-byte characters are
     * decoded exactly; the trailing newline is checked too.
     */
    private static final String MIXED = "SELECT 'Gr\u00fc\u00dfe \u20ac' FROM T;\n-- \u65e5\u672c\u8a9e ascii\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private NavigatorExample example;
    /**
     * Integer.MIN_VALUE marks that no answer has arrived yet; waitForOpenResult polls until it
     * changes, so a real answer of that value would go unseen.
     */
    private final AtomicInteger openResult = new AtomicInteger(Integer.MIN_VALUE);
    /**
     * Set right after showDialog returns; stays null when nothing was opened, as the cancel test
     * expects.
     */
    private final AtomicReference<String> openContents = new AtomicReference<String>();

    @Before
    public void setUp() throws Exception {
        // Set before the example is built, and read back by the task center test, so tasks are
        // written inside the temporary folder that TemporaryFolder removes.
        System.setProperty("taskcenter.folder", tmp.newFolder("tasks").getPath());
        // Built on the event thread, where Swing components belong.
        example = onEdt(NavigatorExample::new);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests in the same JVM start without these properties; remote.systems is
        // only set by the remote test.
        System.clearProperty("taskcenter.folder");
        System.clearProperty("remote.systems");
        disposeAll();
    }

    /** Opens Show SQL from the example and presses its Save button. */
    private SaveSQLDialog saveDialog() throws Exception {
        press(example.frame, "Show SQL");
        // Windows are found by their pool titles, so the lookups follow the pool's current
        // language.
        ShowSQLDialog sql = window(ShowSQLDialog.class, NavSQLStringPool.get(0));
        press(sql, "Save");
        return window(SaveSQLDialog.class, NavSQLStringPool.get(39));
    }

    /** Shows an OpenDialog as the navigator does; the answer lands in openResult and openContents. */
    private OpenDialog openDialog() throws Exception {
        // showDialog blocks until the dialog closes, so it runs from a queued event; through onEdt
        // the test thread would wait for the dialog and never press its buttons.
        javax.swing.SwingUtilities.invokeLater(() -> {
            OpenDialog open = new OpenDialog(example.frame);
            openResult.set(open.showDialog());
            openContents.set(open.getScriptContents());
        });
        return window(OpenDialog.class, NavSQLStringPool.get(51));
    }

    private void waitForOpenResult() throws Exception {
        waitFor("the open dialog's answer", () -> openResult.get() != Integer.MIN_VALUE);
    }

    @Test(timeout = 20000)
    public void saveToTheFileSystem() throws Exception {
        SaveSQLDialog save = saveDialog();
        // OK stays disabled while the name field is empty and enables once a path is typed.
        assertFalse(onEdt(() -> button(save, "OK").isEnabled()));
        File file = new File(tmp.getRoot(), "new.sql");
        type(save, file.getPath());
        assertTrue(onEdt(() -> button(save, "OK").isEnabled()));
        press(save, "OK");
        // The OK click is handled on the event thread, so the file is read only after the dialog
        // has closed.
        waitFor("save dialog closed", () -> !save.isShowing());
        assertEquals(SCRIPT, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test(timeout = 20000)
    public void overwriteAsksAndWritesOnlyOnOk() throws Exception {
        // An existing empty file, so the overwrite question appears, and after Cancel the length
        // must still be 0.
        File file = tmp.newFile("old.sql");
        SaveSQLDialog save = saveDialog();
        type(save, file.getPath());
        press(save, "OK");
        // Cancel on the overwrite question leaves the file untouched and the save dialog open.
        press(message("DBA2155I"), "Cancel");
        waitFor("question closed", () -> Files.exists(file.toPath()) && !existsMessage("DBA2155I"));
        assertEquals(0, file.length());
        assertTrue(onEdt(() -> save.isShowing()));
        // The second attempt, confirmed with OK, writes the script over the empty file and closes
        // the dialog.
        press(save, "OK");
        press(message("DBA2155I"), "OK");
        waitFor("save dialog closed", () -> !save.isShowing());
        assertEquals(SCRIPT, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test(timeout = 20000)
    public void aFileThatCannotBeWrittenShowsDba0203eAndKeepsTheDialog() throws Exception {
        SaveSQLDialog save = saveDialog();
        // The folder missing does not exist, so writing fails: the error box shows and the save
        // dialog stays for another try.
        type(save, new File(tmp.getRoot(), "missing/x.sql").getPath());
        press(save, "OK");
        press(message("DBA0203E"), "OK");
        assertTrue(onEdt(() -> save.isShowing()));
    }

    @Test(timeout = 20000)
    public void saveToTheTaskCenter() throws Exception {
        SaveSQLDialog save = saveDialog();
        // The task center button switches to a panel with a task name field; waiting for its label
        // first makes type hit that field and not the file name field.
        press(save, NavSQLStringPool.get(44));
        waitFor("task panel", () -> find(save, javax.swing.JLabel.class, l -> l.isShowing() && l.getText().equals("Task name")) != null);
        type(save, "Employee queries");
        press(save, "OK");
        waitFor("save dialog closed", () -> !save.isShowing());
        // The task name becomes the file name inside the task center folder: Employee queries is
        // saved as Employee queries.sql.
        File task = new File(System.getProperty("taskcenter.folder"), "Employee queries.sql");
        assertEquals(SCRIPT, new String(Files.readAllBytes(task.toPath()), StandardCharsets.UTF_8));
    }

    @Test(timeout = 20000)
    public void openFromTheExampleReturnsMultiByteTextExactly() throws Exception {
        File file = tmp.newFile("mixed.sql");
        Files.write(file.toPath(), MIXED.getBytes(StandardCharsets.UTF_8));
        // The example's own Open script action shows what it read in a second Show SQL dialog,
        // whose text must equal MIXED exactly.
        press(example.frame, "Open script");
        OpenDialog open = window(OpenDialog.class, NavSQLStringPool.get(51));
        type(open, file.getPath());
        press(open, "OK");
        ShowSQLDialog shown = window(ShowSQLDialog.class, NavSQLStringPool.get(1));
        assertEquals(MIXED, onEdt(() -> shown.getSQL()));
    }

    @Test(timeout = 20000)
    public void openFromTheTaskCenter() throws Exception {
        // The task T1 is the file T1.sql in the task center folder; the list shows it without the
        // suffix, which setSelectedValue("T1") relies on.
        Files.write(new File(System.getProperty("taskcenter.folder"), "T1.sql").toPath(), MIXED.getBytes(StandardCharsets.UTF_8));
        OpenDialog open = openDialog();
        press(open, NavSQLStringPool.get(44));
        onEdt(() -> {
            find(open, javax.swing.JList.class, l -> l.isShowing()).setSelectedValue("T1", false);
            return null;
        });
        press(open, "OK");
        waitForOpenResult();
        // Approval comes with the contents read back as UTF-8.
        assertEquals(OpenDialog.APPROVE_OPTION, openResult.get());
        assertEquals(MIXED, openContents.get());
    }

    @Test(timeout = 20000)
    public void unreadableFileShowsDba0202nAndCancelReturnsNothing() throws Exception {
        OpenDialog open = openDialog();
        // absent.sql is never created, so reading it fails.
        type(open, new File(tmp.getRoot(), "absent.sql").getPath());
        press(open, "OK");
        press(message("DBA0202N"), "OK");
        // The read error keeps the open dialog showing; only Cancel ends showDialog, with
        // CANCEL_OPTION and no contents.
        assertTrue(onEdt(() -> open.isShowing()));
        press(open, "Cancel");
        waitForOpenResult();
        assertEquals(OpenDialog.CANCEL_OPTION, openResult.get());
        assertNull(openContents.get());
    }

    @Test(timeout = 20000)
    public void saveToAndOpenFromARemoteSystem() throws Exception {
        File remote = tmp.newFolder("remote");
        // Maps the system name HOSTR to a local folder; after chooseSystem picks HOSTR, the typed
        // name is resolved inside that folder.
        System.setProperty("remote.systems", "HOSTR=" + remote.getPath());
        SaveSQLDialog save = saveDialog();
        chooseSystem(save, "HOSTR");
        type(save, "r.sql");
        press(save, "OK");
        waitFor("save dialog closed", () -> !save.isShowing());
        assertEquals(SCRIPT, new String(Files.readAllBytes(new File(remote, "r.sql").toPath()), StandardCharsets.UTF_8));

        // The same system and name read back the script just saved, completing the round trip.
        OpenDialog open = openDialog();
        chooseSystem(open, "HOSTR");
        type(open, "r.sql");
        press(open, "OK");
        waitForOpenResult();
        assertEquals(SCRIPT, openContents.get());
    }

    /**
     * True while a showing message box contains the id; the overwrite test uses it to wait until
     * the question has closed.
     */
    private static boolean existsMessage(String id) {
        for (java.awt.Window w : java.awt.Window.getWindows())
            if (w instanceof MessageDialog && w.isShowing() && text((MessageDialog) w).contains(id))
                return true;
        return false;
    }
}
