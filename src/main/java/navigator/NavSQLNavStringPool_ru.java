/*
 * Provides the Russian strings of this navigator string pool. getContents stores an entry into the
 * inherited contents array only on the first request for an index, so each later call costs a
 * single array read. Entries cover indexes 0 to 14, each a String array of length three with text
 * in slot 0 and nulls in slots 1 and 2.
 */
package navigator;

public class NavSQLNavStringPool_ru extends NavSQLNavStringPool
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
    // If contents is shorter than 15, a call with index 14 throws ArrayIndexOutOfBoundsException
    // here, before any case runs.
    if (contents[index] == null)
    {
       switch (index)
       {
         case (0): contents[index] = new String[]{"Показать связанные", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"ПРЕДУПРЕЖДЕНИЕ: Показаны только зависимости первого уровня.", null, null}; break;
         case (3): contents[index] = new String[]{"Индикатор выполнения - Показать связанные", null, null}; break;
         case (4): contents[index] = new String[]{"Получение связанных объектов.", null, null}; break;
         // Cases 5 through 14 all store the same text, each into its own new array.
         case (5): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (6): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (7): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (8): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (9): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (10): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (11): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (12): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (13): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         case (14): contents[index] = new String[]{"НЕ ИСПОЛЬЗУЕТСЯ", null, null}; break;
         // Indexes beyond 14 that fit in contents get no entry and yield null.
         default:
             break;
       }
    }
    // The returned String[] is the cached instance itself, shared by every caller that asks for
    // the same index.
    return contents[index];
  }
}
