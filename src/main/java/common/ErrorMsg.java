package common;

import com.ibm.db2.tools.common.CmStringPool;
import com.ibm.db2.tools.conn.CommonContext;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ErrorMsg implements ActionListener
{
	Object msgText[];
	String sqlText[] = null;
	int	helpId = 0; // zero indicates none
	int maxTextAreaSize = 100; // maximum Y size for msg text area displays
	JDialog dialog = null;	// dialog showing the message
	long msgStyle = ERROR_MSGS;		// type of the message shown
	boolean bHaveSQL = false;
    JTextArea sqlTextArea = null;
    JScrollPane sqlScrollPane = null;
	JButton sqlButton = null;
	JLabel sqlLabel = null;

	static final long ERROR_MSGS = 1;
	static final long WARNING_MSGS = 2;
	static final long INFO_MSGS = 4;
	static final long ALL_MSGS = ERROR_MSGS | WARNING_MSGS | INFO_MSGS;

	static final String helpCommand = "h";
	static final String sqlCommand = "s";
	static final int msgWidth = 500;
	static int screenHeight = -1;

	static final String helpTxt = CmStringPool.get(2);
	static final String okTxt = CmStringPool.get(3);
	static final String errorTitleTxt = CmStringPool.get(4);
	static final String warningTitleTxt = CmStringPool.get(5);
	static final String infoTitleTxt = CmStringPool.get(6);
	static final String sqlTxt = CmStringPool.get(7);
	static final char sqlMnemonic = CmStringPool.getMnemonic(7);
	static final String showSqlHeaderTxt = CmStringPool.get(9);
	
	// get the "header" to show in the TitledBorder put around each error/warning/etc message
	static final String strErrorHeaderTxt = CmStringPool.get(10);
	static final String strWarningHeaderTxt = CmStringPool.get(11);
	static final String strInfoHeaderTxt = CmStringPool.get(12);

	public ErrorMsg (String s)
	{
		super();
		msgText = new Object[1];
		msgText[0] = s;
		sqlText = null;
	}
	
	public ErrorMsg (String s, int helpId)
	{
		super();
		this.helpId = helpId;
		msgText = new Object[1];
		msgText[0] = s;
		sqlText = null;
	}
	
	public ErrorMsg (Object o[])
	{
		super();
		msgText = o;
		sqlText = null;
	}

	public ErrorMsg (Object o[], int helpId)
	{
		super();
		this.helpId = helpId;
		msgText = o;
		sqlText = null;
	}
	
	public ErrorMsg (Throwable t)
	{
		super();
		String s = t.getLocalizedMessage();
		msgText = new Object[1];
		sqlText = null;
		if (s != null)
			msgText[0] = s;
		else
			msgText[0] = t.toString();
	}

	public ErrorMsg (CommonContext ctx)
	{
		super();
		buildFromContext(ctx, ERROR_MSGS);
	}
	
	// a message is built from a context
	// the style defines the message types to show
	// this may be any combination of ERROR_MSGS, WARNING_MSGS, INFO_MSGS, ALL_MSGS.
    public ErrorMsg (CommonContext ctx, long style)
    {
    	super();
    	buildFromContext(ctx, style);
    }
    
    protected void buildFromContext(CommonContext ctx, long style)
    {
    	int sqlIdx;
    	Vector msgList[] = new Vector[3];
    	int msgLen = 0;
    	int msgIdx = 0;
    	int subLen = 0;
    	int dispIdx = 0;
    	
    	msgList[0] = null;
    	msgList[1] = null;
    	msgList[2] = null;
    	
    	// start out with empty message style
    	msgStyle = 0;
    	
    	// determine height of screen.  maxTextAreaSize is computed in terms of this.
    	if (screenHeight == -1)
    		screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;

    	// get any sql text for this ctx
    	int retVal = ctx.getSQLlen();
    	bHaveSQL = false;
    	if (retVal > 0)
    	{
			sqlText = new String[retVal];
	    	for (sqlIdx = 0; sqlIdx < retVal; sqlIdx++)
    		{
    			sqlText[sqlIdx] = ctx.getSQL(sqlIdx).trim();
    			if (sqlText[sqlIdx].length() > 0)
    				bHaveSQL = true;
    		}
    		if (!bHaveSQL)
    			sqlText = null;
    		else
    		{
    			// build the display object for SQL
				sqlTextArea = new NoTabTextArea(false);
				sqlTextArea.setEditable(false);
				sqlTextArea.setLineWrap(true);
				sqlScrollPane = new JScrollPane(sqlTextArea);
				// The SQL pane stays hidden but is already in msgText, so pressing the SQL button
				// only has to show it and re-pack the dialog.
				sqlScrollPane.setVisible(false);
				sqlLabel = new JLabel(showSqlHeaderTxt);
				// add a little extra space above the SQL text area
				sqlLabel.setBorder(new EmptyBorder(8, 0, 0, 0));
				sqlLabel.setVisible(false);
				// Two extra msgText slots are reserved after the message panes, for sqlLabel and
				// sqlScrollPane at msgLen and msgLen+1.
				msgIdx = 2;
    		}
    	}

		// The first category found sets msgStyle, so errors outrank warnings and warnings outrank
		// info.
		if ((style & ERROR_MSGS) > 0)
		{
			// do we have error messages in the context?
			if (ctx.hasError())
			{
				// get error messages into vector
				msgList[0] = ctx.getErrorMsg();
				msgLen++;
				if (msgStyle == 0)
					msgStyle = ERROR_MSGS;
			}
		}
		
		if ((style & WARNING_MSGS) > 0)
		{
			// do we have warning messages in the context?
			if (ctx.hasWarning())
			{
				// get warning messages into vector
				msgList[1] = ctx.getWarningMsg();
				msgLen++;
				if (msgStyle == 0)
					msgStyle = WARNING_MSGS;
			}
		}

		if ((style & INFO_MSGS) > 0)
		{
			msgList[2] = ctx.getMessageText();
			// check if we got no messages; 
			// if so, don't waste the effort showing this as an informational message
			if (msgList[2].size() == 0 )
				msgList[2] = null;
			else
				msgLen++;

			// This runs even when no info text was found, so the dialog is still styled as info
			// whenever INFO_MSGS is asked for.
			if (msgStyle == 0)
				msgStyle = INFO_MSGS;
		}
    	
		msgText = new Object[msgLen + msgIdx];

		Object scrnDisp;
		FontMetrics metrics;
		Vector outMsg;
		int msgCnt;

		// get messages into the currently empty message text
		retVal = msgLen;
		if (bHaveSQL)
			retVal++;
		// The usable height is shared evenly among the panes, e.g. (1024 - 150) / 3 = 291 pixels
		// each for errors, warnings and SQL; with no pane at all, one share is the whole height.
		maxTextAreaSize = (screenHeight - 150) / Math.max(retVal, 1);
		for (msgIdx = 0; msgIdx < msgList.length; msgIdx++)
		{
			if (msgList[msgIdx] != null)
			{
				scrnDisp = new NoTabTextArea(true);
				((JTextArea)scrnDisp).setEditable(false);
	
				// find font info to determine layout
				metrics = ((NoTabTextArea)scrnDisp).getFontMetrics(((NoTabTextArea)scrnDisp).getFont());
			
				// build up the internal message display vector
				subLen = msgList[msgIdx].size();
				// Counting starts at 1, which allows one line more than the text holds; 5 wrapped
				// lines at a 15-pixel font give 6 * 15 = 90 pixels.
				msgCnt = 1;
				for (int i = 0; i < subLen; i++)
				{
					// break string into lines that fit the message width
					outMsg = MeasuredLines.parseIntoStrings((String)msgList[msgIdx].elementAt(i), msgWidth, metrics);
					retVal = outMsg.size();
					for (int j = 0; j < retVal; j++)
					{
						((JTextArea)scrnDisp).append((String)outMsg.elementAt(j));
						((JTextArea)scrnDisp).append("\n");
						msgCnt++;
					}
				}
	
				// if the message needs more vertical space than allowed,
				// limit the text area to the rows that fit
				retVal = metrics.getHeight() * msgCnt;
				if (retVal > maxTextAreaSize)
					((JTextArea)scrnDisp).setRows(maxTextAreaSize/metrics.getHeight());

				// get scrolling
				scrnDisp = new JScrollPane((JTextArea)scrnDisp);

				// mark type of message being displayed				
				if (msgLen > 1)
				{
					TitledBorder frame = null;
					// The index order 0, 1, 2 matches msgList: errors, warnings, info.
					switch (msgIdx)
					{
						case 0:
							frame = new TitledBorder(strErrorHeaderTxt);
							break;
						case 1:
							frame = new TitledBorder(strWarningHeaderTxt);
							break;
						case 2:
							frame = new TitledBorder(strInfoHeaderTxt);
							break;
					}
					((JScrollPane)scrnDisp).setBorder(frame);
				}
			
				// add to overall list
				msgText[dispIdx] = scrnDisp;
				dispIdx++;
			}			
		}

		if (bHaveSQL)
		{
			msgText[msgLen] = sqlLabel;
			msgText[msgLen+1] = sqlScrollPane;
		}
    }
    
	public void showError(Component comp)
	{
		showMsg(comp);
	}
	
	public void showMsg(Component comp)
	{
		int errorStyle = JOptionPane.ERROR_MESSAGE;
		String dialogTitle = errorTitleTxt;
		Object opArray[];
		int opPos;
		JButton tmpButton;

		// The string and Throwable constructors keep the initial msgStyle of 1, so they show as
		// errors. A style of 0 falls through and keeps the error defaults.
		switch((int)msgStyle)
		{
			case (int)ERROR_MSGS:
				errorStyle = JOptionPane.ERROR_MESSAGE;
				dialogTitle = errorTitleTxt;
				break;
			case (int)WARNING_MSGS:
				errorStyle = JOptionPane.WARNING_MESSAGE;
				dialogTitle = warningTitleTxt;
				break;
			case (int)INFO_MSGS:
				errorStyle = JOptionPane.INFORMATION_MESSAGE;
				dialogTitle = infoTitleTxt;
				break;
			default:
				// should never get here
				break;
		}

		JOptionPane op = new JOptionPane(msgText, errorStyle);
		
		// Custom options are set only when help or SQL is present; otherwise JOptionPane supplies
		// its default button. The order is OK, then SQL, then Help.
		if (helpId != 0 || sqlText != null)
		{
			opPos = 1;
			if (helpId != 0 && sqlText != null)
				opArray = new Object[3];
			else
				opArray = new Object[2];
			opArray[0] = okTxt;
			if (sqlText != null)
			{
				// A JButton option does not close the dialog, so pressing SQL leaves it open for
				// actionPerformed to expand.
				sqlButton = new JButton(sqlTxt);
				sqlButton.setMnemonic(sqlMnemonic);
				sqlButton.setActionCommand(sqlCommand);
				sqlButton.addActionListener(this);
				opArray[opPos++] = sqlButton;
			}
			if (helpId != 0)
			{
				tmpButton = new JButton(helpTxt);
				tmpButton.setActionCommand(helpCommand);
				tmpButton.addActionListener(this);
				opArray[opPos++] = tmpButton;
			}
			op.setOptions(opArray);
		}

		// The dialog is kept so actionPerformed can re-pack it after the SQL pane appears.
		dialog = op.createDialog(comp, dialogTitle);
		dialog.pack();
		dialog.show();
	}

	public void actionPerformed(ActionEvent evnt)
	{
		String actionCmd = evnt.getActionCommand();
		if (actionCmd.equals(sqlCommand))
		{
			FontMetrics	metrics;
			Font font = sqlTextArea.getFont();
			metrics = sqlTextArea.getFontMetrics(font);
		
			int sqlLen = sqlText.length;
			Vector sqlVec;
			int retVal;
			int j;
			int msgCnt = 1;
			for (int i = 0; i < sqlLen; i++)
			{
				sqlVec = MeasuredLines.parseIntoStrings(sqlText[i], msgWidth, metrics);
				j = sqlVec.size();
				for (int k = 0; k < j; k++)
				{
					sqlTextArea.append((String)sqlVec.elementAt(k));
					sqlTextArea.append("\n");
					msgCnt++;
				}
				// A blank line separates statements and is counted in the height.
				sqlTextArea.append("\n");
				msgCnt++;
			}
			retVal = msgCnt * metrics.getHeight();

			if (retVal > maxTextAreaSize)
			{
				retVal = maxTextAreaSize/metrics.getHeight();
				sqlTextArea.setRows(retVal);
			}
					
			sqlLabel.setVisible(true);
			sqlScrollPane.setVisible(true);
			dialog.pack();
			// Disabling the button stops a second press from appending the SQL again.
			sqlButton.setEnabled(false);
		}
		if (actionCmd.equals(helpCommand))
		{
			Object o[] = new Object[1];
			o[0] = "Need to show help for id=" + helpId;
			JOptionPane.showMessageDialog(null, o, "Show Help", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	class FocusMover implements FocusListener
	{
		boolean bSkipFirst;
		
		public FocusMover(boolean bSkip)
		{
			bSkipFirst = bSkip;
		}
		
		public void focusLost(FocusEvent event) {}
		public void focusGained(FocusEvent event)
		{
			Component comp = event.getComponent();
			// Focus is passed on while the area is hidden, and once on its first gain when
			// bSkipFirst is set.
			if (!(comp.isShowing()) || bSkipFirst)
				comp.transferFocus();
			bSkipFirst = false;
		}
	}

	class NoTabTextArea extends JTextArea
	{
		/**
		 * Returning false lets Tab leave the text area instead of being typed into it.
		 */
		public boolean isManagingFocus()
		{
			return false;
		}

		public NoTabTextArea(boolean bSkip)
		{
			super();
			this.addFocusListener(new FocusMover(bSkip));
		}
	}
}
