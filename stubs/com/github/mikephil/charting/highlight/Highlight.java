// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): the selected value.
package com.github.mikephil.charting.highlight;

public class Highlight {
    final float x;
    final float y;
    final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
