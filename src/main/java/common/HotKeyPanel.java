/*
 * A JPanel subclass that adds no behaviour of its own.
 */
package common;

import javax.swing.JPanel;

/**
 * Base panel of the tool's keyboard-driven panels.
 */
public class HotKeyPanel extends JPanel
   {

   public HotKeyPanel()
      {
      super();
      }

   }
