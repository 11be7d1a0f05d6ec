package common;

import java.math.BigDecimal;

/**
 * This class is to emulate the DigitList class that is inside the class
 * java.text.DecimalFormat.  The only difference is that this class will
 * support Decimal values with large numbers of digits.  With this class,
 * it will support up to 32 digits.
 */
 final class BigDecimalDigitList implements Cloneable {  // package private !

    /**
     * Capacity of the digit array; append and the BigDecimal set drop any digit past it without
     * rounding.
     */
    public static final int MAX_COUNT = 32;

    /**
     * The list stands for 0.d1d2...dn times 10^decimalAt, each digit stored as its character '0'
     * to '9'. For example digits "125" with decimalAt 2 mean 12.5, and with decimalAt -1 mean
     * 0.0125.
     */
    public int decimalAt = 0;
    public int count = 0;
    public byte[] digits = new byte[MAX_COUNT];

    /** The digits of Long.MIN_VALUE; their count is the most digits a long holds. */
    private static byte[] LONG_MIN_REP = "9223372036854775808".getBytes();

    /**
     * Is this BigDecimalDigitList a zero value?
     */
    boolean isZero() {
        // An empty list counts as zero.
        for (int i = 0; i < count; ++i)
            if (digits[i] != (byte) '0')
                return false;
        return true;
    }

    /**
     * Clears out this <tt>BigDecimalDigitList</tt>.  This does not deallocate the
     * digit array, just initializes decimalAt and count.
     */
    public void clear() {
        decimalAt = count = 0;
    }

    /**
     * Appends a digit to the list, ignoring it when the list is full.
     */
    public void append(int digit) {
        if (count < MAX_COUNT) {
            digits[count++] = (byte) digit;
        }
    }

    /**
     * Utility routine to get the value of the digit list as a double.
     */
    public final double getDouble() {
        if (count == 0) {
            return 0.0D;
        }

        StringBuffer temp = new StringBuffer(count);
        // Builds ".ddd" plus the exponent, so "125" with decimalAt 2 parses as .125E2 = 12.5.
        temp.append('.');
        for (int i = 0; i < count; ++i) {
            temp.append((char) digits[i]);
        }

        temp.append('E');
        temp.append(Integer.toString(decimalAt));
        return Double.valueOf(temp.toString()).doubleValue();
    }

    /**
     * Utility routine to get the value of the digit list as a long.  Does
     * not flag long overflows.
     */
    public final long getLong() {
        if (count == 0) {
            return 0L;
        }

        // Note: this code does not handle long overflow very well.
        if (isLongMIN_VALUE()) {
            return Long.MIN_VALUE;
        }

        StringBuffer temp = new StringBuffer(count);
        // Keeps only the integer part, truncating fraction digits and padding with zeros past
        // count: "12" with decimalAt 4 gives "1200". A decimalAt of zero or less leaves the string
        // empty, and Long.parseLong throws NumberFormatException for that and for values beyond
        // the long range.
        for (int i = 0; i < decimalAt; ++i) {
            temp.append((i < count) ? (char) digits[i] : '0');
        }

        return Long.parseLong(temp.toString());
    }

    /**
     * Same as getLong, but will notify the caller
     * via a return value that getLong() does not support the value.
     */
    boolean fitsIntoLong(boolean isPositive, boolean ignoreNegativeZero) {
        // Figure out if the result will fit in a long.  We have to
        // first look for nonzero digits after the decimal point;
        // then check the size against the digits of a long.
        while ((count > 0) && (digits[count - 1] == '0')) {
            // This changes count itself, so the check also strips trailing zeros from the list.
            --count; // ignore trailing zeros
        }
        // A zero fits only when positive, or when a negative zero may be treated as zero.
        if (count == 0) {
            // Zero value
            return isPositive || ignoreNegativeZero;
        } else if ((decimalAt < count) || (decimalAt > LONG_MIN_REP.length)) {
            // decimalAt below count means digits after the decimal point, so the value is not
            // whole.
            return false;
        } else if (decimalAt < LONG_MIN_REP.length) {
            return true;
        } else {
            // With as many integer digits as LONG_MIN_REP the digits are compared one by one with
            // LONG_MIN_REP; the first difference decides.
            for (int i = 0; i < count; ++i) {
                byte dig = digits[i], max = LONG_MIN_REP[i];
                if (dig > max) return false;
                if (dig < max) return true;
            }

            // At this point the first count digits match.  If count is less
            // than decimalAt, then the remaining digits are zero, and we return true.
            if (count < decimalAt) {
                return true;
            }

            // The digits equal LONG_MIN_REP exactly; this only fits if
            // the value is negative.
            return !isPositive;
        }
    }

    /**
     * Ensures that the digit list has <= maximumDigits.
     * If it is <= maximumDigits long, rounds it.
     */
    public final void set(BigDecimal source, int maximumDigits) {
        set(source, maximumDigits, true);
    }

    /**
     * Ensures that the digit list has <= maximumDigits.
     * If it is <= maximumDigits long, rounds it.
     */
    final void set(BigDecimal source, int maximumDigits, boolean fixedPoint) {
        int i, leadingZerosAfterDecimal = 0;
        // The source must not be negative: a '-' in its text is not '0', so it would be stored as
        // a digit. Text after 'e' or 'E' is read as the exponent.
        String temp = source.toString();

        // -1 marks that no decimal point has been seen yet.
        decimalAt = -1;
        count = 0;

        int exponent = 0;
        // Strip leading zeros from the temp digits array, counting
        // those that follow the decimal point.
        boolean nonZeroDigit = false;
        for (i = 0; i < temp.length(); ++i) {
            char c = temp.charAt(i);
            if (c == '.') {
                decimalAt = count;
            } else if ((c == 'e') || (c == 'E')) {
                exponent += Integer.valueOf(temp.substring(i + 1)).intValue();
                break;
            } else if (count < MAX_COUNT) {
                if (!nonZeroDigit) {
                    nonZeroDigit = (c != '0');
                    // Counts zeros between the decimal point and the first nonzero digit:
                    // "0.00123" gives 2 here, digits "123" and decimalAt 0 - 2 = -2.
                    if (!nonZeroDigit && decimalAt != -1) {
                        ++leadingZerosAfterDecimal;
                    }
                }
                if (nonZeroDigit) {
                    digits[count++] = (byte) c;
                }
            } else if (decimalAt == -1) {
                // An integer digit past the capacity is dropped but still raises the magnitude.
                ++exponent;
            }
        }
        // No point in the text, so every stored digit is an integer digit.
        if (decimalAt == -1) {
            decimalAt = count;
        }
        if (nonZeroDigit) {
            decimalAt += exponent - leadingZerosAfterDecimal;
        }
        // In fixed-point mode maximumDigits counts fraction digits: with 2, 0.0004 (decimalAt -3)
        // shows nothing, and 0.006 (decimalAt -2) can only become 0.01 by rounding.
        if (fixedPoint && (-decimalAt > maximumDigits)) {
            // The value is too small to show any digit at this scale.
            count = 0;
            return;
        } else if (fixedPoint && (-decimalAt == maximumDigits)) {
            // Only the rounding of the first digit can produce a visible digit.
            if (shouldRoundUp(0)) {
                count = 1;
                ++decimalAt;
                digits[0] = '1';
            } else {
                count = 0;
            }
            return;
        } else {
            // Drops trailing zeros but keeps the first digit; an empty list ends with count 0.
            for (i = count - 1; i > 0; --i) {
                if (digits[i] != '0') {
                    break;
                }
            }

            count = i + 1;
        }

        // Fixed point keeps the integer digits plus maximumDigits fraction digits, e.g. decimalAt
        // 3 with 2 fraction digits keeps 5; otherwise maximumDigits counts significant digits.
        round((fixedPoint)
                ? (maximumDigits + decimalAt)
                : maximumDigits);
    }

    /**
     * Rounds up the undelying digit list if necessary.
     */
    private final void round(int maximumDigits) {
        // A negative limit, or one at least count, leaves the list as it is.
        if (maximumDigits < 0 || maximumDigits >= count) {
            return;
        }
        // The digit list is too long of the current scale selected.
        // It must be rounded and truncated.
        int i = maximumDigits;
        if (shouldRoundUp(i)) {
            for (;;) {
                // Carries leftward while a digit passes '9'. If every kept digit was '9' the value
                // becomes 1 at the next power of ten: 0.999 rounded to 2 digits becomes "1" with
                // decimalAt raised by one.
                --i;
                if (i < 0) {
                    digits[0] = '1';
                    ++decimalAt;
                    i = 0;
                    break;
                } else {
                    ++digits[i];
                    if (digits[i] <= '9') break;
                }
            }
            // count ends just after the digit that absorbed the carry; the digits to its right
            // went past '9' and are dropped.
            ++i;
        }

        count = i;

        // Rounding down can expose trailing zeros, which are dropped here.
        for (i = count - 1; i > 0; --i) {
            if (digits[i] != '0') {
                break;
            }
        }
        count = i + 1;
    }

    /**
     * Checks the significance of the truncated digits from the
     * underlying digit list.  This is used to determine the rounding
     * up or truncating decision.  The first digit to look at is the
     * one at the given offset.
     */
    private boolean shouldRoundUp(int offset) {
        // Round half to even: above 5 rounds up, 5 followed by any nonzero digit rounds up, and
        // exactly 5 rounds up only after an odd digit. Character codes keep the digit's parity. At
        // offset 0 the preceding digit counts as even, so 0.5 gives 0, 0.25 gives 0.2 and 0.35
        // gives 0.4. An offset at or past count never rounds up.
        int roundSummation = 0;
        int loopControl = 0;

        if (offset < count)	{
            if (digits[offset] > '5') {
                roundSummation = 1;
            } else if (digits[offset] == '5') {
                roundSummation += 1;

                for (loopControl = offset + 1; loopControl < count; loopControl++) {
                    if (digits[loopControl] != '0') {
                        roundSummation += 1;
                    }
                }

                if (roundSummation == 1)	{
                    // If we get to here, round to nearest even digit
                    if (offset > 0)
                        if (digits[offset - 1] % 2 != 0)
                            // make preceding digit even
                            roundSummation = 1;
                        else
                            roundSummation = 0;
                    else
                        // preceding digit must be even
                        roundSummation = 0;
                }
            } // end else if
        }
        return roundSummation > 0;
    }

    /**
     * Utility routine to set the value of the digit list from a long
     */
    public final void set(long source) {
        set(source, 0);
    }

    /**
     * Utility routine to set the value of the digit list from a long
     */
    public final void set(long source, int maximumDigits) {
        // Zero and every negative value except Long.MIN_VALUE leave an empty list.
        if (source <= 0) {
            if (source == Long.MIN_VALUE) {
                decimalAt = count = LONG_MIN_REP.length;
                System.arraycopy(LONG_MIN_REP, 0, digits, 0, count);
            } else {
                decimalAt = count = 0;
            }
        } else {
            // Digits are written from the right end of the array, then shifted to the front: 1200
            // fills positions 28 to 31, giving decimalAt 4, count 2 and digits "12".
            int left = MAX_COUNT;
            int right;
            while (source > 0) {
                digits[--left] = (byte) ('0' + (source % 10));
                source /= 10;
            }
            decimalAt = MAX_COUNT - left;
            // Don't copy trailing zeros.  We are guaranteed that there is at
            // least one non-zero digit, so we don't have to check lower bounds.
            for (right = MAX_COUNT - 1; digits[right] == (byte) '0'; --right) ;
            count = right - left + 1;
            System.arraycopy(digits, left, digits, 0, count);
        }
        // A maximumDigits of 0 means no rounding.
        if (maximumDigits > 0) round(maximumDigits);
    }

    /**
     * Return true if the given object equal to this.
     */
    public boolean equals(Object obj) {
        if (this == obj) 		// quick check
            return true;
        if (!(obj instanceof BigDecimalDigitList)) 		// same type?
            return false;
        BigDecimalDigitList other = (BigDecimalDigitList) obj;
        // Only decimalAt and the first count digits take part, as in hashCode; two zeros with
        // different decimalAt are unequal.
        if (count != other.count ||
            decimalAt != other.decimalAt)
            return false;
        for (int i = 0; i < count; i++)
            if (digits[i] != other.digits[i])
                return false;
        return true;
    }

    /**
     * Generate a hash code.
     */
    public int hashCode() {
        int hashcode = 0;
        hashcode = decimalAt;
        for (int i = 0; i < count; i++) {
            hashcode = hashcode * 37 + digits[i];
        }
        return hashcode;
    }

    private boolean isLongMIN_VALUE() {
        if (decimalAt != count || count != LONG_MIN_REP.length) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            if (digits[i] != LONG_MIN_REP[i])
                return false;
        }
        return true;
    }

    /**
     * Debug form: digits "125" with decimalAt 2 print as 0.125x10^2.
     */
    public String toString() {
        if (isZero())
            return "0";
        // Make up a number that is ready for a pow() call.
        StringBuffer buf = new StringBuffer("0.");
        for (int i = 0; i < count; ++i) {
            buf.append((char) digits[i]);
        }
        buf.append("x10^");
        buf.append(decimalAt);
        return buf.toString();
    }
}
