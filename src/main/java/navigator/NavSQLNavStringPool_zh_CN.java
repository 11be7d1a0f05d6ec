/*
 * Supplies the Simplified Chinese strings of this navigator string pool. getContents fills a slot
 * of the inherited contents array with a new String array the first time that index is requested,
 * and returns the stored slot on every call. Indexes 0 to 14 are defined, each with text in
 * element 0 and null in elements 1 and 2.
 */
package navigator;

public class NavSQLNavStringPool_zh_CN extends NavSQLNavStringPool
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
      // Exactly one case runs per call, and its break keeps it from writing any later slot.
      switch (index)
      {
        case (0): contents[index] = new String[]{"显示相关的", null, null}; break;
        // This entry uses a full-width dash character, not the ASCII hyphen that the other string
        // pools shown store at index 1.
        case (1): contents[index] = new String[]{"－", null, null}; break;
        case (2): contents[index] = new String[]{"警告：将只显示第一级从属项。", null, null}; break;
        case (3): contents[index] = new String[]{"进度指示符 － 显示相关的", null, null}; break;
        case (4): contents[index] = new String[]{"正在检索相关的对象。", null, null}; break;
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
        // An index with no case, such as 15 in a longer array, stays null and the method returns
        // null.
        default:
            break;
       }
    }
    // Out-of-range indexes throw ArrayIndexOutOfBoundsException at the null test; in-range ones
    // return the cached, shared array.
    return contents[index];
  }
}
