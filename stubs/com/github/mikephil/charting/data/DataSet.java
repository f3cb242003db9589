// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data): a labelled series of
// entries with its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected final List<T> entries;
    final String label;
    final List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The entry whose x is nearest xValue (or the nearest above/below it), or null when empty. */
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        // closestToY is ignored here, whereas MPAndroidChart uses it to choose among entries with
        // the same x.
        T best = null;
        for (T entry : entries) {
            float d = entry.getX() - xValue;
            if (rounding == Rounding.UP && d < 0 || rounding == Rounding.DOWN && d > 0) continue;
            if (best == null || Math.abs(d) < Math.abs(best.getX() - xValue)) best = entry;
        }
        return best;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) this.colors.add(color);
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
