/*
 * Tab view that inflates its label layout into itself and can show or hide a dot badge after the
 * text. The text view is looked up again on every call instead of being cached.
 */
package ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import id.jurnal.mobile.R

class TabItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

	/**
	 * View.inflate with this view as root attaches the layout and returns the root, so view is the
	 * tab itself.
	 */
	private val view = View.inflate(context, R.layout.tab_item_with_badge, this)

	private fun getTextView() = view.findViewById<AppCompatTextView>(R.id.tvTabName)

	fun setText(resId: Int) {
		getTextView().text = context.getString(resId)
	}

	fun setTextColor(colorStateList: ColorStateList) {
		getTextView().setTextColor(colorStateList)
	}

	/**
	 * The badge is the end-side compound drawable, which moves to the left in right-to-left
	 * layouts. Hiding it clears the drawable and sets padding to 0, so the label does not keep the
	 * margin_12 gap.
	 */
	fun setBadgeVisible(isVisible: Boolean) {
		val badgeDrawable: Drawable? =
			if (isVisible) ContextCompat.getDrawable(context, R.drawable.ic_dot) else null
		val badgePadding =
			if (isVisible) resources.getDimensionPixelSize(R.dimen.margin_12) else 0
		getTextView().apply {
			TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
				this,
				null,
				null,
				badgeDrawable,
				null
			)
			compoundDrawablePadding = badgePadding
		}
	}
}
