/*
 * Labels chart values as grouped whole numbers and hides any value that is not positive.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class WholeNumberValueFormatter implements IValueFormatter {

    public DecimalFormat decimalFormat;

    public WholeNumberValueFormatter() {
        // DecimalFormat rounds half-even, so 1234.6 prints as "1,235" in a locale with ','
        // grouping.
        decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Zero and negative values return an empty string, so no label text appears for them.
        if (value > 0) {
            return decimalFormat.format(value);
        } else {
            return "";
        }
    }
}
