/*
 * Builds and shows a Swing message box in one step. Every public constructor turns its input
 * (strings, a Vector, a CommonContext, or a message id with inserts) into a Vector of lines and
 * chains to the private constructor. That constructor wraps each line, lays out the icon, text and
 * buttons, and calls setVisible. A button or the close box then calls answer, which disposes the
 * box and reports the result at most once. Titles and message texts come from the common.Messages
 * bundle, with fallbacks when a key is missing.
 */
package common;

import com.ibm.db2.tools.common.ResultProcessor;
import com.ibm.db2.tools.conn.CommonContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A message box.  It shows itself from its constructor (and, when modal, returns
 * only after it was closed).<br>
 * <br>
 * Types: 16 error, 4 warning, 6 question (buttons OK and Cancel), 0 information.
 * The button pressed goes to the ResultProcessor, if one is given, as "OK"
 * ("OK_RETRY" for the OK of a question) or "CANCEL" (also for the close box).<br>
 * <br>
 * Messages given by id (e.g. "DBA2155I", or "SQL" + code) take their text from the
 * resource common/Messages.properties and are shown as "ID  text".
 */
public class MessageDialog extends JDialog implements ActionListener
{
    /**
     * This is the width the text is wrapped to, not a fixed size of the text area.
     */
    private static final int MSG_WIDTH = 400;   // pixels
    /**
     * Only the visible height is capped here; longer text scrolls.
     */
    private static final int MAX_ROWS = 15;

    private final ResultProcessor resultProcessor;
    /**
     * Set by the first answer, so a later button press or close event reports nothing.
     */
    private boolean answered = false;

    /** Shows the given lines; no window to position over. */
    public MessageDialog(JFrame frame, String[] msgs, long type, ResultProcessor rp, boolean modal)
    {
        this(frame, null, type, modal, rp, toLines(msgs));
    }

    /** Shows the given lines over the component (e.g. a table). */
    public MessageDialog(JFrame frame, String[] msgs, long type, ResultProcessor rp, Component comp, boolean modal)
    {
        this(frame, comp, type, modal, rp, toLines(msgs));
    }

    /** Shows the error, warning and text messages of a context. */
    public MessageDialog(JFrame frame, CommonContext context, long type, Window window, boolean modal, ResultProcessor rp)
    {
        this(frame, window, type, modal, rp, toLines(context));
    }

    /** Shows the strings of a Vector. */
    public MessageDialog(JFrame frame, Vector msgs, long type, Window window, boolean modal, ResultProcessor rp)
    {
        this(frame, window, type, modal, rp, toLines(msgs));
    }

    /** Shows the message with the given id, its inserts filled in, over the component. */
    public MessageDialog(JFrame frame, String msgId, String[] inserts, long type, ResultProcessor rp, Component comp, boolean modal)
    {
        // message resolves the id to "ID  text" before it is split into lines.
        this(frame, comp, type, modal, rp, toLines(message(msgId, inserts)));
    }

    /** Shows the message with the given id, its inserts filled in. */
    public MessageDialog(JFrame frame, String msgId, String[] inserts, long type, ResultProcessor rp, boolean modal)
    {
        this(frame, null, type, modal, rp, toLines(message(msgId, inserts)));
    }

    /** Shows a warning with the given text; msgId may be "" (then the text alone is shown). */
    public MessageDialog(JFrame frame, String msgId, String text, ResultProcessor rp, boolean modal)
    {
        // Type 4L makes this box a warning.
        this(frame, null, 4L, modal, rp, toLines(withId(msgId, text)));
    }

    /** Shows an error with the given text in a non-modal box over the window (a frame or a dialog). */
    public MessageDialog(Window window, String text, ResultProcessor rp)
    {
        // With no frame, the owner comes from window through ownerOf; type 16L makes it an error
        // box.
        this(null, window, 16L, false, rp, toLines(text));
    }

    /**
     * Builds the box, positions it over comp (else over the frame) and shows it.
     */
    private MessageDialog(JFrame frame, Component comp, long type, boolean modal, ResultProcessor rp, Vector lines)
    {
        // The title key is "title." plus the type number, e.g. "title.16" for an error, and the
        // title is empty when the bundle lacks it.
        super(ownerOf(frame, comp), text("title." + type, ""),
              modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        this.resultProcessor = rp;

        JTextArea textArea = new JTextArea();
        textArea.setEditable(false);
        textArea.setOpaque(false);
        textArea.setFont(UIManager.getFont("Label.font"));
        StringBuilder sb = new StringBuilder();
        int rows = 0;
        // Each source line is wrapped on its own, and rows counts every wrapped line, so a newline
        // goes only between lines. For example, lines that wrap to 2 and 1 pieces give 3 rows:
        // "a\nb\nc".
        for (int i = 0; i < lines.size(); i++) {
            Vector wrapped = MeasuredLines.parseIntoStrings((String)lines.elementAt(i), MSG_WIDTH,
                    textArea.getFontMetrics(textArea.getFont()));
            for (int j = 0; j < wrapped.size(); j++, rows++)
                sb.append(rows > 0 ? "\n" : "").append(wrapped.elementAt(j));
        }
        textArea.setText(sb.toString());
        // The visible height stays between 1 and MAX_ROWS rows: 0 rows gives 1, and 20 rows gives
        // 15 with a scroll bar.
        textArea.setRows(Math.min(Math.max(rows, 1), MAX_ROWS));
        // Putting the caret at the start keeps the scroll pane at the top of a long message.
        textArea.setCaretPosition(0);
        // The full text serves as the accessible name, so it is read out as one message.
        textArea.getAccessibleContext().setAccessibleName(sb.toString());
        // No horizontal scroll bar is needed, because every line is already wrapped to MSG_WIDTH.
        JScrollPane scroller = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The scroller and viewport are made transparent so the text area looks like a label on
        // the dialog background.
        scroller.setBorder(null);
        scroller.setOpaque(false);
        scroller.getViewport().setOpaque(false);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // Only a question (6L) gets a Cancel button, and its OK reports OK_RETRY; every other type
        // has only OK.
        JButton ok = addButton(buttons, UIManager.getString("OptionPane.okButtonText"), type == 6L ? "OK_RETRY" : "OK");
        if (type == 6L)
            addButton(buttons, UIManager.getString("OptionPane.cancelButtonText"), "CANCEL");
        // Enter presses OK.
        getRootPane().setDefaultButton(ok);

        JPanel content = new JPanel(new BorderLayout(12, 12));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        // The icon is chosen by type, and any unknown type gets the information icon.
        Icon icon = UIManager.getIcon(type == 16L ? "OptionPane.errorIcon"
                : type == 4L ? "OptionPane.warningIcon"
                : type == 6L ? "OptionPane.questionIcon" : "OptionPane.informationIcon");
        if (icon != null)
            content.add(BorderLayout.WEST, new JLabel(icon));
        content.add(BorderLayout.CENTER, scroller);
        content.add(BorderLayout.SOUTH, buttons);
        setContentPane(content);

        // The close box does not dispose the box itself; it goes through answer, so closing
        // reports CANCEL just like the Cancel button.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                answer("CANCEL");
            }
        });
        // pack must come first so the size is known for positioning; setVisible comes last, and
        // for a modal box it returns only after answer disposes it.
        pack();
        setLocationRelativeTo(comp != null ? comp : frame);
        setVisible(true);
    }

    private JButton addButton(JPanel panel, String label, String command)
    {
        JButton button = new JButton(label);
        button.setActionCommand(command);
        button.addActionListener(this);
        panel.add(button);
        return button;
    }

    /** A button was pressed: its action command is the result. */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        // Any command other than OK_RETRY or OK maps to CANCEL.
        answer("OK_RETRY".equals(command) ? "OK_RETRY" : "OK".equals(command) ? "OK" : "CANCEL");
    }

    /** Closes the box, then reports the result (once). */
    private void answer(String result)
    {
        if (answered)
            return;
        answered = true;
        // The box is disposed before the result is reported, so the processor is called with the
        // box already closed.
        dispose();
        if (resultProcessor != null)
            resultProcessor.processResult(this, result);
    }

    private static Window ownerOf(JFrame frame, Component comp)
    {
        // A Window component owns the box itself; any other component gives its window ancestor,
        // which is null outside a window, and then the frame is used (which may itself be null).
        Window w = (comp == null || comp instanceof Window) ? (Window) comp : SwingUtilities.getWindowAncestor(comp);
        return (w != null) ? w : frame;
    }

    private static String text(String key, String fallback)
    {
        try {
            // The bundle is looked up on every call; a missing bundle or key throws
            // MissingResourceException and gives the fallback.
            return ResourceBundle.getBundle("common.Messages").getString(key);
        }
        catch (MissingResourceException e) {
            return fallback;
        }
    }

    /** "ID  text" of a message id, the inserts filled in. */
    private static String message(String msgId, String[] inserts)
    {
        String pattern = text(msgId, null);
        Object[] args = inserts;
        // An id with no text of its own that starts with SQL uses the shared "SQL" pattern with
        // the rest of the id as its only insert. For example, "SQL0204" formats that pattern with
        // "0204", or shows just "0204" if the "SQL" key is missing too.
        if (pattern == null && msgId.startsWith("SQL")) {
            pattern = text("SQL", "{0}");
            args = new Object[] { msgId.substring(3) };
        }
        // An unknown id that does not start with SQL leaves the text empty, so withId shows the id
        // alone.
        return withId(msgId, pattern == null ? "" : MessageFormat.format(pattern, args));
    }

    private static String withId(String msgId, String text)
    {
        if (msgId == null || msgId.length() == 0)
            return text;
        // The id and its text are separated by two spaces.
        return (text == null || text.length() == 0) ? msgId : msgId + "  " + text;
    }

    private static Vector toLines(Object msgs)
    {
        Vector lines = new Vector();
        if (msgs instanceof CommonContext) {
            CommonContext context = (CommonContext) msgs;
            // The error comes first; the exception stands in only when there is no error message,
            // and warnings and plain text follow.
            addLines(lines, context.getErrorMsg());
            if (lines.isEmpty() && context.getException() != null) {
                Exception e = context.getException();
                // An exception without a message shows its toString, which is its class name.
                addLines(lines, e.getMessage() != null ? e.getMessage() : e.toString());
            }
            addLines(lines, context.getWarningMsg());
            addLines(lines, context.getMessageText());
        }
        else {
            addLines(lines, msgs);
        }
        return lines;
    }

    /** Adds a String, or the elements of a Vector or String[], skipping nulls and repeats. */
    private static void addLines(Vector lines, Object msgs)
    {
        // A String[] is already an Object[], and any other single value, even null, is wrapped in
        // a one-element array whose null is then skipped.
        if (msgs instanceof Vector)
            msgs = ((Vector) msgs).toArray();
        else if (!(msgs instanceof Object[]))
            msgs = new Object[] { msgs };
        Object[] all = (Object[]) msgs;
        for (int i = 0; i < all.length; i++)
            if (all[i] != null && !lines.contains(all[i].toString()))
                lines.addElement(all[i].toString());
    }
}
