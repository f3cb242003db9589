// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils): the area of
// a chart that its data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();
}
