/*
 * Supplies the Traditional Chinese strings of this navigator string pool through getContents. It
 * creates each entry in the inherited contents array on the first request for that index, then
 * returns that same array. Entries exist for indexes 0 to 14, each a three-element String array
 * with the text first and two nulls after it.
 */
package navigator;

public class NavSQLNavStringPool_zh_TW extends NavSQLNavStringPool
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
        // The later cases are written in hexadecimal: 0xa through 0xe equal 10 through 14, so the
        // range covered matches the decimal 0 to 14 of the sibling pools.
        switch (index)
	{
	case (0): contents[index] = new String[]{"顯示相關的項目", null, null}; break;
	case (1): contents[index] = new String[]{"-", null, null}; break;
	case (2): contents[index] = new String[]{"警告：僅顯示第一層次的相依關係。", null, null}; break;
	case (3): contents[index] = new String[]{"進度指示器 - 顯示相關的項目", null, null}; break;
	case (4): contents[index] = new String[]{"正在擷取相關的物件。", null, null}; break;
	// Indexes 5 through 14 all store the same text.
	case (5): contents[index] = new String[]{"未使用", null, null}; break;
	case (6): contents[index] = new String[]{"未使用", null, null}; break;
	case (7): contents[index] = new String[]{"未使用", null, null}; break;
	case (8): contents[index] = new String[]{"未使用", null, null}; break;
	case (9): contents[index] = new String[]{"未使用", null, null}; break;
        case (0xa): contents[index] = new String[]{"未使用", null, null}; break;
        case (0xb): contents[index] = new String[]{"未使用", null, null}; break;
        case (0xc): contents[index] = new String[]{"未使用", null, null}; break;
        case (0xd): contents[index] = new String[]{"未使用", null, null}; break;
        case (0xe): contents[index] = new String[]{"未使用", null, null}; break;
	// Indexes without a case leave the slot null, and the method returns null for them.
	default:
	  break;
	}
      }
      // A negative index, or one not below contents.length, throws ArrayIndexOutOfBoundsException
      // at the null check.
      return contents[index];
  }
}
