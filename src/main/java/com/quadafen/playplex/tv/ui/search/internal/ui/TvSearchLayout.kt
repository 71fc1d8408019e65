package com.quadafen.playplex.tv.ui.search.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.children
import com.sybenia.shared.android.ktx.isChildOf
import com.quadafen.playplex.tv.ui.search.R

internal class TvSearchLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @Suppress("UNUSED")
    constructor(context: Context) : this(context, null, 0)

    /**
     * These views are looked up on every access. If a view is missing, the non-null type makes the
     * access throw.
     */
    private val grid: VerticalGridView get() = findViewById<VerticalGridView>(R.id.results)!!
    private val input: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.input)!!
    private val filters: RecyclerView get() = findViewById<RecyclerView>(R.id.filters)!!

    override fun focusSearch(focused: View?, direction: Int): View? {
        // The default target is computed first so the rules below can check whether it would leave
        // the filters or the grid.
        val defaultNextFocus = super.focusSearch(focused, direction)

        // Keep the focus on the input field when the user navigates right
        if (direction == FOCUS_RIGHT && focused == input) return focused

        // Order matters here: filters win over the grid on down, and they take focus only with
        // more than one child. A null from any branch falls back to the default target, so a
        // branch that keeps focus in place must return focused, not null.
        return when {
            // From input field to filters (when visible)
            direction == FOCUS_DOWN && focused == input && filters.visibility == View.VISIBLE && filters.childCount > 1 ->
                filters.children.firstOrNull()
            // Move from input field to grid's first row first item
            // unless there are no results
            direction == FOCUS_DOWN && focused == input && grid.childCount > 0 ->
                grid.children.firstOrNull()
            // From the input field or the first filter item, search left of the grid's first item
            direction == FOCUS_LEFT && (focused == input || focused == filters.getChildAt(0)) ->
                super.focusSearch(grid.getChildAt(0), direction) ?: focused
            // Do not allow moving right out of the filters
            direction == FOCUS_RIGHT && focused.isChildOf(filters) && !defaultNextFocus.isChildOf(filters) -> focused
            // Do not allow moving right out of the grid
            direction == FOCUS_RIGHT && focused.isChildOf(grid) && !defaultNextFocus.isChildOf(grid) -> focused
            // From the voice search icon to grid's first row first item
            direction == FOCUS_DOWN && focused?.id == R.id.tvSelector -> grid.children.firstOrNull()
            // From the grid to the filters (when visible) or input field
            direction == FOCUS_UP && focused.isChildOf(grid) && !defaultNextFocus.isChildOf(grid) ->
                if (filters.visibility == View.VISIBLE && filters.childCount > 1) filters.children.firstOrNull()
                else if (input.visibility == View.VISIBLE) input
                else null
            // From the voice search icon to the input field (when visible)
            direction == FOCUS_UP && focused?.id == R.id.tvSelector ->
                if (input.visibility == View.VISIBLE) input else null
            // Default behaviour in other cases
            else -> defaultNextFocus
        } ?: defaultNextFocus
    }
}
