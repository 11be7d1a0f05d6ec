/*
 * Builds a table of display strings, one entry per integer index, and hands each entry back
 * through getContents. Each entry is a three-element String array created the first time its index
 * is asked for and then kept in the inherited contents array, so later calls return the same array
 * object. Lookups share that cache with the NavSQLStringPool superclass, and no call order is
 * needed because any index can be filled independently.
 */
package common;

public class NavSQLStringPool_zh_TW extends NavSQLStringPool{
private final static String copyright =
"Licensed Materials - Property of Example Corp\n" +
                        "(c) Copyright Example Corp. 1995, 2004. All Rights Reserved.\n" +
                                "US Government Users Restricted Rights - Use, duplication or\n" +
                                        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

private static final int baseOffset = 0;

/**
 * Works as a lazy cache: a null slot means the entry has not been built yet, so the switch runs
 * once per index and every later call skips straight to the return. Indexes 0 to 70 each get an
 * entry, and other indexes leave the slot null.
 */
public Object[] getContents(int index) {
	// A negative index, or one past the end of contents, throws ArrayIndexOutOfBoundsException
	// here before the switch is reached.
	if( null == contents[index] ) {
		switch( index ) {

			case 0:
				// The first element is the visible text; the second is either null or a
				// single-letter mnemonic; the third is null in every case of this switch.
				contents[index] = new String [] {"\u986f\u793a SQL", null, null};
				break;
			case 1:
				contents[index] = new String [] {"\u986f\u793a\u6307\u4ee4", null, null};
				break;
			case 2:
				contents[index] = new String [] {"\u57f7\u884c\u7cfb\u7d71", null, null};
				break;
			case 3:
				// Long texts are split with + into adjacent literals; Java joins them at compile
				// time, so the entry still holds one string.
				contents[index] = new String [] {"\u82e5\u5f9e\u55ae\u4e00 Script \u57f7\u884c\uff0c\u4e0b\u5217\u6307\u4ee4" +
				"\u53ef\u80fd\u7121\u6cd5\u5982\u9810\u671f\u822c\u5728\u591a\u91cd\u5206\u5272" +
				"\u5340\u74b0\u5883\u4e2d\u57f7\u884c\u3002", null, null};
				break;
			case 4:
				contents[index] = new String [] {"\u5728\u5206\u5272\u5340\u4e0a\u57f7\u884c\uff1a", null, null};
				break;
			case 5:
				contents[index] = new String [] {"\u5728\u4efb\u4f55\u5206\u5272\u5340\u4e0a\u57f7\u884c\u3002", null, null};
				break;
			case 6:
				// The second literal in this entry is the same escape sequence as the whole text
				// of case 7, so index 6 holds a longer text that ends with index 7's text.
				contents[index] = new String [] {"\u9078\u53d6\u300c\u5132\u5b58\u300d\uff0c\u5c07 script \u5132\u5b58\u81f3\u6a94\u6848\u3002" +
				"\u9078\u53d6\u300c\u5132\u5b58 Script\u300d\uff0c\u5efa\u7acb\u65b0\u7684 Script\u3002", null, null};
				break;
			case 7:
				contents[index] = new String [] {"\u9078\u53d6\u300c\u5132\u5b58 Script\u300d\uff0c\u5efa\u7acb\u65b0\u7684 Script\u3002", null, null};
				break;
			case 8:
				contents[index] = new String [] {"\u7bc4\u4f8b\u5167\u5bb9", null, null};
				break;
			case 9:
				// Cases 8 and 9 hold identical text but still get separate array objects, one per
				// index.
				contents[index] = new String [] {"\u7bc4\u4f8b\u5167\u5bb9", null, null};
				break;
			case 10:
				// When the text ends with a letter in parentheses, the second element repeats that
				// letter, for example "(A)" paired with "A" here and "(R)" paired with "R" in case
				// 12.
				contents[index] = new String [] {"\u81ea\u52d5\u78ba\u5b9a\u66f4\u65b0(A)", "A", null};
				break;
			case 11:
				contents[index] = new String [] {"\u78ba\u5b9a\u66f4\u65b0(C)", "C", null};
				break;
			case 12:
				// Unlike most entries, the text here is plain ASCII, spelled differently from the
				// one in case 20 though both carry the mnemonic "R".
				contents[index] = new String [] {"Rollback(R)", "R", null};
				break;
			case 13:
				contents[index] = new String [] {"\u904e\u6ffe(F)", "F", null};
				break;
			case 14:
				contents[index] = new String [] {"\u95dc\u9589", null, null};
				break;
			case 15:
				contents[index] = new String [] {"\u4e0b\u4e00\u6b65", null, null};
				break;
			case 16:
				contents[index] = new String [] {"\u8a18\u61b6\u9ad4\u4e2d\u7684\u5217\u6578", null, null};
				break;
			case 17:
				contents[index] = new String [] {"\u65b0\u589e\u5217(A)", "A", null};
				break;
			case 18:
				contents[index] = new String [] {"\u522a\u9664\u5217(D)", "D", null};
				break;
			case 19:
				contents[index] = new String [] {"\u78ba\u5b9a(M)", "M", null};
				break;
			case 20:
				contents[index] = new String [] {"Roll Back(R)", "R", null};
				break;
			case 21:
				contents[index] = new String [] {"\u81ea\u52d5\u78ba\u5b9a\u66f4\u65b0(T)", "T", null};
				break;
			case 22:
				contents[index] = new String [] {"\u63d0\u53d6\u66f4\u591a\u6a6b\u5217(S)", "S", null};
				break;
			case 23:
				// The {0} marks a slot in the text, so callers must substitute an argument before
				// showing it; the same form appears in cases 28, 29 and 33 to 37.
				contents[index] = new String [] {"{0} \u6a6b\u5217\u5728\u8a18\u61b6\u9ad4", null, null};
				break;
			case 24:
				contents[index] = new String [] {"\u958b\u555f", null, null};
				break;
			case 25:
				contents[index] = new String [] {"\u958b\u555f...", null, null};
				break;
			case 26:
				contents[index] = new String [] {"\u958b\u555f(P)...", "P", null};
				break;
			case 27:
				contents[index] = new String [] {"\u63d0\u53d6 XML(X)", "X", null};
				break;
			case 28:
				contents[index] = new String [] {"\u82e5\u8981\u700f\u89bd XML \u6587\u4ef6\uff0c\u8acb\u6309\u4e00\u4e0b\u8cc7\u6599" +
				"\u683c\uff0c\u7136\u5f8c\u6309\u4e00\u4e0b " + "\"{0}\" \u6309\u9215\u3002", null, null};
				break;
			case 29:
				contents[index] = new String [] {"\u672a\u64f7\u53d6 XML \u8cc7\u6599\u3002\u8acb\u6309 \"{0}\" \u6309\u9215\u4f86\u64f7\u53d6 " +
				"XML \u8cc7\u6599\u3002", null, null};
				break;
			case 30:
				contents[index] = new String [] {"...", null, null};
				break;
			case 31:
				contents[index] = new String [] {"\u5c0d\u9019\u4e9b\u7d50\u679c\u6240\u9032\u884c\u7684\u7de8\u8f2f\u5c07\u4f5c\u70ba\u5b9a\u4f4d" +
				"\u7684 UPDATE \u53ca DELETE \u57f7\u884c\u3002\u8acb\u4f7f\u7528\u300c\u5de5\u5177\u8a2d" +
				"\u5b9a\u300d\u7b46\u8a18\u672c\u4f86\u8b8a\u66f4\u7de8\u8f2f\u8868\u55ae\u3002", null, null};
				break;
			case 32:
				contents[index] = new String [] {"\u5c0d\u9019\u4e9b\u7d50\u679c\u6240\u9032\u884c\u7684\u7de8\u8f2f\u5c07\u4f5c\u70ba" +
				"\u641c\u5c0b\u7684 UPDATE \u53ca DELETE \u57f7\u884c\u3002\u8acb\u4f7f\u7528\u300c\u5de5" +
				"\u5177\u8a2d\u5b9a\u300d\u7b46\u8a18\u672c\u4f86\u8b8a\u66f4\u7de8\u8f2f\u8868\u55ae\u3002", null, null};
				break;
			case 33:
				contents[index] = new String [] {"\u958b\u555f\u5225\u540d - {0}", null, null};
				break;
			case 34:
				contents[index] = new String [] {"\u958b\u555f\u76ee\u9304\u8868\u683c - {0}", null, null};
				break;
			case 35:
				contents[index] = new String [] {"\u958b\u555f\u66b1\u7a31 - {0}", null, null};
				break;
			case 36:
				contents[index] = new String [] {"\u958b\u555f\u8868\u683c - {0}", null, null};
				break;
			case 37:
				contents[index] = new String [] {"\u958b\u555f\u8996\u5716 - {0}", null, null};
				break;
			case 38:
				contents[index] = new String [] {"\u8907\u88fd\u5230\u6307\u4ee4\u7de8\u8f2f\u5668(C)", "C", null};
				break;
			case 39:
				contents[index] = new String [] {"\u5132\u5b58", null, null};
				break;
			case 40:
				contents[index] = new String [] {"\u5132\u5b58\u81f3", null, null};
				break;
			case 41:
				contents[index] = new String [] {"\u5132\u5b58 Script", null, null};
				break;
			case 42:
				contents[index] = new String [] {"\u5132\u5b58\u4f5c\u696d", null, null};
				break;
			case 43:
				contents[index] = new String [] {"\u6a94\u6848\u7cfb\u7d71", null, null};
				break;
			case 44:
				contents[index] = new String [] {"\u4f5c\u696d\u4e2d\u5fc3", null, null};
				break;
			case 45:
				contents[index] = new String [] {"Script \u5df2\u5132\u5b58\u5230\u6a94\u6848\uff1a", null, null};
				break;
			case 46:
				contents[index] = new String [] {"\u56e0\u70ba\u767c\u751f I/O \u932f\u8aa4\uff0cScript \u7121\u6cd5\u5132\u5b58\u5230\u6a94\u6848\u3002", null, null};
				break;
			case 47:
				contents[index] = new String [] {"\u8b66\u544a", null, null};
				break;
			case 48:
				contents[index] = new String [] {"\u932f\u8aa4", null, null};
				break;
			case 49:
				contents[index] = new String [] {"\u8cc7\u8a0a", null, null};
				break;
			case 50:
				contents[index] = new String [] {"\u5df2\u5b58\u5728\u3002\u60a8\u8981\u7f6e\u63db\u5b83\u55ce\uff1f", null, null};
				break;
			case 51:
				// Case 51 holds the same text as case 24, again as its own array.
				contents[index] = new String [] {"\u958b\u555f", null, null};
				break;
			case 52:
				contents[index] = new String [] {"\u958b\u555f\u4f86\u6e90", null, null};
				break;
			case 53:
				contents[index] = new String [] {"\u958b\u555f Script", null, null};
				break;
			case 54:
				contents[index] = new String [] {"\u958b\u555f\u4f5c\u696d", null, null};
				break;
			case 55:
				contents[index] = new String [] {"\u56e0\u70ba\u767c\u751f I/O \u932f\u8aa4\uff0c\u6240\u4ee5\u7121\u6cd5\u958b\u555f Script\u3002", null, null};
				break;
			case 56:
				// Cases 56 through 65 all hold one identical text, each in a separate array per
				// index.
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 57:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 58:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 59:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 60:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 61:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 62:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 63:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 64:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 65:
				contents[index] = new String [] {"\u672a\u4f7f\u7528", null, null};
				break;
			case 66:
				contents[index] = new String [] {"\u78ba\u5b9a\u4f5c\u696d\u5df2\u6210\u529f", null, null};
				break;
			case 67:
				contents[index] = new String [] {"Rollback \u4f5c\u696d\u5df2\u6210\u529f", null, null};
				break;
			case 68:
				contents[index] = new String [] {"\u5982\u679c\u672a\u6309\u4e00\u4e0b\u78ba\u5b9a\u6309\u9215\u5c31\u95dc\u9589\u5c0d\u8a71\u6846\uff0c" +
				"\u5247\u6703\u907a\u5931\u6240\u6709\u7684\u8b8a\u66f4", null, null};
				break;
			case 69:
				// Cases 69 and 70 carry English text rather than escaped characters, and neither
				// has a mnemonic.
				contents[index] = new String[] {"This update may not update the Intended row. "
						+	"Please refer to Information Center for more details. "
						+"Are you sure you want to proceed with the Commit ?", null, null};
				break;
			case 70:
				contents[index] = new String[] { "DB2 Message", null, null};
				break;
				// Any index without a case leaves the slot null, so the method returns null for it
				// and will run the switch again on the next call.
				default:
					break;
		}
	}
	// Returns the cached array itself, not a copy, so a caller that changes an element changes
	// what every later lookup of that index sees.
	return contents[index];
}
}
