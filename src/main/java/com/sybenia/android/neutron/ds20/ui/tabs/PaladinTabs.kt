package com.sybenia.android.neutron.ds20.ui.tabs

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData

/**
 * The design system's row of tabs: one tab per [TabData], each carrying the data's id, and a
 * listener told the index of the tab picked.
 */
class PaladinTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /** The tab shown as selected, or null while there is none. */
    val selectedTab: Tab?
        get() = selectedTabPosition.takeIf { it >= 0 }?.let(::getTabAt)

    private var onTabSelected: ((Int) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onTabSelected?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) = Unit

            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    /** Tells [listener] the index of each tab selected from now on. */
    fun setOnTabSelectedListener(listener: ((Int) -> Unit)?) {
        onTabSelected = listener
    }

    /** Replaces the tabs with one per [tabsData], in order; the first is selected without a call to the listener. */
    fun setTabsData(tabsData: List<TabData>) {
        val listener = onTabSelected
        onTabSelected = null
        removeAllTabs()
        tabsData.forEach { data ->
            addTab(newTab().setText(data.title.get(resources)).setId(data.id))
        }
        onTabSelected = listener
    }
}
