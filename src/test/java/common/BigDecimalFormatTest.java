/*
 * Checks BigDecimalFormat and BigDecimalDigitList: the sample table that main prints, half-even
 * rounding of surplus fraction digits, and the limit up to which a digit list still fits into a
 * long.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import org.junit.Test;

public class BigDecimalFormatTest {

    @Test
    public void mainPrintsGroupedDigitsKeepingThirtyOneDigits() throws Exception {
        Locale locale = Locale.getDefault();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // main formats with the default locale, so US is set to make the grouping commas and
        // decimal point predictable. Both the locale and System.out are restored in the finally
        // block even if main throws.
        Locale.setDefault(Locale.US);
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            BigDecimalFormat.main(new String[0]);
        } finally {
            System.setOut(out);
            Locale.setDefault(locale);
        }
        String table = buffer.toString("UTF-8");
        // Both numbers carry 31 digits (31 integer digits, and 11 plus 20 around the point), and
        // every one of them is expected to survive formatting.
        assertTrue(table, table.contains("bdf.format =[1,234,567,890,123,456,789,012,345,678,901]"));
        assertTrue(table, table.contains("bdf.format =[-12,345,678,790.12345678901234567891]"));
        assertTrue(table, table.contains("bdf.format2=[1.00]"));
    }

    @Test
    public void extraFractionDigitsAreRoundedHalfEven() {
        BigDecimalFormat format = new BigDecimalFormat();
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        format.setMaximumFractionDigits(2);
        // Half-even: 1.235 rounds up to 1.24 because 4 is even, while -0.125 stays at -0.12
        // because 2 already is.
        assertEquals("1.24", format.format(new BigDecimal("1.235")).toString());
        assertEquals("-0.12", format.format(new BigDecimal("-0.125")).toString());
    }

    @Test
    public void digitListFitsIntoALongUpToItsNineteenDigits() {
        BigDecimalDigitList digits = new BigDecimalDigitList();
        // 9223372036854775807 is Long.MAX_VALUE, the largest 19-digit value that fits; the next
        // value tried has 20 digits and must not fit.
        digits.set(new BigDecimal("9223372036854775807"), 0);
        assertTrue(digits.fitsIntoLong(true, true));
        assertEquals(Long.MAX_VALUE, digits.getLong());
        digits.set(new BigDecimal("12345678901234567890"), 0);
        assertFalse(digits.fitsIntoLong(true, true));
    }
}
