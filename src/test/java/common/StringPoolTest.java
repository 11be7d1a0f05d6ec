/*
 * Checks that both string pools switch language at run time and fill placeholders. Each test sets
 * the pool back to US English, since other tests match window titles and texts against the pools.
 */
package common;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import navigator.NavSQLNavStringPool;
import org.junit.Test;

public class StringPoolTest {

    @Test
    public void navSqlPoolFormatsInEnglishAndGerman() {
        NavSQLStringPool.setLanguage(Locale.US);
        // The argument fills the entry's placeholder.
        assertEquals("Open Table - EMP", NavSQLStringPool.get(36, new Object[] {"EMP"}));
        assertEquals('M', NavSQLStringPool.getMnemonic(19));
        NavSQLStringPool.setLanguage(Locale.GERMANY);
        assertEquals("Tabelle \u00f6ffnen - EMP", NavSQLStringPool.get(36, new Object[] {"EMP"}));
        NavSQLStringPool.setLanguage(Locale.US);
    }

    @Test
    public void navigatorPoolInEnglishAndJapanese() {
        NavSQLNavStringPool.setLanguage(Locale.US);
        assertEquals("Show Related", NavSQLNavStringPool.get(0));
        NavSQLNavStringPool.setLanguage(Locale.JAPAN);
        assertEquals("\u95a2\u9023\u8868\u793a", NavSQLNavStringPool.get(0));
        NavSQLNavStringPool.setLanguage(Locale.US);
    }
}
