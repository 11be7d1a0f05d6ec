/*
 * Holds one column's header text, fixed at construction.
 */
package common;

/**
 * One column of an object-data table: the header it shows. ObjectDataInterface.getColumnValue
 * gives each object's value for it.
 */
public class ContainerColumn
   {

   private String header;


   public ContainerColumn(String name)
      {
      this.header = name;
      }


   public String getHeader()
      {
      return header;
      }

   }
