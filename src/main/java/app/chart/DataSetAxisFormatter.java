/*
 * Turns an axis value into a label: the first comma-separated field of the string data on the
 * entry nearest in x.
 */
package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DataSetAxisFormatter implements IAxisValueFormatter {

    public final DataSet dataSet;

    public DataSetAxisFormatter(DataSet dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // CLOSEST rounding picks the nearest entry, so an axis value of 2.4 with entries at 2 and
        // 3 uses the entry at 2.
        Entry entry = dataSet.getEntryForXValue(value, 0.0F, DataSet.Rounding.CLOSEST);
        String data = (String) entry.getData();
        String[] parts = data.split(",");
        return parts[0];
    }
}
