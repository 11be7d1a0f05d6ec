/*
 * Declares what an object supplies so its sample contents can be read through a select bean: names
 * and schema, a connection taken per context and later freed, and pre-filter criteria prompts.
 */
package common;

import com.ibm.db2.tools.conn.Context;

import java.sql.Connection;

import javax.swing.JFrame;

import navigator.NavFilterCriteria;

public interface CommonSampleContents_UsingSelectBean_Interface
{
   String getName();
   String getFullName();
   String getSchemaName();

   Connection getConnection(Context context);
   boolean freeConnection(Connection conn);

   NavFilterCriteria getSampleContentsPreFilterCriteria(JFrame parentFrame, boolean bModal);
   NavFilterCriteria getSampleContentsPreFilterCriteria(JFrame parentFrame, boolean bModal, NavFilterCriteria old_criteria);
}
