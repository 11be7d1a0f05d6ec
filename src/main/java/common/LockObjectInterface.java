package common;

/**
 * Marks an object that can be locked through LockManager. The object itself is the lock's
 * identity; no member is needed.
 */
public interface LockObjectInterface
   {
   }
