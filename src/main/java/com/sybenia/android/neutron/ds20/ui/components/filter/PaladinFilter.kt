package com.sybenia.android.neutron.ds20.ui.components.filter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * The design system's filter list: a column of filter items (a browse screen's categories, a
 * details page's seasons), each focusable on its own; the screen around it moves focus in and out.
 * A click on an item tells the listener its index and marks it selected.
 */
open class PaladinFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onFilterClick: ((Int) -> Unit)? = null

    /** True while the list keeps focus from its items (its descendant focusability is blocked). */
    val blocksChildrenFocusability: Boolean
        get() = descendantFocusability == ViewGroup.FOCUS_BLOCK_DESCENDANTS

    init {
        orientation = VERTICAL
    }

    fun setOnFilterClickListener(listener: ((Int) -> Unit)?) {
        onFilterClick = listener
    }

    /** Shows one item per title; the item at [selectedIndex] is marked selected. */
    fun setFilters(titles: List<CharSequence>, selectedIndex: Int = 0) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(AppCompatTextView(context).apply {
                text = title
                isFocusable = true
                isClickable = true
                isSelected = index == selectedIndex
                setOnClickListener {
                    select(index)
                    onFilterClick?.invoke(index)
                }
            })
        }
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }
}
