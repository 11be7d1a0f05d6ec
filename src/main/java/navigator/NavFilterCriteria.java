/*
 * An immutable holder of a trimmed search condition and a maximum row count. getSQLPart turns the
 * condition into SQL text for the caller to append, and the maximum is handed back as text.
 */
package navigator;

/**
 * The filter a user chose for the rows of a table: a search condition (the text of
 * a WHERE clause without the keyword, e.g. "C1 > 5") and a maximum number of rows.
 */
public class NavFilterCriteria
{
    private final String condition;
    private final String maxRows;

    /**
     * @param condition  the search condition; null or "" for none
     * @param maxRows    the maximum number of rows; null or "" for no maximum
     */
    public NavFilterCriteria(String condition, String maxRows)
    {
        // Null becomes "" and whitespace is trimmed, so a blank condition counts as none.
        this.condition = (condition == null) ? "" : condition.trim();
        this.maxRows = (maxRows == null) ? "" : maxRows.trim();
    }

    /**
     * Returns the condition as a part of an SQL statement; "" when there is none.
     *
     * @param withWhere    true to start the part with " WHERE "
     * @param parenthesize true to put the condition in parentheses, so that it can
     *                     be joined to another condition with AND
     */
    public String getSQLPart(boolean withWhere, boolean parenthesize)
    {
        if (condition.length() == 0)
            return "";
        // For example, "C1 > 5 OR C2 = 1" with both flags gives " WHERE (C1 > 5 OR C2 = 1)"; the
        // parentheses stop the OR from binding across a later AND.
        String part = parenthesize ? "(" + condition + ")" : condition;
        return withWhere ? " WHERE " + part : part;
    }

    /**
     * Returns the maximum number of rows, "" when there is no maximum.
     */
    public String getMaxRowsToReturn()
    {
        // The maximum is kept as text and is never checked to be a number.
        return maxRows;
    }
}
