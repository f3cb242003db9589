/*
 * Size, gravity and spacing are only stored, and take effect at the next bind, which removes the
 * badge from any earlier parent and adds it to the target's parent with those values turned from
 * dp to pixels; text, colour, shape and count change at once.
 */
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the BadgeView library's badge (com.allenliu.badgeview, not served here): a small
 * round count shown over the corner of the view it is bound to, in the given size, text size,
 * gravity, shape (0 square, else round) and space in dp.
 */
public class BadgeView extends FrameLayout {

    private int widthDp = 20;
    private int heightDp = 20;
    private int gravity = Gravity.END | Gravity.TOP;
    private int marginXDp;
    private int marginYDp;
    private final GradientDrawable background = new GradientDrawable();
    private final TextView count;

    public BadgeView(Context context) {
        super(context);
        background.setColor(Color.RED);
        background.setShape(GradientDrawable.OVAL);
        setBackground(background);
        count = new TextView(context);
        count.setGravity(Gravity.CENTER);
        addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BadgeView setTextColor(int color) {
        count.setTextColor(color);
        return this;
    }

    public BadgeView setWidthAndHeight(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    public BadgeView setTextSize(int textSizeSp) {
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BadgeView setShape(int shape) {
        background.setShape(shape == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        return this;
    }

    public BadgeView setSpace(int marginXDp, int marginYDp) {
        this.marginXDp = marginXDp;
        this.marginYDp = marginYDp;
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        this.count.setText(String.valueOf(count));
        return this;
    }

    /** Shows the badge over the target, in the target's parent. */
    public BadgeView bind(View target) {
        unbind();
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp), gravity);
            params.setMargins(dp(marginXDp), dp(marginYDp), dp(marginXDp), dp(marginYDp));
            parent.addView(this, params);
        }
        return this;
    }

    /** Removes the badge from where it was shown. */
    public boolean unbind() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            return true;
        }
        return false;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
