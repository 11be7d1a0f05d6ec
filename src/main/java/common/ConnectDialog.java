/*
 * A modal dialog that collects a user ID and password for one pool. OK runs connect, which hands
 * the entered values to the pool and test-connects. Cancel and the close box only hide the dialog.
 * processed is the only result, and the caller reads it after setVisible(true) returns.
 */
package common;

import com.ibm.db2.tools.conn.ConnectionPoolManager;
import com.ibm.db2.tools.conn.Context;
import com.ibm.db2.tools.conn.UserInfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.PasswordAuthentication;
import java.sql.Connection;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Asks for a user ID and password to connect to a database alias again. OK tries a connection
 * through the alias's pool with them; the dialog closes only when that works. Cancel closes it
 * without connecting. getProcessed tells the caller which happened.
 */
public class ConnectDialog extends JDialog
   {

   private ConnectionPoolManager pool;
   private JTextField userField = new JTextField(16);
   private JPasswordField passwordField = new JPasswordField(16);
   /**
    * Starts false, and only a successful connect sets it; hiding the dialog leaves it unchanged.
    */
   private boolean processed = false;


   public ConnectDialog(JFrame parent, String alias, ConnectionPoolManager pool)
      {
      // Modal, so the caller's setVisible(true) blocks until the dialog is hidden.
      super(parent, "Connect to " + alias, true);
      this.pool = pool;

      JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
      fields.add(new JLabel("User ID"));
      fields.add(userField);
      fields.add(new JLabel("Password"));
      fields.add(passwordField);

      JButton ok = new JButton("OK");
      JButton cancel = new JButton("Cancel");
      ok.addActionListener(new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            connect();
            }
         });
      cancel.addActionListener(new ActionListener()
         {
         public void actionPerformed(ActionEvent e)
            {
            // Cancel touches neither the pool nor processed.
            setVisible(false);
            }
         });
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(ok);
      buttons.add(cancel);

      JPanel client = new JPanel(new BorderLayout(5, 5));
      client.setBorder(new EmptyBorder(10, 10, 10, 10));
      client.add(new JLabel("Enter the user ID and password for " + alias + "."), BorderLayout.NORTH);
      client.add(fields, BorderLayout.CENTER);
      client.add(buttons, BorderLayout.SOUTH);
      setContentPane(client);
      // Pressing Enter in either field triggers OK.
      getRootPane().setDefaultButton(ok);
      // The close box hides the dialog the same way Cancel does.
      setDefaultCloseOperation(HIDE_ON_CLOSE);
      pack();
      setLocationRelativeTo(parent);
      }


   /**
    * True once OK has connected with the entered user information; false after Cancel or the
    * close box.
    */
   public boolean getProcessed()
      {
      return processed;
      }


   /**
    * Gives the pool the entered user information and opens a connection with it as a test. On
    * success the connection goes back to the pool and the dialog closes; on failure the context's
    * error is shown and the dialog stays open.
    */
   private void connect()
      {
      // The pool is given the new user information before the test, so it still holds that
      // information when the test fails.
      pool.setUserInfo(UserInfo.getFromPasswordAuthentication(
            new PasswordAuthentication(userField.getText(), passwordField.getPassword())));
      Context ctx = new Context();
      Connection con = pool.getConnection(ctx);
      // A null connection and an error in the context both count as failure. The error is shown
      // over this dialog, which stays open so the user can retry.
      if (con == null || ctx.hasError())
         {
         ErrorHandler.handleError(this, ctx);
         return;
         }
      // The test connection goes back to the pool right away; only the stored user information is
      // kept.
      pool.closeConnection(con);
      processed = true;
      setVisible(false);
      }

   }
