// Stand-in for BubbleLayout (com.daasuu.bl): a FrameLayout drawn as a rounded speech bubble with
// an arrow on its left edge, its children inside. Colour and arrow side are read by name
// (bl_bubbleColor, bl_arrowDirection) when the app declares them.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    static final int LEFT = 0, RIGHT = 1, TOP = 2, BOTTOM = 3;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Path path = new Path();
    final float arrowSize;
    final float cornerRadius;
    int arrowDirection = LEFT;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Arrow and corner size are fixed at 8dp here; the library's attributes for them, such as
        // bl_arrowWidth, bl_arrowHeight, bl_cornersRadius and bl_arrowPosition, and its stroke
        // attributes, have no effect.
        arrowSize = 8 * density;
        cornerRadius = 8 * density;
        paint.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("bl_bubbleColor".equals(name)) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                paint.setColor(resId != 0 ? context.getColor(resId) : attrs.getAttributeIntValue(i, Color.WHITE));
            } else if ("bl_arrowDirection".equals(name)) {
                arrowDirection = attrs.getAttributeIntValue(i, LEFT);
            }
        }
        setWillNotDraw(false);
        int a = (int) arrowSize;
        setPadding(getPaddingLeft() + (arrowDirection == LEFT ? a : 0), getPaddingTop() + (arrowDirection == TOP ? a : 0),
                getPaddingRight() + (arrowDirection == RIGHT ? a : 0), getPaddingBottom() + (arrowDirection == BOTTOM ? a : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), a = arrowSize;
        RectF body = new RectF(arrowDirection == LEFT ? a : 0, arrowDirection == TOP ? a : 0,
                w - (arrowDirection == RIGHT ? a : 0), h - (arrowDirection == BOTTOM ? a : 0));
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        float cx = Math.min(body.centerX(), body.left + 2 * a + cornerRadius);
        float cy = Math.min(body.centerY(), body.top + 2 * a + cornerRadius);
        switch (arrowDirection) {
            case RIGHT: path.moveTo(body.right, cy - a); path.lineTo(w, cy); path.lineTo(body.right, cy + a); break;
            case TOP: path.moveTo(cx - a, body.top); path.lineTo(cx, 0); path.lineTo(cx + a, body.top); break;
            case BOTTOM: path.moveTo(cx - a, body.bottom); path.lineTo(cx, h); path.lineTo(cx + a, body.bottom); break;
            default: path.moveTo(body.left, cy - a); path.lineTo(0, cy); path.lineTo(body.left, cy + a); break;
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
