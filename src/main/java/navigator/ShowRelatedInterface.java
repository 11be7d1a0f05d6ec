/*
 * Contract for objects shown in the Show Related dialog. It supplies names for the title and
 * history list, matching key and type arrays that define the tabs, the related objects and their
 * columns, and the attach handler.
 */
package navigator;

import com.ibm.db2.tools.conn.Retryable;
import com.ibm.db2.tools.shared.jdbc_ext.AttachHandlerInterface;

import common.ContainerColumn;

public interface ShowRelatedInterface
{      
   public String getName();
   public String getNameForInfoArea();
   public String getShowRelatedTypeForInfoArea();
   /**
    * The dialog creates one tab per key and reads getRelatedObjectTypes at the same index.
    */
   public String[] getRelatedObjectKeys();
   public String[] getRelatedObjectTypes();
   public ObjectCollection getRelatedObjects(String objectType, String categoryType, Retryable retryable);
   public ContainerColumn[] getRelatedObjectColumns(ShowRelatedInterface theInterface, String objectType);
   public AttachHandlerInterface getAttachHandlerInterface();
}
