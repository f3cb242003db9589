package tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the tooltip library (not served here): shows a builder's text in a popup below the
 * view it is for, with a small arrow pointing at it when asked; a tap anywhere closes it.
 */
public class Tooltip {

    private final Context context;
    private PopupWindow window;

    public Tooltip(Context context) {
        this.context = context;
    }

    public void show(TooltipBuilder builder, View anchor) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.arrowVisible) {
            TextView arrow = new TextView(context);
            arrow.setText("\u25B2");
            arrow.setTextColor(builder.backgroundColor);
            content.addView(arrow);
        }
        TextView text = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setBackgroundColor(builder.backgroundColor);
        content.addView(text);
        content.setOnClickListener(v -> dismiss());
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }
}
