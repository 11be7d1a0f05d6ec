/*
 * Provides the Korean strings of this navigator string pool through getContents. It creates an
 * entry in the inherited contents array on the first request for an index and returns the cached
 * entry afterwards. Indexes 0 through 14 each get a three-slot String array holding the text and
 * then two nulls.
 */
package navigator;

public class NavSQLNavStringPool_ko extends NavSQLNavStringPool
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
    // The null test makes creation happen once per slot; without locking, two threads that both
    // see null each store a fresh array, the later write stays, and the text is the same either
    // way.
    if (contents[index] == null)
    {
       // An index with no case, such as 15 when the array is longer, leaves the slot null and
       // returns null; the next call with that index runs the switch again.
       switch (index)
       {
         case (0): contents[index] = new String[]{"관련 항목 표시", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"경고: 첫 레벨 종속성만 표시됩니다.", null, null}; break;
         case (3): contents[index] = new String[]{"진행 표시기 - 관련 항목 표시", null, null}; break;
         case (4): contents[index] = new String[]{"관련 오브젝트를 검색 중입니다.", null, null}; break;
         case (5): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (6): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (7): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (8): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (9): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (10): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (11): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (12): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (13): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         case (14): contents[index] = new String[]{"사용되지 않음", null, null}; break;
         default:
             break;
       }
    }
    // A negative index, or one not below contents.length, makes the first read throw
    // ArrayIndexOutOfBoundsException.
    return contents[index];
  }
}
