package common;

import com.ibm.db2.tools.common.CommonDialog;
import com.ibm.db2.tools.common.event.AssistListener;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Interface for a task save panel.
 */
public abstract interface TaskSaveInterface
{
  /**
     * Action command sent when the task action has completed.
     */
    public static final int ACTION_COMPLETE = 1;
  
     
     /**
     * Result value for success.
     */
    public static final String SUCCESS = "success";

    /**
     * Result value for failure.
     */
    public static final String FAILURE = "failure";



  /**
   * Returns JPanel
   * @param parent CommonDialog
   * @param isPopup boolean
   * @param attachHandler AttachHandlerInterface
   * @param strFileName file name
   * @param strDescrp description
   * @return javax.swing.JPanel
   */
  public abstract JPanel getTaskSavePanel(CommonDialog parent, boolean isPopup, AttachHandlerInterface attachHandler, String strFileName, String strDescrp);

  /**
   * Executes the task action.
   */
  public abstract void processTaskAction();		

  /**
   * Adds an action listener.
   */
  public abstract void addActionListener( ActionListener alistener );

	/**
	 * Adds an AssistListener.
     *
     * @param aListener AssistListener
     */
    public abstract void addAssistListener(AssistListener aListener);
    
  /**
     * Remove a previously registered AssistListener.
     *
     * @param aListener AssistListener
     */
    public abstract void removeAssistListener(AssistListener aListener);
	
    /**
     * Check that all mandatory fields which shall be entered by user contain 
     * proper values.
     * @return boolean true - all is OK, false - some of mandatory fields do not contain values 
     */
    public abstract boolean areAllMandatoryFieldsValid();    
    
    /** 
     * Sets the script.
     *
     * @param aScript String
     * @param decimalComma boolean
     */
    public abstract void setScript( String aScript, boolean decimalComma );    
    
}
