// Stand-in for the Command Editor: a window that shows the commands handed to it.
package host;

import com.ibm.db2.tools.common.CommonDialog;
import common.CommandEditorInterface;

import java.awt.BorderLayout;
import java.net.PasswordAuthentication;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Appends the commands it receives to its text and shows its window.
 */
public class CommandEditor implements CommandEditorInterface
{
	private JFrame window;
	private final JTextArea commands = new JTextArea(15, 60);
	private final JLabel terminator = new JLabel();

	/**
	 * @param dialog the dialog that sends the commands
	 * @param frame the frame to show the editor over, may be null
	 * @param script the commands
	 * @param termination the statement termination character of the commands
	 * @param authen the user's credentials, may be null
	 */
	public void appendCommands(CommonDialog dialog, JFrame frame, String script, String termination, PasswordAuthentication authen)
	{
		if (window == null) {
			window = new JFrame("Command Editor");
			commands.setEditable(false);
			window.getContentPane().add(new JScrollPane(commands), BorderLayout.CENTER);
			window.getContentPane().add(terminator, BorderLayout.SOUTH);
			window.pack();
			window.setLocationRelativeTo(frame);
		}
		terminator.setText("Statement termination character: " + termination);
		if (commands.getDocument().getLength() > 0)
			commands.append("\n");
		commands.append(script);
		window.setVisible(true);
		window.toFront();
	}
}
