// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws each line
// of its LineData with its points, the axes with their labels, and the legend; a tap selects the
// nearest point and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart {
    final XAxis xAxis = new XAxis();
    final YAxis axisLeft = new YAxis();
    final YAxis axisRight = new YAxis();
    final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint gridPaint = new Paint();
    final Paint gridBackgroundPaint = new Paint();
    boolean drawGridBackground = true;
    float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** This stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This stand-in does not drag. */
    public void setDragEnabled(boolean enabled) {
    }

    /** This stand-in does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    List<ILineDataSet> sets() {
        return (List<ILineDataSet>) data.getDataSets();
    }

    // Range of the data: y from zero, x up to the axis maximum when one is set.
    void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = 0;
        maxY = 0;
        for (ILineDataSet set : sets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = 0;
            maxX = 1;
        }
        // A set x axis maximum only widens the range here. In MPAndroidChart it is the fixed end
        // of the axis, even when the data runs past it.
        if (!Float.isNaN(xAxis.getAxisMaximum())) maxX = Math.max(maxX, xAxis.getAxisMaximum());
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;
    }

    RectF content() {
        float labelSpace = 40 * density;
        float legendSpace = legend.isEnabled() ? 24 * density : 0;
        return new RectF(getPaddingLeft() + (axisLeft.isDrawLabelsEnabled() ? labelSpace * 1.5f : 8 * density),
                getPaddingTop() + 8 * density + (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendSpace : 0),
                getWidth() - getPaddingRight() - (axisRight.isDrawLabelsEnabled() ? labelSpace * 1.5f : 8 * density),
                getHeight() - getPaddingBottom() - 20 * density
                        - (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? 0 : legendSpace));
    }

    float px(RectF c, float x) {
        return c.left + (x - minX) / (maxX - minX) * c.width();
    }

    float py(RectF c, float y) {
        return c.bottom - (y - minY) / (maxY - minY) * c.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRange();
        RectF c = content();
        if (drawGridBackground) {
            gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, gridBackgroundPaint);
        }
        gridPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(axisLeft.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Five grid lines and labels split the y range evenly here, whereas MPAndroidChart
        // defaults to six labels placed at rounded steps.
        for (int i = 0; i <= 4; i++) {
            float value = minY + (maxY - minY) * i / 4f;
            float y = py(c, value);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(c.left, y, c.right, y, gridPaint);
            if (axisLeft.isDrawLabelsEnabled()) canvas.drawText(axisLeft.getFormattedLabel(value), c.left - 4 * density, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(xAxis.getTextSize() * density);
        // Only TOP puts the x labels above the content. BOTH_SIDED and the INSIDE positions all
        // draw them below it here, unlike MPAndroidChart.
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top - 4 * density : c.bottom + 14 * density;
        for (float x = minX; x <= maxX; x += xAxis.getLabelStep()) {
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px(c, x), c.top, px(c, x), c.bottom, gridPaint);
            if (xAxis.isDrawLabelsEnabled()) {
                String label;
                try {
                    label = xAxis.getFormattedLabel(x);
                } catch (RuntimeException noEntry) {
                    label = "";
                }
                canvas.drawText(label, px(c, x), labelY, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, gridPaint);
        }
        // Only the left y axis is drawn here, and the right one just reserves label space, while
        // MPAndroidChart draws both by default.
        if (axisLeft.isDrawAxisLineEnabled()) {
            gridPaint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
            canvas.drawLine(c.left, c.top, c.left, c.bottom, gridPaint);
        }
        gridPaint.setStrokeWidth(0);
        linePaint.setStrokeWidth(2 * density);
        for (ILineDataSet set : sets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i > 0) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    linePaint.setColor(set.getColor());
                    canvas.drawLine(px(c, prev.getX()), py(c, prev.getY()), px(c, e.getX()), py(c, e.getY()), linePaint);
                }
                linePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(c, e.getX()), py(c, e.getY()), 4 * density, linePaint);
            }
        }
        if (legend.isEnabled()) drawLegend(canvas);
        if (drawMarkers && marker != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, px(c, highlightedEntry.getX()), py(c, highlightedEntry.getY()));
        }
    }

    void drawLegend(Canvas canvas) {
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = legend.getFormSize() * density;
        float space = legend.getXEntrySpace() * density;
        float width = 0;
        for (ILineDataSet set : sets()) width += form + space / 2 + textPaint.measureText(set.getLabel()) + space;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? getPaddingLeft()
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - width) / 2f
                : getWidth() - getPaddingRight() - width;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? getPaddingTop() + form
                : getHeight() - getPaddingBottom() - form / 2;
        for (ILineDataSet set : sets()) {
            linePaint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, y - form / 2, form / 2, linePaint);
            else if (legend.getForm() != Legend.LegendForm.NONE) canvas.drawRect(x, y - form, x + form, y, linePaint);
            x += form + space / 2;
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + space;
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        computeRange();
        RectF c = content();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = sets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(c, e.getX()) - x) + Math.abs(py(c, e.getY()) - y) / 4;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        List<ILineDataSet> sets = sets();
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= sets.size()) return null;
        ILineDataSet set = sets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }
}
