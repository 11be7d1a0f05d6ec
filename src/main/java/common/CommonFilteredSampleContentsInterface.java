package common;

import com.ibm.db2.tools.conn.CommonContext;

import javax.swing.JFrame;

import navigator.NavFilterCriteria;

/**
 * A sample contents object whose rows can be filtered. The dialog first asks for the criteria,
 * then reads the rows with them instead of calling the unfiltered getTableContents.
 */
public interface CommonFilteredSampleContentsInterface extends CommonSampleContentsInterface
   {
   /**
    * Obtains the filter criteria, prompting the user through a dialog owned by parent when
    * prompt is true. Called on the event thread.
    *
    * @return the criteria, or null for none
    */
   public NavFilterCriteria getSampleContentsPreFilterCriteria(JFrame parent, boolean prompt);

   /**
    * Like getTableContents(TableContents), restricted by criteria (null reads unfiltered).
    */
   public CommonContext getTableContents(TableContents contents, NavFilterCriteria criteria);
   }
