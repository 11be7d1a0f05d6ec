package common;

import com.ibm.db2.common.objmodels.dbobjs.CommonInstance;
import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.event.AssistListener;

import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * interface for TaskOpen dialog, adaptable implementation
 */
public interface TaskOpenInterface 
{
	/**
	 * this is the action complete event id
	 */
	public static final int ACTION_COMPLETE = 1;
	
	/**
	 * indicates success
	 */
	public static final String SUCCESS = "success";
	/**
	 * indicates failure
	 */
	public static final String FAILURE = "failure";
	/**
	 * return a visual JPanel for the task
	 * @param parent the dialog calling this method, may be null
	 * @param treeView - adaptable, can or cannot be ignored
	 * @param instance the instance the task works on
	 */
	public JPanel getTaskOpenPanel(CommonDialog parent, boolean treeView, CommonInstance instance);
		
	/**
	 * SUCCESS and FAILURE above are the result strings this interface declares.
	 */
	public String processTaskAction();
		
	/**
	 * ACTION_COMPLETE above is the event id declared for completed actions.
	 */
	public void addActionListener(ActionListener l);
	
	public void addAssistListener(AssistListener l);
	
	public void removeAssistListener(AssistListener l);
	
	/**
	 * an open task will call this routine to determine if all fields are valid
	 */
	public boolean areAllMandatoryFieldsValid();
}
