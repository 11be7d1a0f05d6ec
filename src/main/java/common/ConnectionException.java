/*
 * Pairs a SQLException with the alias it occurred on, and builds a localized message from both.
 */
package common;

import com.ibm.db2.tools.common.CmStringPool;

import java.sql.SQLException;

public class ConnectionException extends Exception
   {

   private String alias;
   private SQLException sqlException;


   public ConnectionException(SQLException e,
         String alias)
   {
      this.alias = alias;
      sqlException = e;
   }

   public String getAlias()
   { return this.alias; }


   public SQLException getSQLException()
   { return sqlException; }


   /**
    * Joins a pooled string, the alias and a newline, then the wrapped exception's message; a null
    * wrapped exception throws NullPointerException.
    */
   public String getLocalizedMessage()
   {
      String s = CmStringPool.get(15);

      s += alias + "\n";
      s += sqlException.getLocalizedMessage();

      return s;
   }


   }
