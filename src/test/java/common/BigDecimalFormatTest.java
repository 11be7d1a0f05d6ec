package common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import org.junit.Test;

public class BigDecimalFormatTest {

    @Test
    public void mainPrintsGroupedDigitsKeepingThirtyOneDigits() throws Exception {
        Locale locale = Locale.getDefault();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        Locale.setDefault(Locale.US);
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            BigDecimalFormat.main(new String[0]);
        } finally {
            System.setOut(out);
            Locale.setDefault(locale);
        }
        String table = buffer.toString("UTF-8");
        assertTrue(table, table.contains("bdf.format =[1,234,567,890,123,456,789,012,345,678,901]"));
        assertTrue(table, table.contains("bdf.format =[-12,345,678,790.12345678901234567891]"));
        assertTrue(table, table.contains("bdf.format2=[1.00]"));
    }
}
