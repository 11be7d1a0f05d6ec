/*
 * The contract between an object and the sample contents dialog: names to display, and a loader
 * that fills a TableContents and returns the query's context.
 */
package common;

import com.ibm.db2.tools.conn.CommonContext;

/**
 * An object whose sample contents can be shown by CommonSampleContentsDialog. The object must
 * also implement LockObjectInterface: the dialog holds a read lock on it while it is open.
 */
public interface CommonSampleContentsInterface
   {
   public String getName();
   public String getFullName();

   /**
    * Reads the sample rows into contents (see TableContents.load). Runs off the event thread.
    *
    * @return the context of the query, carrying its SQL and any error or warning
    */
   public CommonContext getTableContents(TableContents contents);
   }
