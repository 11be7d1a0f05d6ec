/*
 * A JTabbedPane fixed to top tab placement for every dialog.
 */
package common;

import javax.swing.JTabbedPane;

/**
 * The tabbed pane of the tool's dialogs; tabs along the top.
 */
public class CommonTabbedPane extends JTabbedPane
   {

   public CommonTabbedPane()
      {
      super(TOP);
      }

   }
