package r2;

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
 * Stand-in for the badge library's badge view (not served here): a small round count shown over the
 * corner of the view it is bound to. {@code h} sets the text colour, {@code j} the size in dp,
 * {@code i} the text size, {@code e} the gravity, {@code f} the shape (0 square, else round),
 * {@code g} the margins in dp, {@code d} the count, {@code a} binds it to a view and {@code l}
 * unbinds it.
 */
public class b_2 extends TextView {

    private int widthDp = 20;
    private int heightDp = 20;
    private int gravity = Gravity.END | Gravity.TOP;
    private int marginXDp;
    private int marginYDp;
    private final GradientDrawable background = new GradientDrawable();

    public b_2(Context context) {
        super(context);
        background.setColor(Color.RED);
        background.setShape(GradientDrawable.OVAL);
        setBackground(background);
        setGravity(Gravity.CENTER);
    }

    public b_2 h(int color) {
        setTextColor(color);
        return this;
    }

    public b_2 j(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    public b_2 i(int textSizeSp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return this;
    }

    public b_2 e(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public b_2 f(int shape) {
        background.setShape(shape == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        return this;
    }

    public b_2 g(int marginXDp, int marginYDp) {
        this.marginXDp = marginXDp;
        this.marginYDp = marginYDp;
        return this;
    }

    public b_2 d(int count) {
        setText(String.valueOf(count));
        return this;
    }

    /** Shows the badge over the target, in the target's parent. */
    public b_2 a(View target) {
        l();
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp), gravity);
            params.setMargins(dp(marginXDp), dp(marginYDp), dp(marginXDp), dp(marginYDp));
            parent.addView(this, params);
        }
        return this;
    }

    /** Removes the badge from where it was shown. */
    public b_2 l() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
