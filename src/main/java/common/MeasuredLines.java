/*
 * Word-wraps text to a pixel width by measuring candidate lines with FontMetrics.stringWidth;
 * MessageDialog and SizingMultiLineLabel both lay out and size their text with it.
 */
package common;

import java.awt.FontMetrics;
import java.util.Vector;

/**
 * Breaks text into lines that fit a width in pixels.
 */
public class MeasuredLines
{
    private MeasuredLines()
    {
    }

    /**
     * Word-wraps text so that each line fits in width pixels when drawn with the
     * given font metrics.  Every "\n" starts a new line; a word wider than the
     * width is broken between characters.
     *
     * @param text   the text (null gives no lines)
     * @param width  the width in pixels
     * @param fm     the metrics of the font the lines are drawn in
     * @return the lines, as Strings
     */
    public static Vector parseIntoStrings(String text, int width, FontMetrics fm)
    {
        Vector lines = new Vector();
        if (text == null)
            return lines;

        // CRLF becomes LF first, and the -1 limit keeps trailing empty paragraphs, so "a\n" gives
        // two lines, the second one empty.
        String[] paragraphs = text.replace("\r\n", "\n").split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            String line = "";
            // Splitting on single spaces with -1 keeps empty words, so "a  b" gives "a", "", "b"
            // and both spaces survive in the line.
            String[] words = paragraphs[p].split(" ", -1);
            for (int w = 0; w < words.length; w++) {
                String word = words[w];
                String candidate = (w == 0) ? word : line + " " + word;
                if (fm.stringWidth(candidate) <= width) {
                    line = candidate;
                    continue;
                }
                // The first word has no line before it, so only a later word pushes out the
                // current line.
                if (w > 0)
                    lines.addElement(line);
                // The word starts a new line; cut off the pieces that are too wide.
                while (word.length() > 1 && fm.stringWidth(word) > width) {
                    // Finds the longest prefix that fits but keeps at least one character, so
                    // every pass makes progress. For example, "abcdef" with room for four
                    // characters emits "abcd" and leaves "ef".
                    int n = word.length() - 1;
                    while (n > 1 && fm.stringWidth(word.substring(0, n)) > width)
                        n--;
                    lines.addElement(word.substring(0, n));
                    word = word.substring(n);
                }
                // The rest fits, or is a single character, and starts the new line.
                line = word;
            }
            // Every paragraph gives at least one line, which may be empty.
            lines.addElement(line);
        }
        return lines;
    }
}
