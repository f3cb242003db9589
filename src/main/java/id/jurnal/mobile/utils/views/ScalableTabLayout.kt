/*
 * Before each measure pass, gives every tab view in the first child strip a minimum width equal to
 * an even share of the offered width. It then lets TabLayout measure as usual.
 */
package id.jurnal.mobile.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

/**
 * A subclass of TabLayout that scales in size depending on its parent width
 */
class ScalableTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val childCount: Int = slidingTabStrip.childCount
        // With no tabs the loop is skipped, which also avoids dividing by zero.
        if (childCount > 0) {
            // Integer division: a width of 1000 across 3 tabs gives each tab at least 333, and the
            // remainder of 1 is dropped.
            val gap = View.MeasureSpec.getSize(widthMeasureSpec) / childCount
            for (i in 0 until childCount) {
                val tab = slidingTabStrip.getChildAt(i)
                tab.minimumWidth = gap
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
