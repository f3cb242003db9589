/*
 * Turns a Float into plain US-format text with up to six decimals and no grouping, so 1234.5f
 * gives "1234.5". Any value that fails the ValueChecks.isNotNull check gives "0".
 */
package app.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalFormatter {
	public static String formatDecimal(Float number){
		if(ValueChecks.isNotNull(number)){
			DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
			decimalFormat.setMaximumFractionDigits(6);
			decimalFormat.setMinimumFractionDigits(0);
			decimalFormat.setGroupingUsed(false);
			return decimalFormat.format(number);
		} else {
			return "0";
		}
	}
}
