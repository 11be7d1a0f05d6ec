package common;

import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import javax.swing.JFrame;

/**
 * Implementations build scripts for the selected table or view; intObjectType tells which kind of
 * object selTable names.
 */
public abstract interface TaskScriptInterface
{
  /** 
   * Creates scripts.
   *
   * @param  parentFrame       parent Frame
   * @param  selSchema         selected Schema
   * @param  attachHandler     AttachHandler
   * @param  selTable          selected Table/View
   * @param  intObjectType     Table, View, ...
   */
  public abstract void createScript(JFrame parentFrame, String selSchema,
                                    AttachHandlerInterface attachHandler,
                                    String selTable, int intObjectType);
}
