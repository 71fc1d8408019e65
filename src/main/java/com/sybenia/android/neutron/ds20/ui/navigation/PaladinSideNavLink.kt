/*
 * Builds a side-navigation link in code: a horizontal row holding an indicator strip, an icon and
 * a title, placed in the ConstraintLayout base with a focus background. Only shrink and expand
 * change the title's visibility. The indicator is switched separately through
 * updateIndicatorVisibility, so the caller decides when it shows.
 */
package com.sybenia.android.neutron.ds20.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sybenia.android.neutron.ds20.ui.R

/**
 * A side navigation link: its icon, its title (shown while the menu is expanded) and an
 * indicator beside the link that has the focus.
 */
class PaladinSideNavLink @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PaladinSideNavItemView(context, attrs, defStyleAttr) {

    private val indicator = View(context)
    private val icon = ImageView(context)
    private val title = TextView(context)

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The indicator is INDICATOR_WIDTH wide and as tall as the row.
            addView(indicator, LinearLayout.LayoutParams(INDICATOR_WIDTH, LayoutParams.MATCH_PARENT))
            addView(icon)
            addView(title)
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // INVISIBLE, not GONE, keeps the indicator's width reserved, so the icon and title don't
        // shift when it appears.
        indicator.visibility = View.INVISIBLE
        // The link starts in its collapsed form, the same as after shrink.
        title.visibility = View.GONE
        setBackgroundResource(R.drawable.tv_focus_background)
    }

    override fun setTitle(title: String) {
        this.title.text = title
    }

    override fun setImageResource(resId: Int) {
        icon.setImageResource(resId)
    }

    override fun shrink() {
        title.visibility = View.GONE
    }

    override fun expand() {
        title.visibility = View.VISIBLE
    }

    fun updateIndicatorVisibility(shouldShow: Boolean) {
        indicator.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    private companion object {
        /**
         * This is raw pixels and is not scaled by density: on a density-2 screen it is 2dp wide.
         */
        const val INDICATOR_WIDTH = 4
    }
}
