/*
 * Holds the Swedish strings of this navigator string pool. getContents works as a lookup over the
 * inherited contents array, creating the entry for an index on first demand and returning it
 * unchanged afterwards. Indexes 0 to 14 map to three-element String arrays, with the text first
 * and the two remaining elements null.
 */
package navigator;

public class NavSQLNavStringPool_sv extends NavSQLNavStringPool
{

  private static final String copyright = 
    "Licensed Materials - Property of Sample Vendor Inc.\n" +
    "(c) Copyright Sample Vendor Inc. 1995, 2004. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";


  private static final int baseOffset = 0;
 
  /***
  * Fills the entry at the given index on first request and returns it.
  **/
  @Override
  public Object[] getContents(int index)
  {
      // A slot that is already set skips the switch entirely; without locking, concurrent first
      // calls may each store an array, all carrying the same text.
      if (contents[index] == null)
      {
         switch (index)
         {
         // Index 0 returns {text, null, null}; its class is String[], so a cast from Object[]
         // succeeds.
         case (0): contents[index] = new String[]{"Visa relaterade objekt", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"VARNING: Endast beroende objekt på första nivån visas.", null, null}; break;
         case (3): contents[index] = new String[]{"Status - Visa relaterade objekt", null, null}; break;
         case (4): contents[index] = new String[]{"Hämtar relaterade objekt...", null, null}; break;
         case (5): contents[index] = new String[]{"Används inte", null, null}; break;
         case (6): contents[index] = new String[]{"Används inte", null, null}; break;
         case (7): contents[index] = new String[]{"Används inte", null, null}; break;
         case (8): contents[index] = new String[]{"Används inte", null, null}; break;
         case (9): contents[index] = new String[]{"Används inte", null, null}; break;
         case (10): contents[index] = new String[]{"Används inte", null, null}; break;
         case (11): contents[index] = new String[]{"Används inte", null, null}; break;
         case (12): contents[index] = new String[]{"Används inte", null, null}; break;
         case (13): contents[index] = new String[]{"Används inte", null, null}; break;
         case (14): contents[index] = new String[]{"Används inte", null, null}; break;
         // Any other index inside the array leaves the slot null, and null is returned.
         default:
             break;
         }
      }
      // An index below 0, or at least contents.length, throws ArrayIndexOutOfBoundsException at
      // the null check.
      return contents[index];
  }
}
