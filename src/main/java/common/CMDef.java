/*
 * Stateless static helpers that build and style the panels of the dialogs.
 */
package common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Layout helpers shared by the tool's dialogs.
 */
public class CMDef
   {

   /**
    * A panel with a BorderLayout holding each non-null component at its place.
    */
   public static JPanel addBorderPanes(Component north, Component west, Component center,
         Component east, Component south)
      {
      // A null argument leaves its region empty, so BorderLayout gives that space to the other
      // regions.
      JPanel p = new JPanel(new BorderLayout());
      if (north != null)
         p.add(north, BorderLayout.NORTH);
      if (west != null)
         p.add(west, BorderLayout.WEST);
      if (center != null)
         p.add(center, BorderLayout.CENTER);
      if (east != null)
         p.add(east, BorderLayout.EAST);
      if (south != null)
         p.add(south, BorderLayout.SOUTH);
      return p;
      }


   /**
    * Gives the table and the part of the scroll pane below its rows a white background; returns
    * the scroll pane.
    */
   public static Component giveTableWhiteBackground(JScrollPane scroller, JTable table)
      {
      table.setBackground(Color.white);
      // Rows fill only part of the viewport, so the viewport is painted white as well; otherwise
      // the area below the last row would keep its default colour.
      scroller.getViewport().setBackground(Color.white);
      return scroller;
      }

   }
