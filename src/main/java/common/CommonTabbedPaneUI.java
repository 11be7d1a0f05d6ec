/*
 * Adds nothing to BasicTabbedPaneUI; its constructor only calls the parent's constructor.
 */
package common;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * The look of CommonTabbedPane: the basic tabbed pane look, the same under every look and feel.
 */
public class CommonTabbedPaneUI extends BasicTabbedPaneUI
   {

   public CommonTabbedPaneUI()
      {
      super();
      }

   }
