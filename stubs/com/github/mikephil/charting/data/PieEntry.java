// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data): a labelled slice value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return getY();
    }
}
