/*
 * Fills the same 71-entry numbered table as the Swedish pool, with every non-ASCII character
 * written as a Unicode escape. getContents(id) checks slot id of the inherited contents array and,
 * only if it is null, switches on id to build a three-element String array for ids 0 through 70.
 * It stores that array in the slot and returns it. Later requests for the same id get back that
 * stored object without running the switch again. Slot 0 holds the text, slot 1 one letter or
 * null, and slot 2 is null for every id.
 */
package common;

/**
 * String pool for Chinese(simplified).
 */
public class NavSQLStringPool_zh_CN extends NavSQLStringPool
{

   private static final String copyright =
        "Licensed Materials - Property of IBM\n" +
        "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static final int baseOffset = 0;

   /**
    * Overrides the lookup declared by NavSQLStringPool. Only ids that index contents are legal:
    * anything below 0 or at or past the array's length fails with ArrayIndexOutOfBoundsException
    * on the null check. An in-range id with no case, such as 71 if the array reaches that far,
    * leaves the slot null. Null is then returned, and because nothing is cached, the switch is
    * retried on the next call.
    */
   @Override
   public Object[] getContents(int id)
   {
      // Building happens at most once per id that has a case. The first call with id 39 creates
      // and stores its array, and each later call with 39 skips the whole switch and reuses it.
      if (null == contents[id])
      {
         // No default branch exists, so ids without a case fall through silently. The case numbers
         // match the Swedish pool one for one, which keeps the two files interchangeable for any
         // id from 0 to 70.
         switch(id)
         {
            case 0:
               // Unicode escapes are translated by the compiler before it parses the file, so each
               // literal is an ordinary String at run time. The source itself stays pure ASCII
               // whatever encoding the compiler is told to use.
               contents[id] = new String[] {
                  "\u663e\u793a SQL",
                  null,
                  null
               };
               break;
            case 1:
               contents[id] = new String[] {
                  "\u663e\u793a\u547d\u4ee4",
                  null,
                  null
               };
               break;
            case 2:
               contents[id] = new String[] {
                  "\u8fd0\u884c\u7cfb\u7edf",
                  null,
                  null
               };
               break;
            case 3:
               // The long text is a single literal of escapes. Nothing in this class ties an entry
               // to its Swedish counterpart except the shared id number, so entries must keep
               // their ids when edited.
               contents[id] = new String[] {
                  "\u5982\u679c\u4ece\u5355\u4e2a\u811a\u672c\u6267\u884c\uff0c\u90a3\u4e48\u4ee5\u4e0b\u547d\u4ee4\u5728\u591a\u5206\u533a\u73af\u5883\u4e2d\u53ef\u80fd\u4e0d\u4f1a\u6309\u9884\u671f\u90a3\u6837\u8fd0\u884c\u3002",
                  null,
                  null
               };
               break;
            case 4:
               contents[id] = new String[] {
                  "\u5728\u5206\u533a\u4e0a\u8fd0\u884c\uff1a",
                  null,
                  null
               };
               break;
            case 5:
               contents[id] = new String[] {
                  "\u5728\u6570\u636e\u5e93\u5206\u533a\u4e0a\u8fd0\u884c\u3002",
                  null,
                  null
               };
               break;
            case 6:
               contents[id] = new String[] {
                  "\u9009\u62e9\u201c\u4fdd\u5b58\u201d\u4ee5\u4fbf\u5c06\u811a\u672c\u4fdd\u5b58\u5230\u6587\u4ef6\u4e2d\u3002\u9009\u62e9\u201c\u4fdd\u5b58\u811a\u672c\u201d\u4ee5\u521b\u5efa\u65b0\u811a\u672c\u3002",
                  null,
                  null
               };
               break;
            case 7:
               contents[id] = new String[] {
                  "\u9009\u62e9\u201c\u4fdd\u5b58\u811a\u672c\u201d\u4ee5\u521b\u5efa\u65b0\u811a\u672c\u3002",
                  null,
                  null
               };
               break;
            case 8:
               // Same text as id 8, built as a separate array, so editing one leaves the other
               // unchanged.
               contents[id] = new String[] {
                  "\u6837\u672c\u5185\u5bb9",
                  null,
                  null
               };
               break;
            case 9:
               contents[id] = new String[] {
                  "\u6837\u672c\u5185\u5bb9",
                  null,
                  null
               };
               break;
            case 10:
               // Labels that carry a letter end with that letter in parentheses, here "(A)" with
               // "A" in slot 1. Changing the bracketed letter without slot 1, or the reverse,
               // leaves the two out of step.
               contents[id] = new String[] {
                  "\u81ea\u52a8\u843d\u5b9e\u66f4\u65b0(A)",
                  "A",
                  null
               };
               break;
            case 11:
               // Letters are chosen per language. Id 11 has "C" here but "P" in the Swedish pool,
               // and id 12 has "R" here but "C" there, so letters cannot be copied from one pool
               // to the other.
               contents[id] = new String[] {
                  "\u843d\u5b9e\u66f4\u65b0(C)",
                  "C",
                  null
               };
               break;
            case 12:
               contents[id] = new String[] {
                  "\u56de\u6eda(R)",
                  "R",
                  null
               };
               break;
            case 13:
               contents[id] = new String[] {
                  "\u8fc7\u6ee4(F)",
                  "F",
                  null
               };
               break;
            case 14:
               contents[id] = new String[] {
                  "\u5173\u95ed",
                  null,
                  null
               };
               break;
            case 15:
               contents[id] = new String[] {
                  "\u4e0b\u4e00\u4e2a",
                  null,
                  null
               };
               break;
            case 16:
               contents[id] = new String[] {
                  "\u5185\u5b58\u4e2d\u7684\u884c\u6570",
                  null,
                  null
               };
               break;
            case 17:
               contents[id] = new String[] {
                  "\u6dfb\u52a0\u884c(A)",
                  "A",
                  null
               };
               break;
            case 18:
               contents[id] = new String[] {
                  "\u5220\u9664\u884c(D)",
                  "D",
                  null
               };
               break;
            case 19:
               // The bracketed letter is upper-case "M" while slot 1 holds lower-case "m". Ids 21,
               // 22 and 26 pair their letters the same way, so any check that compares slot 1 with
               // the label has to ignore case.
               contents[id] = new String[] {
                  "\u843d\u5b9e(M)",
                  "m",
                  null
               };
               break;
            case 20:
               // Same text and letter as id 12, in its own array.
               contents[id] = new String[] {
                  "\u56de\u6eda(R)",
                  "R",
                  null
               };
               break;
            case 21:
               contents[id] = new String[] {
                  "\u81ea\u52a8\u843d\u5b9e\u66f4\u65b0(T)",
                  "t",
                  null
               };
               break;
            case 22:
               contents[id] = new String[] {
                  "\u8bbf\u5b58\u66f4\u591a\u884c(S)",
                  "s",
                  null
               };
               break;
            case 23:
               // The {0} argument slot sits in the middle of the text with a space on each side. A
               // MessageFormat call with one argument, such as 12, would put the digits in that
               // place and keep the spaces.
               contents[id] = new String[] {
                  "\u5185\u5b58\u4e2d\u7684 {0} \u884c",
                  null,
                  null
               };
               break;
            case 24:
               contents[id] = new String[] {
                  "\u6253\u5f00",
                  null,
                  null
               };
               break;
            case 25:
               contents[id] = new String[] {
                  "\u6253\u5f00...",
                  null,
                  null
               };
               break;
            case 26:
               // The bracketed "(P)" comes before the trailing "...", and slot 1 holds the
               // lower-case "p". Id 25 has the same leading escapes but no bracket and no letter.
               contents[id] = new String[] {
                  "\u6253\u5f00(P)...",
                  "p",
                  null
               };
               break;
            case 27:
               // This label has no parentheses; the letter "X" is instead the first letter of the
               // ASCII word "XML" inside it.
               contents[id] = new String[] {
                  "\u8bbf\u5b58 XML",
                  "X",
                  null
               };
               break;
            case 28:
               // The characters just around {0} are escapes outside ASCII. MessageFormat treats
               // only the ASCII single quote as a quoting character, so they pass through as text
               // and the argument is still substituted. Id 29 follows the same arrangement.
               contents[id] = new String[] {
                  "\u8981\u6d4f\u89c8 XML \u6587\u6863\uff0c\u5355\u51fb\u67d0\u4e2a\u5355\u5143\uff0c\u7136\u540e\u5355\u51fb\u201c{0}\u201d\u6309\u94ae\u3002",
                  null,
                  null
               };
               break;
            case 29:
               contents[id] = new String[] {
                  "\u672a\u68c0\u7d22\u4efb\u4f55 XML \u6570\u636e\u3002\u6309\u201c{0}\u201d\u6309\u94ae\u4ee5\u68c0\u7d22 XML \u6570\u636e\u3002",
                  null,
                  null
               };
               break;
            case 30:
               contents[id] = new String[] {
                  "...",
                  null,
                  null
               };
               break;
            case 31:
               contents[id] = new String[] {
                  "\u91c7\u7528\u5b9a\u4f4d UPDATE \u548c\u5b9a\u4f4d DELETE \u7f16\u8f91\u8fd9\u4e9b\u7ed3\u679c\u3002\u4f7f\u7528\u201c\u5de5\u5177\u8bbe\u7f6e\u201d\u7b14\u8bb0\u672c\u6765\u66f4\u6539\u7f16\u8f91\u683c\u5f0f\u3002",
                  null,
                  null
               };
               break;
            case 32:
               contents[id] = new String[] {
                  "\u91c7\u7528\u641c\u7d22\u5f0f UPDATE \u548c\u641c\u7d22\u5f0f DELETE \u7f16\u8f91\u8fd9\u4e9b\u7ed3\u679c\u3002\u4f7f\u7528\u201c\u5de5\u5177\u8bbe\u7f6e\u201d\u7b14\u8bb0\u672c\u6765\u66f4\u6539\u7f16\u8f91\u683c\u5f0f\u3002",
                  null,
                  null
               };
               break;
            case 33:
               // Ids 33 to 37 share one shape: a title written in escapes, a separating character,
               // and {0}. Each pattern therefore takes one argument.
               contents[id] = new String[] {
                  "\u6253\u5f00\u522b\u540d \uff0d {0}",
                  null,
                  null
               };
               break;
            case 34:
               contents[id] = new String[] {
                  "\u6253\u5f00\u76ee\u5f55\u8868 \uff0d {0}",
                  null,
                  null
               };
               break;
            case 35:
               contents[id] = new String[] {
                  "\u6253\u5f00\u6635\u79f0 \uff0d {0}",
                  null,
                  null
               };
               break;
            case 36:
               contents[id] = new String[] {
                  "\u6253\u5f00\u8868 \uff0d {0}",
                  null,
                  null
               };
               break;
            case 37:
               contents[id] = new String[] {
                  "\u6253\u5f00\u89c6\u56fe \uff0d {0}",
                  null,
                  null
               };
               break;
            case 38:
               contents[id] = new String[] {
                  "\u590d\u5236\u5230\u547d\u4ee4\u7f16\u8f91\u5668(C)",
                  "C",
                  null
               };
               break;
            case 39:
               contents[id] = new String[] {
                  "\u4fdd\u5b58",
                  null,
                  null
               };
               break;
            case 40:
               contents[id] = new String[] {
                  "\u4fdd\u5b58\u81f3",
                  null,
                  null
               };
               break;
            case 41:
               contents[id] = new String[] {
                  "\u4fdd\u5b58\u811a\u672c",
                  null,
                  null
               };
               break;
            case 42:
               contents[id] = new String[] {
                  "\u4fdd\u5b58\u4efb\u52a1",
                  null,
                  null
               };
               break;
            case 43:
               contents[id] = new String[] {
                  "\u6587\u4ef6\u7cfb\u7edf",
                  null,
                  null
               };
               break;
            case 44:
               contents[id] = new String[] {
                  "\u4efb\u52a1\u4e2d\u5fc3",
                  null,
                  null
               };
               break;
            case 45:
               contents[id] = new String[] {
                  "\u5df2\u5c06\u811a\u672c\u4fdd\u5b58\u5230\u6587\u4ef6\uff1a",
                  null,
                  null
               };
               break;
            case 46:
               contents[id] = new String[] {
                  "\u7531\u4e8e\u53d1\u751f I/O \u9519\u8bef\u800c\u672a\u80fd\u5c06\u811a\u672c\u4fdd\u5b58\u5230\u6587\u4ef6\u4e2d\u3002",
                  null,
                  null
               };
               break;
            case 47:
               contents[id] = new String[] {
                  "\u8b66\u544a",
                  null,
                  null
               };
               break;
            case 48:
               contents[id] = new String[] {
                  "\u9519\u8bef",
                  null,
                  null
               };
               break;
            case 49:
               contents[id] = new String[] {
                  "\u4fe1\u606f",
                  null,
                  null
               };
               break;
            case 50:
               contents[id] = new String[] {
                  "\u5df2\u5b58\u5728\u3002\u60f3\u8981\u66ff\u6362\u5b83\u5417\uff1f",
                  null,
                  null
               };
               break;
            case 51:
               // Same text as id 24, kept as a separate entry.
               contents[id] = new String[] {
                  "\u6253\u5f00",
                  null,
                  null
               };
               break;
            case 52:
               contents[id] = new String[] {
                  "\u6253\u5f00\u81ea",
                  null,
                  null
               };
               break;
            case 53:
               contents[id] = new String[] {
                  "\u6253\u5f00\u811a\u672c",
                  null,
                  null
               };
               break;
            case 54:
               contents[id] = new String[] {
                  "\u6253\u5f00\u4efb\u52a1",
                  null,
                  null
               };
               break;
            case 55:
               contents[id] = new String[] {
                  "\u7531\u4e8e\u53d1\u751f I/O \u9519\u8bef\u800c\u672a\u80fd\u6253\u5f00\u811a\u672c\u3002",
                  null,
                  null
               };
               break;
            case 56:
               // Ids 56 to 65 hold identical text and no letter. Each has its own case, so each
               // returns an array rather than null.
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 57:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 58:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 59:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 60:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 61:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 62:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 63:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 64:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 65:
               contents[id] = new String[] {
                  "\u672a\u4f7f\u7528",
                  null,
                  null
               };
               break;
            case 66:
               contents[id] = new String[] {
                  "\u843d\u5b9e\u64cd\u4f5c\u6210\u529f",
                  null,
                  null
               };
               break;
            case 67:
               contents[id] = new String[] {
                  "\u56de\u6eda\u64cd\u4f5c\u6210\u529f",
                  null,
                  null
               };
               break;
            case 68:
               contents[id] = new String[] {
                  "\u5982\u679c\u5728\u5173\u95ed\u5bf9\u8bdd\u6846\u524d\u672a\u5355\u51fb\u201c\u843d\u5b9e\u201d\u6309\u94ae\uff0c\u90a3\u4e48\u60a8\u6240\u4f5c\u7684\u6240\u6709\u66f4\u6539\u90fd\u4f1a\u4e22\u5931\u3002",
                  null,
                  null
               };
               break;
            case 69:
               // Ids 69 and 70 are the same ASCII literals as in the Swedish pool, so these two
               // entries read identically in both files.
               contents[id] = new String[] {
                  "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?",
                  null,
                  null
               };
               break;
            case 70:
               contents[id] = new String[] {
                  "DB2 Message",
                  null,
                  null
               };
               break;
         }
      }

      // Hands back the stored array itself, not a copy, or null when id matched no case. Every
      // caller of the same id shares the one array built on the first call.
      return contents[id];
   }

}
