/*
 * One callback that receives the object behind a double-clicked row.
 */
package common;

/**
 * Receives the object of a row double-clicked in an ObjectDataContainer (see
 * ObjectDataContainerDoubleClickAdapter).
 */
public interface DoubleClickHandlerInterface
   {
   public void handleDoubleClickOnCommonContainer(ObjectDataInterface obj);
   }
