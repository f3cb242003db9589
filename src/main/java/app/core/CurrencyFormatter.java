package app.core;

import core.LocalDataStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Locale-specific currency and numeric formatting.
 */
public final class CurrencyFormatter {

    /**
     * Add thousands separators to a number string using statically-configured
     * points (.) and commas (,).
     *
     * @param numberString Number string to add thousands separators to.
     * @return The number string with added thousands separators.
     */
    public static String groupThousands(String numberString) {
        StringBuilder formattedStringBuilder;
        // Only a comma splits the integer part from the fraction; a dot in the input is treated as
        // a digit and grouped with the rest.
        StringTokenizer decimalTokenizer = new StringTokenizer(numberString,",");
        String fractionComponent;

        // StringTokenizer drops empty tokens, so "1234," counts as one token and keeps its comma.
        // Only the first two tokens are used.
        if (decimalTokenizer.countTokens() > 1) {
            numberString = decimalTokenizer.nextToken();
            fractionComponent = decimalTokenizer.nextToken();
        } else {
            fractionComponent = "";
        }

        formattedStringBuilder = new StringBuilder();
        // An empty string leaves digit at -1, so the loop is skipped and "" is returned.
        int digit = numberString.length() - 1;
        // a trailing comma is kept at the end and skipped while grouping
        if (numberString.length() > 0 && numberString.charAt(numberString.length() - 1) == ',') {
            digit--;
            formattedStringBuilder = new StringBuilder(",");
        }
        // Example: "1234567,5" becomes "1.234.567,5", and "1234," becomes "1.234,".
        int groupOfThreeCounter = 0;

        // for each digit beginning from the last and moving backwards,
        // add a dot after the third digit, and reset the counter for
        // the beginning of the next three digits
        // NOTE: hardcoded separators here
        for (; digit >= 0; digit--) {
            if (groupOfThreeCounter == 3 && !(digit == 0 && numberString.charAt(digit) == '-')) {
                formattedStringBuilder.insert(0, ".");
                groupOfThreeCounter = 0;
            }
            formattedStringBuilder.insert(0, numberString.charAt(digit));
            groupOfThreeCounter++;
        }
        // Nothing is appended when there was no fraction, so "1234" gives "1.234" with no comma.
        if (fractionComponent.length() > 0) {
            formattedStringBuilder.append(",");
            formattedStringBuilder.append(fractionComponent);
        }

        return formattedStringBuilder.toString();
    }

    /**
     * Appends a zero to the given number and prefixes it with the unit of the
     * data store's user.
     *
     * @param dataStore Data store whose user provides the unit.
     * @param prefix    A number as a string.
     * @return The unit, a space and the given number with an appended zero.
     */
    public String formatWithUnit(LocalDataStore dataStore, String prefix) {
        // Example: unit U and prefix "1.5" give "U 1.50". The zero is appended as text, not by
        // rounding.
        return dataStore.getUser().getCurrencySymbol() + " " + prefix.concat("0");
    }

    /**
     * Format numeric input into a CURRENCY by prepending RP, keeping 2dp,
     * adding thousands separator.
     *
     * @param monetaryValue The number to be formatted as a currency.
     * @return A formatted String of the input monetary value.
     */
    public String formatIdr(float monetaryValue) {
        // Divides by 1 and keeps at most two decimal places, with the Rupiah symbols.
        return formatCurrencyWithDivisor("1,2", "IDR", monetaryValue);
    }

    /**
     * Format numeric input into a CURRENCY by prepending RP (if IDR), keeping
     * #dp corresponding to number with format a,b (a = divisor, b = decimal precision),
     * adding formatting separators.
     *
     * @param divisorAndPrecision One comma separated string wherein the first
     *                            part is the divisor and second part the
     *                            decimal precision. For example, an input of
     *                            "1,2" would divide by 1 and keep at most
     *                            2 decimal places.
     * @param currencyCode        ISO 4217 currency for formatting and
     *                            in the case of "IDR" - using indonesian
     *                            decimal point and thousands separators.
     * @param monetaryValue       The number to be formatted as a currency.
     * @return A formatted String of the input monetary value.
     */
    public String formatCurrencyWithDivisor(String divisorAndPrecision, String currencyCode, float monetaryValue) {
        // The currency pattern and the starting fraction digits come from the default locale. Only
        // the symbols are replaced below.
        DecimalFormat currencyFormatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
        DecimalFormatSymbols formatterSymbols = new DecimalFormatSymbols();
        // Indonesian Rupiah uses a comma for decimals and dots for grouping
        if (currencyCode.equals("IDR")) {
            formatterSymbols.setCurrencySymbol("Rp. ");
            formatterSymbols.setMonetaryDecimalSeparator(',');
            formatterSymbols.setGroupingSeparator('.');
            formatterSymbols.setMonetaryGroupingSeparator('.');
        } else {
            formatterSymbols.setCurrencySymbol("$ ");
            formatterSymbols.setMonetaryDecimalSeparator('.');
            formatterSymbols.setGroupingSeparator(',');
            formatterSymbols.setMonetaryGroupingSeparator(',');
        }
        // Needs two comma-separated integers. A missing part throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        String[] divisorAndPrecisionArray = divisorAndPrecision.split(",");
        // A divisor of 0 does not throw, because float division gives infinity or NaN.
        int divisor = Integer.parseInt(divisorAndPrecisionArray[0]);
        // Only the maximum is set, and lowering it below the minimum lowers the minimum too. For
        // example, "1000,0" prints 2500000 as 2500 with no fraction.
        currencyFormatter.setMaximumFractionDigits(Integer.parseInt(divisorAndPrecisionArray[1]));
        currencyFormatter.setDecimalFormatSymbols(formatterSymbols);
        return currencyFormatter.format(monetaryValue / divisor);
    }

    /**
     * Given an ISO 4217 currency code and a BigDecimal value, format it with two
     * decimal places, rounding half up. Primarily used to format numeric input into a
     * CURRENCY by prepending RP (if IDR), keeping 2dp, adding thousands separator.
     *
     * @param currencyCode ISO 4217 currency for formatting.
     * @param amount       The number to be formatted as a currency.
     * @return A formatted String of the input monetary value.
     */
    public String formatMoney(String currencyCode, BigDecimal amount) {
        // Amounts rejected by ValueChecks.isNonZero are printed as a zero amount with two
        // decimals.
        if (!ValueChecks.isNonZero(amount)) {
            amount = BigDecimal.ZERO;
        }

        DecimalFormat currencyFormatter = (DecimalFormat) NumberFormat.getCurrencyInstance();
        DecimalFormatSymbols formatterSymbols = new DecimalFormatSymbols();

        // if there is no currency then we just format the number simple
        if (currencyCode.equals("")) {
            formatterSymbols.setCurrencySymbol("");
            formatterSymbols.setMonetaryDecimalSeparator(',');
            formatterSymbols.setGroupingSeparator('.');
            formatterSymbols.setMonetaryGroupingSeparator('.');
        } else {
            if (currencyCode.equals("IDR")) {
                // Indonesian Rupiah uses a comma for decimals and dots for grouping
                formatterSymbols.setCurrencySymbol("Rp. ");
                formatterSymbols.setMonetaryDecimalSeparator(',');
                formatterSymbols.setGroupingSeparator('.');
                formatterSymbols.setMonetaryGroupingSeparator('.');
            } else {
                // Any other currency is shown with a dollar sign
                formatterSymbols.setCurrencySymbol("$ ");
                formatterSymbols.setMonetaryDecimalSeparator('.');
                formatterSymbols.setGroupingSeparator(',');
                formatterSymbols.setMonetaryGroupingSeparator(',');
            }
        }
        // BigDecimal holds the exact value, so HALF_UP applies as written: 1234.565 prints as
        // 1.234,57 with IDR separators.
        currencyFormatter.setRoundingMode(RoundingMode.HALF_UP);
        currencyFormatter.setMaximumFractionDigits(2);
        // Minimum equals maximum, so whole amounts still show two decimals: 5 prints as 5,00 with
        // IDR separators.
        currencyFormatter.setMinimumFractionDigits(2);
        currencyFormatter.setDecimalFormatSymbols(formatterSymbols);
        return currencyFormatter.format(amount);
    }

    /**
     * Wrapper around the formatMoney generic for our common use case as IDR.
     * Formats the BigDecimal value as indonesian rupiah of two dp.
     *
     * @param amount - The monetary value to be formatted.
     * @return A formatted string of the given Money as IDR.
     */
    public String formatIdrMoney(BigDecimal amount) {
        return formatMoney("IDR", amount);
    }

    /**
     * Format a string keeping 2dp.
     *
     * @param preciseVal A numerical value to be formatted.
     * @return An American locale formatted string.
     */
    public String formatTwoDecimals(float preciseVal) {
        // Locale.US fixes the decimal point to '.' whatever the device locale, so 3.14159 becomes
        // "3.14".
        return String.format(Locale.US, "%.2f", preciseVal);
    }

    /**
     * Wrap a string in parentheses if numerical and negative.
     *
     * @param amountString A numerical string to be checked to see if it's negative.
     * @return If negative, the given number is returned wrapped in parentheses.
     */
    public String wrapNegative(String amountString) {
        // Only the first character is dropped, so "-1.234" becomes "(1.234)". Any other string is
        // returned unchanged.
        if (isNegative(amountString)) {
            StringBuilder current = new StringBuilder("(");
            current.append(amountString.substring(1));
            current.append(")");
            amountString = current.toString();
        }
        return amountString;
    }

    /**
     * Check a String representation of a number to see if it's negative.
     *
     * @param amountString A numerical string to be checked.
     * @return true if negative, else false.
     */
    public boolean isNegative(String amountString) {
        // Only a leading minus counts, so " -5" and "(5)" are not negative. A null string throws
        // NullPointerException.
        return amountString.startsWith("-");
    }
}
