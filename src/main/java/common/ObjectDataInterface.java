package common;

import navigator.ShowRelatedInterface;

/**
 * An object shown as one row of an ObjectDataContainer.
 */
public interface ObjectDataInterface
   {
   /**
    * The columns to show for objects of this kind when they are listed as related objects of
    * scope.
    */
   public ContainerColumn[] getColumns(ShowRelatedInterface scope);

   /**
    * The value of this object in column (one of those from getColumns) when it is listed as a
    * related object of scope; scope may be null.
    */
   public Object getColumnValue(ContainerColumn column, ShowRelatedInterface scope);
   }
