// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data): one point, with data.
package com.github.mikephil.charting.data;

public class Entry {
    float x;
    float y;
    Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
