// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): draws the slices
// of its PieData round a hole with a centre text; a tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart {
    final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CharSequence centerText = "";
    float centerTextSize = 12f;
    float holeRadiusPercent = 50f;
    boolean drawHole = true;
    boolean usePercentValues;
    boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /**
     * Stored but never read, and no slice values or labels are drawn at all, unlike
     * MPAndroidChart, which writes them on the slices.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /** This stand-in does not rotate. */
    public void setRotationEnabled(boolean enabled) {
    }

    PieDataSet dataSet() {
        return data == null || data.getDataSets().isEmpty() ? null : (PieDataSet) data.getDataSets().get(0);
    }

    float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        return total;
    }

    RectF circle() {
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = dataSet();
        RectF circle = circle();
        float total = set == null ? 0 : total(set);
        if (total > 0) {
            float angle = 270f;
            float shift = set.getSelectionShift() * density;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = 360f * Math.abs(entry.getValue()) / total;
                RectF oval = new RectF(circle);
                if (entry == highlightedEntry) oval.inset(-shift / 2, -shift / 2);
                else oval.inset(shift / 2, shift / 2);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, Math.max(0, sweep - set.getSliceSpace()), true, slicePaint);
                angle += sweep;
            }
        }
        // Only the white hole is drawn here; MPAndroidChart also draws a translucent ring round it
        // by default.
        if (drawHole) {
            holePaint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2f * holeRadiusPercent / 100f, holePaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float y = circle.centerY() - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, circle.centerX(), y, textPaint);
            y += lineHeight;
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        PieDataSet set = dataSet();
        RectF circle = circle();
        float dx = x - circle.centerX(), dy = y - circle.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float total = set == null ? 0 : total(set);
        if (total <= 0 || distance > circle.width() / 2f || drawHole && distance < circle.width() / 2f * holeRadiusPercent / 100f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - 270f;
        while (angle < 0) angle += 360f;
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
            if (angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        PieDataSet set = dataSet();
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }
}
