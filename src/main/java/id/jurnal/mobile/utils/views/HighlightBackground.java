/*
 * Draws a full-view dimmed overlay with a transparent rounded rectangle cut out, so content behind
 * the view shows only through that area. setHighlightRect stores the rectangle and radius and
 * requests a redraw, and onDraw paints the overlay color and then clears the rectangle. Until a
 * rectangle is set, the view draws nothing of its own.
 */
package id.jurnal.mobile.utils.views;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import id.jurnal.mobile.R;

import java.util.List;

public class HighlightBackground extends View {
    public RectF bounds;
    public Paint paint = new Paint();
    public float cornerRadius = 0f;

    // CONSTRUCTOR
    public HighlightBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void setHighlightRect(List<Integer> points, float radius) {
        cornerRadius = radius;
        // Points are read as left, top, right, bottom, so the list needs at least four entries;
        // for example [10, 20, 110, 70] gives a 100 by 50 rectangle.
        bounds = new RectF(points.get(0), points.get(1), points.get(2), points.get(3));
        invalidate();
    }

    // INIT
    public final void initPaint() {
        // Drawing into its own hardware layer lets the CLEAR paint erase only this view's pixels,
        // not what lies beneath it in the window.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        paint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_bg_tour));
        // CLEAR mode punches a transparent hole where the highlight is drawn
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    // OVERRIDEN
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No rectangle yet means no overlay at all.
        if (bounds == null) return;

        // The fill must come before the rounded rectangle, because the clear only removes color
        // already drawn in this layer.
        canvas.drawColor(ContextCompat.getColor(this.getContext(), R.color.color_bg_tour));
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
