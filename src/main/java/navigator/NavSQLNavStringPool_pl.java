/*
 * Gives the Polish strings of this navigator string pool. getContents checks the inherited
 * contents array at the requested index, builds the entry there when the slot is still null, and
 * returns whatever the slot holds. Fifteen entries are defined, at indexes 0 to 14, each a
 * three-element String array whose last two elements are null.
 */
package navigator;

public class NavSQLNavStringPool_pl extends NavSQLNavStringPool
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
    // Without this check, every call would allocate a new array and replace the one that earlier
    // callers received.
    if (contents[index] == null)
    {
       // The index selects the case directly; index 4, for instance, writes only slot 4 and leaves
       // all other slots as they were.
       switch (index)
       {
         case (0): contents[index] = new String[]{"Pokaż pokrewne", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"OSTRZEŻENIE: Pokazywane są tylko zależności pierwszego poziomu.", null, null}; break;
         case (3): contents[index] = new String[]{"Wskaźnik postępu - Pokazywanie pokrewnych", null, null}; break;
         case (4): contents[index] = new String[]{"Pobieranie obiektów pokrewnych.", null, null}; break;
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
         // Indexes past 14 that still fit in contents stay null here and are returned as null.
         default:
             break;
       }
    }
    // Out-of-range indexes fail before this point, with ArrayIndexOutOfBoundsException at the null
    // check.
    return contents[index];
  }
}
