package com.spyhunter99.supertooltips;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the SuperToolTips library's manager (com.spyhunter99.supertooltips, not served
 * here): shows a tooltip's text in a popup below the view it is for, with a small arrow pointing at
 * it and, when asked, a shadow; a tap anywhere closes it.
 */
public class ToolTipManager {

    private final Activity context;
    private PopupWindow window;

    public ToolTipManager(Activity context) {
        this.context = context;
    }

    public void showToolTip(ToolTip toolTip, View anchor) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView arrow = new TextView(context);
        arrow.setText("\u25B2");
        arrow.setTextColor(toolTip.color);
        content.addView(arrow);
        TextView text = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setText(toolTip.text);
        text.setTextColor(toolTip.textColor);
        text.setBackgroundColor(toolTip.color);
        if (toolTip.shouldShowShadow) {
            text.setElevation(padding / 2f);
        }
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
