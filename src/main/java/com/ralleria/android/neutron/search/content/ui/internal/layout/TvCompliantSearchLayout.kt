/*
 * Redirects D-pad focus inside the search screen by overriding focusSearch and choosing a target
 * among the text field, the suggestions, the results list, the content container and the error
 * layout. Each child is looked up by id when it is read, so the layout keeps no focus state of its
 * own. Rules are checked in order and the first match wins; anything unmatched falls back to the
 * default result.
 */
package com.ralleria.android.neutron.search.content.ui.internal.layout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout
import com.sybenia.shared.android.ktx.isChildOf
import com.ralleria.android.neutron.search.content.ui.R

/*
Overrides default TV focus behavior.
Pressing UP from search results or suggestions focuses the text field.
Pressing RIGHT from the text field does not move focus.
 */
class TvCompliantSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These getters call findViewById on every access, so each id must be present in the inflated
     * layout or the non-null type will fail at runtime.
     */
    private val input: AppCompatEditText
        get() = findViewById(R.id.input)

    private val suggestions: RecyclerView
        get() = findViewById(R.id.suggestions)

    private val searchResults: RecyclerView
        get() = findViewById(R.id.search_results_recycler)

    private val searchContentContainer: FrameLayout
        get() = findViewById(R.id.search_content_container)

    private val errorLayout: PaladinErrorLayout
        get() = findViewById(R.id.errorLayout)

    /**
     * Searches downward from an empty Rect at the container's origin, which gives the topmost
     * focusable content view, or null if nothing inside can take focus.
     */
    private val firstFocusableSearchContentView: View?
        get() = FocusFinder.getInstance().findNextFocusFromRect(
            searchContentContainer, Rect(), FOCUS_DOWN
        )

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Computed before the rules because the RIGHT-from-results rule compares against where the
        // default search would have gone.
        val superResult = super.focusSearch(focused, direction)

        return when {
            // DOWN or FORWARD from the text field skips the default target and jumps straight
            // into the content.
            focused == input && (direction == FOCUS_DOWN || direction == FOCUS_FORWARD) -> firstFocusableSearchContentView
            // Returning null leaves focus on the text field.
            focused == input && direction == FOCUS_RIGHT -> null
            // LEFT from the text field is resolved as if it started from the first content view.
            focused == input && direction == FOCUS_LEFT -> super.focusSearch(firstFocusableSearchContentView, direction)
            (searchResults.focusedChild != null || suggestions.focusedChild != null) && direction == FOCUS_UP -> input
            // If the default RIGHT target lies outside the results list, for example from the last
            // item in a row, focus stays on the current item instead of leaving the list.
            direction == FOCUS_RIGHT && focused.isChildOf(searchResults) && !superResult.isChildOf(searchResults) -> focused
            // When the error layout or its direct child has no default target, the search is
            // repeated as if it started from the text field.
            superResult == null && (focused == errorLayout || focused?.parent == errorLayout) -> super.focusSearch(input, direction)
            else -> superResult
        }
    }
}
