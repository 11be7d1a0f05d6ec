/*
 * Supplies a fixed table of 71 text entries, indexes 0 to 70, each stored as a three-element
 * String array that is built only when it is first requested. getContents adds baseOffset to the
 * requested index. If the inherited contents slot at that index is still null, it fills the slot
 * from the matching switch case, then returns the slot. The contents array is state held by the
 * NavSQLStringPool superclass, so later calls for the same index get back the very same array
 * object. The slot numbering matches the sibling pool below; for example, entries 69 and 70 hold
 * identical English text in both.
 */
package common;

public class NavSQLStringPool_ko extends NavSQLStringPool {
    /**
     * Licence notice kept as a private constant. getContents never reads it, so editing it changes
     * no returned entry.
     */
    private static final String copyright =
        "Licensed Materials - Property of Example\n(c) Copyright Example Corp. 1995, 2004. " + "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Added to every requested index before the lookup. At 0 the caller's index and the case label
     * are the same, so a request for 23 fills and returns contents[23]. Any other value would move
     * every request onto a different case, so it must stay in step with the case labels below.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the entry for idx and caches it on the first call. A negative resulting index throws
     * ArrayIndexOutOfBoundsException on the null check, before the switch is reached. An index at
     * or past the length of the inherited contents array throws in the same way. An index above 70
     * that still fits the array matches no case, so the slot stays null and the method returns
     * null.
     */
    @Override
    public Object[] getContents(int idx) {
        int index = idx + baseOffset;
        // A non-null slot is returned as is, so the array for an index is built only while its
        // slot is empty. For example, a second request for 5 skips the switch and returns the
        // array stored by the first request.
        if (null == contents[index]) {
            // There is no default branch, so an index without a case leaves the slot untouched and
            // null flows through to the return.
            switch(index) {
            case 0:
                // Every case stores a new array laid out the same way: the display text first,
                // then either null or a one-character string, and null in the third place in every
                // entry of this pool.
                contents[index] = new String[] {
                "SQL \ud45c\uc2dc", null, null
                };
                break;
            case 1:
                contents[index] = new String[] {
                "\uba85\ub839 \ud45c\uc2dc", null, null
                };
                break;
            case 2:
                contents[index] = new String[] {
                "\uc2e4\ud589 \uc2dc\uc2a4\ud15c", null, null
                };
                break;
            case 3:
                // Two literals are joined with +. Both are compile-time constants, so they fold
                // into one string, and the entry still has exactly one text element followed by
                // two nulls.
                contents[index] = new String[] {
                "\ub2e4\uc74c \uba85\ub839\uc740 \ub2e8\uc77c \uc2a4\ud06c\ub9bd\ud2b8\uc5d0\uc11c \uc2e4\ud589\ub41c \uacbd\uc6b0, " + "\ub2e4\uc911 \ud30c\ud2f0\uc158 \ud658\uacbd\uc5d0\uc11c \uc608\uc0c1\ud55c \ub300\ub85c \uc2e4\ud589\ub418\uc9c0 \uc54a\uc744 \uc218\ub3c4 \uc788\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 4:
                contents[index] = new String[] {
                "\ud30c\ud2f0\uc158\uc5d0\uc11c \uc2e4\ud589:", null, null
                };
                break;
            case 5:
                contents[index] = new String[] {
                "\ud30c\ud2f0\uc158\uc5d0\uc11c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 6:
                contents[index] = new String[] {
                "\uc2a4\ud06c\ub9bd\ud2b8\ub97c \ud30c\uc77c\uc5d0 \uc800\uc7a5\ud558\ub824\uba74 \uc800\uc7a5\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc0c8 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc791\uc131\ud558\ub824\uba74 \uc2a4\ud06c\ub9bd\ud2b8 \uc800\uc7a5\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 7:
                contents[index] = new String[] {
                "\uc0c8 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc791\uc131\ud558\ub824\uba74 \uc2a4\ud06c\ub9bd\ud2b8 \uc800\uc7a5\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 8:
                contents[index] = new String[] {
                "\uc0d8\ud50c \ub0b4\uc6a9", null, null
                };
                break;
            // Holds the same text as case 8. Callers asking for 8 or 9 get equal strings but
            // separate array objects.
            case 9:
                contents[index] = new String[] {
                "\uc0d8\ud50c \ub0b4\uc6a9", null, null
                };
                break;
            case 10:
                // The second element is set here for the first time, and its letter matches the
                // ASCII "(A)" at the end of the text. Entries whose second element is null carry
                // no such letter.
                contents[index] = new String[] {
                "\uc790\ub3d9 \ucee4\ubbf8\ud2b8 \uac31\uc2e0(A)", "A", null
                };
                break;
            case 11:
                contents[index] = new String[] {
                "\ucee4\ubbf8\ud2b8 \uac31\uc2e0(C)", "C", null
                };
                break;
            case 12:
                contents[index] = new String[] {
                "\ub864\ubc31(R)", "R", null
                };
                break;
            case 13:
                contents[index] = new String[] {
                "\ud544\ud130(F)", "F", null
                };
                break;
            case 14:
                contents[index] = new String[] {
                "\ub2eb\uae30", null, null
                };
                break;
            case 15:
                contents[index] = new String[] {
                "\ub2e4\uc74c", null, null
                };
                break;
            case 16:
                contents[index] = new String[] {
                "\uba54\ubaa8\ub9ac\uc758 \ud589 \uc218", null, null
                };
                break;
            case 17:
                contents[index] = new String[] {
                "\ud589 \ucd94\uac00(A)", "A", null
                };
                break;
            case 18:
                contents[index] = new String[] {
                "\ud589 \uc0ad\uc81c(D)", "D", null
                };
                break;
            case 19:
                contents[index] = new String[] {
                "\ucee4\ubbf8\ud2b8(M)", "M", null
                };
                break;
            // Repeats case 12 exactly, both text and letter. The two indexes still own separate
            // arrays, so writing into one does not affect the other.
            case 20:
                contents[index] = new String[] {
                "\ub864\ubc31(R)", "R", null
                };
                break;
            case 21:
                contents[index] = new String[] {
                "\uc790\ub3d9 \ucee4\ubbf8\ud2b8 \uac31\uc2e0(T)", "T", null
                };
                break;
            case 22:
                contents[index] = new String[] {
                "\ucd94\uac00 \ud589 \ud398\uce58(S)", "S", null
                };
                break;
            case 23:
                // Contains {0}, so the returned text is a pattern with one placeholder rather than
                // finished wording. Whoever shows it must supply the value for position 0.
                contents[index] = new String[] {
                "\uba54\ubaa8\ub9ac\uc758 {0} \ud589", null, null
                };
                break;
            case 24:
                contents[index] = new String[] {
                "\uc5f4\uae30", null, null
                };
                break;
            case 25:
                contents[index] = new String[] {
                "\uc5f4\uae30...", null, null
                };
                break;
            case 26:
                // The second element is a lowercase p while the text shows "(P)". Code that
                // compares this letter with the text must not assume the two share case.
                contents[index] = new String[] {
                "\uc5f4\uae30(P)...", "p", null
                };
                break;
            case 27:
                contents[index] = new String[] {
                "XML \ud398\uce58(fetch)", "X", null
                };
                break;
            case 28:
                // The \" escapes put literal quote marks around {0} inside the text, so whatever
                // value fills the placeholder appears between quotes. Case 29 below uses the same
                // quoted {0}.
                contents[index] = new String[] {
                "XML \ubb38\uc11c\ub97c \ucc3e\uc73c\ub824\uba74 \uc140\uc744 \ub204\ub978 \ud6c4, \"{0}\" \ub2e8\ucd94\ub97c \ub204\ub974\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 29:
                contents[index] = new String[] {
                "XML \ub370\uc774\ud130\ub97c \uac80\uc0c9\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \"{0}\" \ub2e8\ucd94\ub97c \ub20c\ub7ec XML \ub370\uc774\ud130\ub97c \uac80\uc0c9\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 30:
                contents[index] = new String[] {
                "...", null, null
                };
                break;
            case 31:
                contents[index] = new String[] {
                "\uc774 \uacb0\uacfc\uc5d0 \ub300\ud55c \ud3b8\uc9d1\uc740 \uc9c0\uc815\ub41c UPDATE \ubc0f DELETE\ub85c \uc218\ud589\ub429\ub2c8\ub2e4. \ub3c4\uad6c \uc124\uc815 \ub178\ud2b8\ubd81\uc744 \uc0ac\uc6a9\ud558\uc5ec \ud3b8\uc9d1 \uc591\uc2dd\uc744 \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 32:
                contents[index] = new String[] {
                "\uc774 \uacb0\uacfc\uc5d0 \ub300\ud55c \ud3b8\uc9d1\uc740 \uac80\uc0c9\ub41c UPDATE \ubc0f DELETE\ub85c \uc218\ud589\ub429\ub2c8\ub2e4. \ub3c4\uad6c \uc124\uc815 \ub178\ud2b8\ubd81\uc744 \uc0ac\uc6a9\ud558\uc5ec \ud3b8\uc9d1 \uc591\uc2dd\uc744 \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624.", null, null
                };
                break;
            case 33:
                // Cases 33 through 37 each end in " - {0}", so all five are one-placeholder
                // patterns that share that suffix and differ only in the text before the dash.
                contents[index] = new String[] {
                "\ubcc4\uba85 \uc5f4\uae30 - {0}", null, null
                };
                break;
            case 34:
                contents[index] = new String[] {
                "\uce74\ud0c8\ub85c\uadf8 \ud14c\uc774\ube14 \uc5f4\uae30 - {0}", null, null
                };
                break;
            case 35:
                contents[index] = new String[] {
                "\ubcc4\uce6d \uc5f4\uae30 - {0}", null, null
                };
                break;
            case 36:
                contents[index] = new String[] {
                "\ud14c\uc774\ube14 \uc5f4\uae30 - {0}", null, null
                };
                break;
            case 37:
                contents[index] = new String[] {
                "\ubdf0 \uc5f4\uae30 - {0}", null, null
                };
                break;
            case 38:
                // A one-letter second element returns here after a run of null entries. The letter
                // C is also used by case 11, so two entries in this pool share the same letter.
                contents[index] = new String[] {
                "\uba85\ub839 \ud3b8\uc9d1\uae30\ub85c \ubcf5\uc0ac(C)", "C", null
                };
                break;
            case 39:
                contents[index] = new String[] {
                "\uc800\uc7a5", null, null
                };
                break;
            case 40:
                contents[index] = new String[] {
                "\uc800\uc7a5 \uc704\uce58", null, null
                };
                break;
            case 41:
                contents[index] = new String[] {
                "\uc2a4\ud06c\ub9bd\ud2b8 \uc800\uc7a5", null, null
                };
                break;
            case 42:
                contents[index] = new String[] {
                "\uc791\uc5c5 \uc800\uc7a5", null, null
                };
                break;
            case 43:
                contents[index] = new String[] {
                "\ud30c\uc77c \uc2dc\uc2a4\ud15c", null, null
                };
                break;
            case 44:
                contents[index] = new String[] {
                "\ud0dc\uc2a4\ud06c \uc13c\ud130", null, null
                };
                break;
            case 45:
                contents[index] = new String[] {
                "\uc2a4\ud06c\ub9bd\ud2b8\uac00 \ub2e4\uc74c \ud30c\uc77c\uc5d0 \uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 46:
                contents[index] = new String[] {
                "\uc785\ucd9c\ub825 \uc624\ub958\ub85c \uc778\ud574 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \ud30c\uc77c\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc5c8\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 47:
                contents[index] = new String[] {
                "\uacbd\uace0", null, null
                };
                break;
            case 48:
                contents[index] = new String[] {
                "\uc624\ub958", null, null
                };
                break;
            case 49:
                contents[index] = new String[] {
                "\uc815\ubcf4", null, null
                };
                break;
            case 50:
                // The text is one literal with no placeholder, unlike the patterns above. Any name
                // that goes with it is not part of this entry.
                contents[index] = new String[] {
                "\uc774\ubbf8 \uc874\uc7ac\ud569\ub2c8\ub2e4. \ubc14\uafb8\uc2dc\uaca0\uc2b5\ub2c8\uae4c?", null, null
                };
                break;
            case 51:
                // Same text as case 24, stored as its own array at a separate index.
                contents[index] = new String[] {
                "\uc5f4\uae30", null, null
                };
                break;
            case 52:
                contents[index] = new String[] {
                "\ub2e4\uc74c\uc5d0\uc11c \uc5f4\uae30", null, null
                };
                break;
            case 53:
                contents[index] = new String[] {
                "\uc2a4\ud06c\ub9bd\ud2b8 \uc5f4\uae30", null, null
                };
                break;
            case 54:
                contents[index] = new String[] {
                "\ud0dc\uc2a4\ud06c \uc5f4\uae30", null, null
                };
                break;
            case 55:
                contents[index] = new String[] {
                "\uc785\ucd9c\ub825 \uc624\ub958\ub85c \uc778\ud574 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc5f4 \uc218 \uc5c6\uc5c8\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 56:
                // Cases 56 through 65 all store identical text. Each of these indexes still gets
                // its own array, so cases 66 onward keep the same numbers as in the other pool.
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 57:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 58:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 59:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 60:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 61:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 62:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 63:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 64:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 65:
                contents[index] = new String[] {
                "\uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc74c", null, null
                };
                break;
            case 66:
                contents[index] = new String[] {
                "\ucee4\ubbf8\ud2b8 \uc791\uc5c5\uc774 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 67:
                contents[index] = new String[] {
                "\ub864\ubc31 \uc791\uc5c5\uc774 \uc131\uacf5\ud588\uc2b5\ub2c8\ub2e4.", null, null
                };
                break;
            case 68:
                // This is the last entry in this pool whose text is escaped. Cases 69 and 70
                // follow as plain literals.
                contents[index] = new String[] {
                "\ucee4\ubbf8\ud2b8 \ub2e8\ucd94\ub97c \ub204\ub974\uc9c0 \uc54a\uace0 \ub300\ud654 \uc0c1\uc790\ub97c \ub2eb\uc73c\uba74 \ubaa8\ub4e0 \ubcc0\uacbd \uc0ac\ud56d\uc774 \uc190\uc2e4\ub429\ub2c8\ub2e4.", null, null
                };
                break;
            case 69:
                // Cases 69 and 70 are plain English literals rather than escaped text. The same
                // two literals appear at these indexes in the other pool in this document.
                contents[index] = new String[] {
                "This update may not update the Intended row. Please refer to Information Center for more details. Are you sure you want to proceed with the Commit ?", null, null
                };
                break;
            case 70:
                // This is the highest index that has a case. With baseOffset at 0, any idx above
                // 70 ends in either a null return or an array bounds exception, depending on the
                // inherited array's length.
                contents[index] = new String[] {
                "DB2 Message", null, null
                };
                break;
            }
        }
        // Returns the cached array itself, not a copy. A caller that writes into it changes what
        // every later call for that index returns.
        return contents[index];
    }
}
