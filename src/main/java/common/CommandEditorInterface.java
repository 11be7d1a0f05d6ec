/*
 * Declares a single callback that receives a script, its termination string and credentials to
 * append as commands.
 */
package common;

import com.ibm.db2.tools.common.CommonDialog;

import java.net.PasswordAuthentication;

import javax.swing.JFrame;

public interface CommandEditorInterface
{
    public void appendCommands(CommonDialog commonDialog, JFrame frame, String script, String termination, PasswordAuthentication authen);
}
