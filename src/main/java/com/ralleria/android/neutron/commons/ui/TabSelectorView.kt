package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of tabs, one child view each. A click on a tab tells the [TabClickedListener], then
 * selects it: the selected tab is marked and the [TabSelectedListener] hears its position.
 */
open class TabSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface TabSelectedListener {
        fun onTabSelected(position: Int)
    }

    fun interface TabClickedListener {
        fun onTabClicked(position: Int)
    }

    private var onTabSelectedListener: TabSelectedListener? = null
    private var onTabClickedListener: TabClickedListener? = null

    fun setOnTabSelectedListener(listener: TabSelectedListener?) {
        onTabSelectedListener = listener
    }

    fun setOnTabClickedListener(listener: TabClickedListener?) {
        onTabClickedListener = listener
    }

    /** Replaces the tabs with [tabs] and selects the first one. */
    protected fun setTabViews(tabs: List<View>) {
        removeAllViews()
        tabs.forEachIndexed { position, tab ->
            tab.setOnClickListener {
                onTabClickedListener?.onTabClicked(position)
                selectTab(position)
            }
            addView(tab)
        }
        if (tabs.isNotEmpty()) selectTab(0)
    }

    fun selectTab(position: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        onTabSelectedListener?.onTabSelected(position)
    }
}
