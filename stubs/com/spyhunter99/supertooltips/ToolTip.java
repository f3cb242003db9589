package com.spyhunter99.supertooltips;

/**
 * Stand-in for the SuperToolTips library's tooltip (com.spyhunter99.supertooltips, not served
 * here): the text, its colours, whether it casts a shadow, and how it comes into view.
 */
public class ToolTip {

    /** How the tooltip comes into view: from the view it is shown for. */
    public enum AnimationType {
        FROM_MASTER_VIEW
    }

    CharSequence text = "";
    int color = 0xFF424242;
    int textColor = 0xFFFFFFFF;
    boolean shouldShowShadow;
    AnimationType animationType = AnimationType.FROM_MASTER_VIEW;

    public ToolTip withText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ToolTip withColor(int color) {
        this.color = color;
        return this;
    }

    public ToolTip withTextColor(int color) {
        textColor = color;
        return this;
    }

    public ToolTip withShadow() {
        shouldShowShadow = true;
        return this;
    }

    public ToolTip withAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }
}
