/*
 * Supplies the Brazilian Portuguese texts for this navigator string pool. Each call of getContents
 * looks at the inherited contents array and, when that slot is empty, puts a new three-slot String
 * array there before returning the slot. Only indexes 0 to 14 are filled, with the message in slot
 * 0 and null in slots 1 and 2.
 */
package navigator;

public class NavSQLNavStringPool_pt_BR extends NavSQLNavStringPool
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
    // Once a slot is non-null the switch is skipped and the stored array is reused. Each entry is
    // therefore built once, unless two threads both make the first call for that index at the same
    // time.
    if (contents[index] == null)
    {
       switch (index)
       {
         // Index 0 runs like this: the slot is empty, case 0 stores {text, null, null}, break
         // exits the switch, and that array is returned.
         case (0): contents[index] = new String[]{"Mostrar Itens Relacionados", null, null}; break;
         case (1): contents[index] = new String[]{"-", null, null}; break;
         case (2): contents[index] = new String[]{"AVISO: Apenas as dependências de primeiro nível são mostradas.", null, null}; break;
         case (3): contents[index] = new String[]{"Indicador de Progresso - Mostrar Itens Relacionados", null, null}; break;
         case (4): contents[index] = new String[]{"Recuperando objetos relacionados.", null, null}; break;
         // Indexes 5 to 14 all hold the same English text.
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
         // Any index without a case leaves the slot null, so the method returns null for it.
         default:
             break;
       }
    }
    // Negative or too-large indexes throw ArrayIndexOutOfBoundsException at the check above.
    return contents[index];
  }
}
