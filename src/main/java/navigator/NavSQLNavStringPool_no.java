/*
 * Holds the Norwegian texts for this navigator string pool. getContents fills the inherited
 * contents array one slot at a time, only when a slot is first read, and returns the stored entry.
 * Slots 0 to 14 receive String arrays of length three with the message first and nulls after it.
 */
package navigator;

public class NavSQLNavStringPool_no extends NavSQLNavStringPool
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
    if (contents[index] == null)
    {
       // Each case ends with break, so one call writes exactly one slot and then reaches the
       // shared return.
       switch (index)
       {
         // Index 0 produces {text, null, null}; because the object is a String[], casting the
         // Object[] result to String[] succeeds.
         case (0): contents[index] = new String[]{"Vis beslektet", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"ADVARSEL: Bare avhengigheter på første nivå blir vist.", null, null}; break;
         case (3): contents[index] = new String[]{"Statusindikator - Vis beslektet", null, null}; break;
         case (4): contents[index] = new String[]{"Henter beslektede objekter.", null, null}; break;
         // Every slot from index 5 to 14 stores the same English text rather than a Norwegian one.
         case (5): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (6): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (7): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (8): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (9): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (10): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (11): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (12): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (13): contents[index] = new String[]{"NOT USED", null, null}; break;
         case (14): contents[index] = new String[]{"NOT USED", null, null}; break;
         default:
             break;
       }
    }
    // Repeated calls with the same index return the identical array object, so a caller that
    // writes into it changes what later callers see.
    return contents[index];
  }
}
