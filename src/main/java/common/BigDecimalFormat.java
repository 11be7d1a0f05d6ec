/*
 * Formats BigDecimal values through the inherited DecimalFormat pattern settings and locale
 * symbols. The value's sign is split off and its magnitude is scaled by the multiplier. The
 * magnitude is then loaded into a per-instance digit list, rounded in fixed-point mode to the
 * maximum fraction digits. subformat writes the prefix, the grouped integer digits, the decimal
 * separator, the fraction digits and the suffix. The digit list is shared state, so loading it and
 * reading it are done together under a lock on it. A demo entry point prints this class's output
 * beside the standard formatters for sample values.
 */
package common;

import com.ibm.db2.tools.common.CommonTrace;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

/*
 * DecimalFormat that formats BigDecimal values through a BigDecimalDigitList.
 */
class BigDecimalFormat extends DecimalFormat {
    private final int MAXDIGITS = 31;
    /**
     * Holds the rounded digits between the set call in format and the read in subformat; it is
     * replaced for each value.
     */
    private transient BigDecimalDigitList digitList = new BigDecimalDigitList();

    /**
     * Both maximums are raised to 31 so that up to 31 integer and 31 fraction digits can show.
     */
    BigDecimalFormat() {
        super();
        this.setMaximumIntegerDigits(MAXDIGITS);
        this.setMaximumFractionDigits(MAXDIGITS);
    }

    public StringBuffer format(BigDecimal BigNumber) {
        // The recorded position is not returned to the caller.
        return this.format(BigNumber, new StringBuffer(), new FieldPosition(NumberFormat.INTEGER_FIELD));
    }

    /**
     * Fills result for one value and records the integer or fraction span in fieldPosition when
     * that field is asked for. When tracing is on, a trace object is created for the call.
     */
    public StringBuffer format(BigDecimal number,
                               StringBuffer result,
                               FieldPosition fieldPosition) {
        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace = CommonTrace.create(getClass().getPackage().getName(),
                                       getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1),
                                       this,
                                       "format(BigDecimal, StringBuffer, FieldPosition)");

        DecimalFormatSymbols symbols = getDecimalFormatSymbols();

        // Resets the span so a field that is not written reports an empty range at the start.
        fieldPosition.setBeginIndex(0);
        fieldPosition.setEndIndex(0);

        boolean negative;
        BigDecimal zero = new BigDecimal(0.0D);
        // The sign is taken before rounding, so a small negative value that rounds away to zero
        // still gets the negative prefix; "-0" compares equal to zero and is treated as positive.
        if (number.compareTo(zero) == -1) {
            negative = true;
            number = number.negate(); /* make the number positive - conceptually */
        } else
            negative = false;

        // For example, a multiplier of 100 turns 0.25 into 25.00 before the digits are taken.
        int multiplier = getMultiplier();
        if (multiplier != 1) {
            number = number.multiply(new BigDecimal(multiplier));
        }

        // Locking the digit list keeps another thread from overwriting it between set and
        // subformat.
        synchronized (digitList) {
            // Fixed point: the digits are rounded to the maximum fraction digits, e.g. 1.235 with
            // 2 fraction digits gives 1.24, so subformat has no extra fraction digits to cut.
            digitList.set(number,
                          getMaximumFractionDigits(), true);
            result = subformat(result,
                               fieldPosition,
                               negative,
                               false);
        }

        return result;
    }
    /**
     * The digit list holds digits d1..dn meaning 0.d1..dn x 10^decimalAt, so the first decimalAt
     * digits are integer digits. With isInteger false, fraction digits come from the digits left
     * after the integer part.
     */
    private StringBuffer subformat(StringBuffer result,
                                   FieldPosition fieldPosition,
                                   boolean isNegative,
                                   boolean isInteger) {
        DecimalFormatSymbols symbols = getDecimalFormatSymbols();
        char zeroDigit = symbols.getZeroDigit();
        char grouping = symbols.getGroupingSeparator();
        char decimal = symbols.getDecimalSeparator();
        boolean forceDecimal = isDecimalSeparatorAlwaysShown();

        // A value rounded away to nothing can have a negative decimalAt; resetting it makes it
        // print as a plain zero.
        if (digitList.isZero()) {
            digitList.decimalAt = 0; /* Normalize */
        }

        int i;

        // Encode prefix
        result.append(isNegative ? getNegativePrefix()
                                     : getPositivePrefix());
        if (fieldPosition.getField() == INTEGER_FIELD) {
            fieldPosition.setBeginIndex(result.length());
        }

        // Respect the minimum and maximum integer digits: show at least the
        // integer part of the digit list, but never more than the maximum,
        // skipping the leading digits that do not fit.
        int minimumIntegerDigits = getMinimumIntegerDigits();
        int digitArrayOffset = 0;
        // For example, 1234567 has decimalAt 7, so at least 7 integer positions are written.
        if (digitList.decimalAt > 0 && minimumIntegerDigits < digitList.decimalAt) {
            minimumIntegerDigits = digitList.decimalAt;
        }
        // With 1234 and a maximum of 3 integer digits, the offset is 1 and the output starts at
        // "234"; the leading digit is dropped.
        if (minimumIntegerDigits > getMaximumIntegerDigits()) {
            minimumIntegerDigits = getMaximumIntegerDigits();
            digitArrayOffset = digitList.decimalAt - minimumIntegerDigits;
        }

        int savStartIntegerDigitPos = result.length();
        // Here i counts the integer positions still to write. With grouping size 3 and 1234567,
        // separators follow positions 6 and 3, giving "1,234,567". Positions past the known digits
        // are filled with zeros, so 1.2E+3 with 2 digits prints "1200".
        for (i = minimumIntegerDigits - 1; i >= 0; --i) {
            if (i < digitList.decimalAt && digitArrayOffset < digitList.count) {
                // Adding zeroDigit minus '0' maps an ASCII digit onto the locale's digit range.
                result.append((char) (digitList.digits[digitArrayOffset++] + (zeroDigit - '0')));
            } else {
                result.append(zeroDigit);
            }
            if (isGroupingUsed() && i > 0 && getGroupingSize() != 0
                    && (i % getGroupingSize() == 0)) {
                result.append(grouping);
            }
        }

        // Determine whether or not there are any printable fractional digits.  If
        // we've used up the digits we know there aren't.
        boolean fractionPresent = (getMinimumFractionDigits() > 0) ||
                                  (!isInteger && digitArrayOffset < digitList.count);

        if (fieldPosition.getField() == INTEGER_FIELD) {
            fieldPosition.setEndIndex(result.length());
        }

        // If there is no fraction present, and we haven't printed any
        // integer digits, then print a zero.
        if (!fractionPresent && result.length() == savStartIntegerDigitPos) {
            // This happens when the minimum integer digits is 0 and there is no fraction, so the
            // output is never empty between prefix and suffix.
            result.append(zeroDigit);
        }
        if (forceDecimal || fractionPresent) {
            result.append(decimal);
        }
        if (fieldPosition.getField() == FRACTION_FIELD) {
            fieldPosition.setBeginIndex(result.length());
        }

        // Runs at least to the minimum fraction digits and on while digits remain, never past the
        // maximum, to which the digits were already rounded.
        for (i = 0;
                    i < getMaximumFractionDigits() &&
                    (i < getMinimumFractionDigits() || (!isInteger && digitArrayOffset < digitList.count));
                    ++i) {
            // Zeros between the decimal point and the first significant digit
            if (-1 - i > digitList.decimalAt - 1) {
                // For 0.05, decimalAt is -1: at i = 0 the test is -1 > -2, so a zero is written,
                // and at i = 1 the test fails, so the digit 5 follows, giving "0.05".
                result.append(zeroDigit);
            } else if ((!isInteger && digitArrayOffset < digitList.count)) {
                result.append((char) (digitList.digits[digitArrayOffset++] + (zeroDigit - '0')));
            } else {
                // Pads with zeros up to the minimum fraction digits after the real digits run out,
                // e.g. 1 with a minimum of 2 gives "1.00".
                result.append(zeroDigit);
            }
        }

        if (fieldPosition.getField() == FRACTION_FIELD) {
            fieldPosition.setEndIndex(result.length());
        }
        result.append(isNegative ? getNegativeSuffix()
                                     : getPositiveSuffix());

        return result;
    }

    /**
     * Prints, for each sample string, the output of a locale NumberFormat, a plain DecimalFormat
     * and this class. The last two rows for this class first use its defaults, then use 2 to 30
     * fraction digits. It ends with the default number, currency and percent instances on a
     * 25-digit value.
     */
    public static void main(String[] args) {
        System.out.println("nf   = NumberFormat");
        System.out.println("df   = DecimalFormat");
        System.out.println("bdf  = BigDecimalFormat\n");

        String[] number = {"0", "-0", "0.00",
                               "-0.00", "0.00000001", "-0.00000001",
                               "0.00000001", "1", "-1",
                               "1.00000", "-1.00000",
                               "1234567890123456789012345678901",
                               "-1234567890123456789012345678901",
                               "0.123456789012345678901234567890",
                               "-0.123456789012345678901234567890",
                               "123456787901234567890.123456789",
                               "-123456787901234567890.123456789",
                               "12345678790.12345678901234567891",
                               "-12345678790.12345678901234567891",
                               "1234567890123456789.1234567890123456789",
                               "-1234567890123456789.1234567890123456789"};
        BigDecimal[] BigNumber = new BigDecimal[number.length];

        for (int i = 0; i < number.length; i++) {
            BigNumber[i] = new BigDecimal(number[i]);
        }


        for (int i = 0; i < number.length; i++) {
            if (BigNumber[i] != null) {
                System.out.println("Original   =[" + number[i] + "]");

                NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
                nf.setMaximumFractionDigits(31);
                nf.setMaximumFractionDigits(31);
                System.out.println("nf.format  =[" + nf.format(BigNumber[i]) + "]");

                DecimalFormat df = new DecimalFormat();
                df.setMaximumFractionDigits(31);
                df.setMinimumFractionDigits(0);
                System.out.println("df.format  =[" + df.format(BigNumber[i]) + "]");

                BigDecimalFormat bdf = new BigDecimalFormat();
                System.out.println("bdf.format =[" + bdf.format(BigNumber[i]).toString() + "]");
                // With a minimum of 2 fraction digits, "1" prints as "1.00" and "0" as "0.00".
                bdf.setMaximumFractionDigits(30);
                bdf.setMinimumFractionDigits(2);
                System.out.println("bdf.format2=[" + bdf.format(BigNumber[i]).toString() + "]");
                System.out.println("- - - - -");
            }
        }

        BigDecimal x = new BigDecimal("1234567890123456789012345");
        System.out.println("testing...original number   =" + x);
        System.out.println("testing...getNumberInstance =" + NumberFormat.getNumberInstance().format(x));
        System.out.println("testing...getCurrencyInstance=" + NumberFormat.getCurrencyInstance().format(x));
        System.out.println("testing...getPercentInstance=" + NumberFormat.getPercentInstance().format(x));

    }
}
