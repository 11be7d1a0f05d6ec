/*
 * Keeps shared read locks in one static map from each locked object to the set of keys that hold
 * it. All three methods synchronize on the class, so one thread at a time touches the map and its
 * sets. A lock taken by lockForRead stays until unlockFromRead is called with the same object and
 * key.
 */
package common;

import com.ibm.db2.tools.conn.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the read locks held on lockable objects. A read lock is held by an object under a key
 * chosen by the holder, and the same key releases it. Read locks are shared: any number of keys
 * may hold one on the same object at the same time.
 */
public class LockManager
   {

   /** For each locked object, the keys that hold a read lock on it. */
   private static final Map readLocks = new HashMap();


   /**
    * Takes a read lock on obj under key. Returns null when the lock is granted; a refusal would be
    * returned as a Context carrying the error. Only read locks exist in this project and they are
    * shared, so every request is granted.
    */
   public static synchronized Context lockForRead(LockObjectInterface obj, Object key)
      {
      Set keys = (Set)readLocks.get(obj);
      if (keys == null)
         {
         keys = new HashSet();
         readLocks.put(obj, keys);
         }
      // A key that already holds the lock is stored once, so one unlock releases it however many
      // times it was locked.
      keys.add(key);
      return null;
      }


   /**
    * Releases the read lock that key holds on obj; a key that holds none changes nothing.
    */
   public static synchronized void unlockFromRead(LockObjectInterface obj, Object key)
      {
      Set keys = (Set)readLocks.get(obj);
      if (keys == null)
         return;
      keys.remove(key);
      // Dropping the empty set lets isLockedForRead be a plain containsKey test.
      if (keys.isEmpty())
         readLocks.remove(obj);
      }


   /**
    * True while at least one key holds a read lock on obj.
    */
   public static synchronized boolean isLockedForRead(LockObjectInterface obj)
      {
      return readLocks.containsKey(obj);
      }

   }
