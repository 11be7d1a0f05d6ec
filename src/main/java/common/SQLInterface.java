package common;

/**
 * Implemented by the dialogs that show SQL statements (ShowSQLBaseDialog and its
 * subclasses), so that they can be recognised by this type.
 */
public interface SQLInterface
{
    /** Returns the SQL text shown by the dialog. */
    public String getSQL();
}
