package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class GroupingAxisFormatter implements IAxisValueFormatter {

    public final DecimalFormat numberFormat;

    public GroupingAxisFormatter() {
        // The cast relies on the default locale returning a DecimalFormat.
        numberFormat = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Keeps the locale's symbols but forces '.' for grouping, so 1234567 prints "1.234.567".
        // A locale whose decimal separator is also '.' gets ',' for decimals instead.
        symbols.setGroupingSeparator('.');
        if (symbols.getDecimalSeparator() == '.') {
            symbols.setDecimalSeparator(',');
        }
        numberFormat.setDecimalFormatSymbols(symbols);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return numberFormat.format(value);
    }
}
