/*
 * A ViewPager whose swiping can be turned off at runtime with setPagingEnabled. When paging is
 * disabled, both touch methods return false, so the pager neither intercepts its children's
 * touches nor handles its own, and swipes no longer change pages.
 */
package id.jurnal.mobile.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setPagingEnabled(boolean enable) {
        pagingEnabled = enable;
    }
}
