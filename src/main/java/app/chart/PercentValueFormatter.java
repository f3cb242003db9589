/*
 * Formats values as percentages with exactly two decimals and thousands grouping, followed by "
 * %". This output replaces PercentFormatter's own.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter extends PercentFormatter {

    public DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        // In a locale using '.' for decimals and ',' for grouping, 12.5 becomes "12.50" and 1234.5
        // becomes "1,234.50".
        decimalFormat = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public String getFormattedValue(float percent, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(percent) + " %";
    }
}
