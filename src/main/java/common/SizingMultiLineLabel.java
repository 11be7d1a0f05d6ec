/*
 * Measures and paints its fixed text with MeasuredLines. getPreferredSize wraps at the width given
 * to the constructor to get the height, while paintComponent wraps again at the current width on
 * every paint, so a wider layout gives fewer lines.
 */
package common;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A read-only label whose text is word-wrapped.  Its preferred size is the given
 * width and the height of the text wrapped at that width; when it is laid out
 * wider, the text is wrapped at the actual width.
 */
public class SizingMultiLineLabel extends JComponent
{
    private final String text;
    private final int preferredWidth;

    /**
     * @param text   the text; "\n" starts a new line
     * @param width  the preferred width in pixels
     */
    public SizingMultiLineLabel(String text, int width)
    {
        this.text = (text == null) ? "" : text;
        this.preferredWidth = width;
        setFont(UIManager.getFont("Label.font"));
        setForeground(UIManager.getColor("Label.foreground"));
    }

    public Dimension getPreferredSize()
    {
        // A preferred size set explicitly wins over the measured one.
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        Insets in = getInsets();
        FontMetrics fm = getFontMetrics(getFont());
        int lines = MeasuredLines.parseIntoStrings(text, preferredWidth, fm).size();
        // Three wrapped lines with a 15-pixel line height and no insets give a height of 45.
        return new Dimension(preferredWidth + in.left + in.right, lines * fm.getHeight() + in.top + in.bottom);
    }

    protected void paintComponent(Graphics g)
    {
        Insets in = getInsets();
        g.setFont(getFont());
        g.setColor(getForeground());
        FontMetrics fm = g.getFontMetrics();
        // The width is at least 1, so even a component laid out with no width still wraps its
        // text.
        int width = Math.max(getWidth() - in.left - in.right, 1);
        Vector lines = MeasuredLines.parseIntoStrings(text, width, fm);
        // drawString places text on its baseline, so the first line starts one ascent below the
        // top inset.
        int y = in.top + fm.getAscent();
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String)lines.elementAt(i), in.left, y);
            y += fm.getHeight();
        }
    }
}
