package com.allenliu.badgeview;

import android.content.Context;

/**
 * Stand-in for the BadgeView library's factory (com.allenliu.badgeview, not served here):
 * {@code create} makes a badge.
 */
public class BadgeFactory {

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
