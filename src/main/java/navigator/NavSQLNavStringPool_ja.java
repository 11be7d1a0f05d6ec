/*
 * Supplies the Japanese strings of this navigator string pool. getContents fills a slot of the
 * inherited contents array the first time that index is asked for, then returns the stored entry
 * on every later call. Entries exist for indexes 0 to 14, and each is a three-slot String array
 * with the text in slot 0 and null in slots 1 and 2.
 */
package navigator;

public class NavSQLNavStringPool_ja extends NavSQLNavStringPool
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

    // Prepare contents table
    if (contents[index] == null)
    {
       // Only indexes 0 to 14 have a case; any other index that is still inside the array falls to
       // default, its slot stays null, and the method returns null.
       switch (index)
       {
         // The stored object is a String[], so a caller may cast the returned Object[] back to
         // String[]; index 0 yields an array of length 3 whose element 1 is null.
         case (0): contents[index] = new String[]{"関連表示", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"警告 : 第 1 レベルの従属関係のみ表示されます。", null, null}; break;
         case (3): contents[index] = new String[]{"進行状況表示 - 関連表示", null, null}; break;
         case (4): contents[index] = new String[]{"関連オブジェクトを検索します。", null, null}; break;
         // Indexes 5 through 14 all store the same text, but each case makes its own array.
         case (5): contents[index] = new String[]{"未使用", null, null}; break;
         case (6): contents[index] = new String[]{"未使用", null, null}; break;
         case (7): contents[index] = new String[]{"未使用", null, null}; break;
         case (8): contents[index] = new String[]{"未使用", null, null}; break;
         case (9): contents[index] = new String[]{"未使用", null, null}; break;
         case (10): contents[index] = new String[]{"未使用", null, null}; break;
         case (11): contents[index] = new String[]{"未使用", null, null}; break;
         case (12): contents[index] = new String[]{"未使用", null, null}; break;
         case (13): contents[index] = new String[]{"未使用", null, null}; break;
         case (14): contents[index] = new String[]{"未使用", null, null}; break;
         default:
             break;
       }
    }
    // A negative index, or one not below contents.length, throws ArrayIndexOutOfBoundsException at
    // the null check above.
    return contents[index];

  }
}
