package common;

/**
 * One column of an object-data table: the header it shows and the key of the property its cells
 * show. ObjectDataInterface.getColumnValue gives each object's value for it.
 */
public class ContainerColumn
   {

   private String header;
   private String key;


   /**
    * A column whose key is its header.
    */
   public ContainerColumn(String name)
      {
      this(name, name);
      }


   public ContainerColumn(String header, String key)
      {
      this.header = header;
      this.key = key;
      }


   public String getHeader()
      {
      return header;
      }


   public String getKey()
      {
      return key;
      }

   }
