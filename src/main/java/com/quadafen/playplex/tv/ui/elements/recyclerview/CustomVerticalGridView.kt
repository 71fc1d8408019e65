package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

class CustomVerticalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalGridView(context, attrs, defStyleAttr) {

    /**
     * Mirrors the value passed to setNumColumns, because the last-row checks below need it.
     */
    private var numColumns: Int = 0
    var focusSearchHandler: FocusSearchHandler = FocusSearchHandler.EMPTY

    fun getNumColumns(): Int = numColumns

    @Suppress("MagicNumber")
    private fun isSelectedItemInLastRow(): Boolean {
        // Example: 10 items in 4 columns give a last row starting at 8, so positions 8 and 9
        // count. With no adapter the result is false.
        adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            val lastRowStartIndex = (itemCount / numColumns) * numColumns

            return (lastRowStartIndex until adapter.itemCount).contains(selectedPosition)
        }
        return false
    }

    private fun isLastRowComplete() = adapter?.itemCount?.rem(numColumns) == 0

    @Suppress("ReturnCount")
    override fun focusSearch(focused: View?, direction: Int): View? {
        // A handler that consumes the search decides the result, even when its nextFocus is null.
        val focusSearchHandlerResult = focusSearchHandler.searchFocus(this, focused, direction)
        if (focusSearchHandlerResult.consumed) {
            return focusSearchHandlerResult.nextFocus
        }

        var nextFocus = super.focusSearch(focused, direction)
        /**
        If the focus is still unchanged but the user is pressing down then the last row is not complete,
        so the last child gets the focus.
        Exceptions:
        * if the last row is complete
        * if one of the items from last row is selected
         */
        if (direction == View.FOCUS_DOWN && focused === nextFocus && isLastRowComplete().not() && isSelectedItemInLastRow().not()) {
            // Keeps the default result when there are no children.
            nextFocus = getChildAt(childCount - 1) ?: nextFocus
        }
        return nextFocus
    }

    /**
     * Stored before delegating, so the local copy matches the grid's value.
     */
    override fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        super.setNumColumns(numColumns)
    }
}
