// Stand-in for the tool framework's busy indicator: a small window with an indeterminate progress bar.
package com.ibm.db2.tools.common.ui.progress;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * A non-modal window over a frame or dialog that shows that work is going on. start() shows it
 * after a short delay, so quick work shows nothing; stop() hides and disposes it. Call both on
 * the event thread.
 */
public class BasicProgressIndicator
{
	private static final int DELAY_MS = 300;

	private final Window frame;
	private final String text;
	private JDialog window;
	private Timer timer;
	private boolean stopped;

	/**
	 * @param frame the frame or dialog the window is placed over (need not be visible)
	 * @param text the text shown above the bar
	 * @param flag accepted for the callers' sake; this stand-in does not use it
	 */
	public BasicProgressIndicator(Window frame, String text, boolean flag)
	{
		this.frame = frame;
		this.text = text;
	}

	/**
	 * Shows the indicator after a short delay, without blocking.
	 */
	public void start()
	{
		timer = new Timer(DELAY_MS, new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (!stopped)
					show();
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	/**
	 * Hides and disposes the indicator; harmless if it was never shown.
	 */
	public void stop()
	{
		stopped = true;
		if (timer != null)
			timer.stop();
		if (window != null) {
			window.setVisible(false);
			window.dispose();
			window = null;
		}
	}

	private void show()
	{
		window = new JDialog(frame, text);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		JPanel panel = new JPanel(new BorderLayout(0, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(new JLabel(text), BorderLayout.NORTH);
		panel.add(bar, BorderLayout.CENTER);
		window.getContentPane().add(panel);
		window.pack();
		window.setLocationRelativeTo(frame);
		window.setVisible(true);
	}
}
