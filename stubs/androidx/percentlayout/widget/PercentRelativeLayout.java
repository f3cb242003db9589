// Stand-in for androidx.percentlayout's PercentRelativeLayout: a RelativeLayout whose children may
// give their size and margins as a percentage of it (layout_widthPercent, layout_heightPercent,
// layout_margin*Percent, read by name when the app declares them).
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) child.getLayoutParams()).apply(width, height);
            }
        }
        // The sizes worked out from percentages stay in each child's params after measuring, while
        // the library puts the child's own declared values back in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        float widthPercent = -1, heightPercent = -1;
        float leftMarginPercent = -1, topMarginPercent = -1, rightMarginPercent = -1, bottomMarginPercent = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.endsWith("Percent")) continue;
                float value = fraction(attrs.getAttributeValue(i));
                switch (name) {
                    case "layout_widthPercent": widthPercent = value; break;
                    case "layout_heightPercent": heightPercent = value; break;
                    case "layout_marginPercent":
                        leftMarginPercent = topMarginPercent = rightMarginPercent = bottomMarginPercent = value;
                        break;
                    // Start and end margin percentages are stored as left and right here, so they
                    // do not swap in right-to-left layouts; the library keeps them as start and
                    // end margins.
                    case "layout_marginLeftPercent": case "layout_marginStartPercent": leftMarginPercent = value; break;
                    case "layout_marginTopPercent": topMarginPercent = value; break;
                    case "layout_marginRightPercent": case "layout_marginEndPercent": rightMarginPercent = value; break;
                    case "layout_marginBottomPercent": bottomMarginPercent = value; break;
                    default: break;
                }
            }
        }

        void apply(int parentWidth, int parentHeight) {
            if (widthPercent >= 0) width = Math.round(parentWidth * widthPercent);
            if (heightPercent >= 0) height = Math.round(parentHeight * heightPercent);
            if (leftMarginPercent >= 0) leftMargin = Math.round(parentWidth * leftMarginPercent);
            if (rightMarginPercent >= 0) rightMargin = Math.round(parentWidth * rightMarginPercent);
            if (topMarginPercent >= 0) topMargin = Math.round(parentHeight * topMarginPercent);
            if (bottomMarginPercent >= 0) bottomMargin = Math.round(parentHeight * bottomMarginPercent);
        }

        // "50%" or "50.0%" (a fraction as text) gives 0.5.
        static float fraction(String text) {
            if (text == null) return -1;
            String number = text.replace("%", "").trim();
            try {
                return Float.parseFloat(number) / 100f;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
