/*
 * Data-binding adapters that let search layouts set a SearchView's query, hint, listeners, length
 * limit, colors and font from XML, plus a click handler for search items. Each adapter does
 * nothing when its value is null, except the listener adapters, which install a listener
 * regardless. The color adapters reach into the SearchView's own magnifier icon, close button and
 * text field by their appcompat ids. Query and click listeners are tracked on the view under
 * dedicated ids, so a rebind can swap out the earlier listener.
 */
package com.ralleria.android.neutron.search.internal

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.StringBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.search.R

/**
 * Alpha out of 255 applied to hint text, so 102 gives the hint about 40% opacity; for example
 * white 0xFFFFFFFF becomes 0x66FFFFFF.
 */
const val SEARCH_HINT_TEXT_COLOR_ALPHA = 102

@BindingAdapter(value = ["query", "submitQueryOnChange"], requireAll = false)
fun SearchView.query(query: String?, submitQueryOnChange: Boolean?) {
    // A null query keeps the current text; a missing submitQueryOnChange defaults to false, so
    // setting the text does not submit it.
    query?.let {
        setQuery(query, submitQueryOnChange ?: false)
    }
}

@BindingAdapter("queryHint")
fun SearchView.queryHint(queryHint: IText?) {
    queryHint?.let {
        setQueryHint(it.get(resources))
    }
}

@BindingAdapter("onQueryFocusChanged")
fun SearchView.onQueryFocusChanged(listener: BooleanBindingConsumer?) {
    // The listener is set even when the bound consumer is null, in which case focus changes are
    // simply ignored.
    setOnQueryTextFocusChangeListener { _, hasFocus ->
        listener?.invoke(hasFocus)
    }
}

@BindingAdapter(value = ["onQueryChanged", "onQuerySubmit", "clearFocusOnSubmit"], requireAll = false)
fun SearchView._searchQueryListener(
    onQueryChanged: StringBindingConsumer?,
    onQuerySubmit: StringBindingConsumer?,
    clearFocusOnSubmit: Boolean?,
) {
    val queryTextListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            onQuerySubmit?.invoke(query)
            if (clearFocusOnSubmit == true) {
                clearFocus()
            }
            // Returning false leaves the SearchView free to run its default submit action after
            // the callback.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            onQueryChanged?.invoke(newText)
            // Returning true marks the change as handled by this listener.
            return true
        }
    }
    // Replace the previously tracked listener, if any
    val oldListener = ListenerUtil.trackListener(this, R.id.search_query_listener, queryTextListener)
    // The old listener is cleared before the new one is installed, so only the latest binding's
    // callbacks receive query events.
    if (oldListener !== queryTextListener) {
        if (oldListener != null) {
            setOnQueryTextListener(null)
        }
        setOnQueryTextListener(queryTextListener)
    }
}

@BindingAdapter("maxLength")
fun SearchView._maxLength(maxLength: Int?) {
    maxLength?.let {
        val searchEditText = findViewById<EditText>(R.id.search_src_text)
        // Replaces any existing input filters on the search field with a single length limit.
        searchEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
    }
}

@BindingAdapter("iconsAndTextColor")
fun SearchView._iconsAndTextColor(color: Int?) {
    color?.let {
        val searchIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchIcon.setColorFilter(it)

        val clearButton = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        clearButton.setColorFilter(it)

        val searchEditText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(color)
        // The hint uses the same color at reduced alpha, so it reads lighter than the typed text.
        searchEditText.setHintTextColor(
            ColorUtils.setAlphaComponent(
                it,
                SEARCH_HINT_TEXT_COLOR_ALPHA
            )
        )
    }
}

@BindingAdapter("iconsColor")
fun SearchView._iconsColor(color: Int?) {
    color?.let {
        val searchIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchIcon.setColorFilter(it)

        val clearButton = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        clearButton.setColorFilter(it)
    }
}

@BindingAdapter("textColor")
fun SearchView._textColor(color: Int?) {
    color?.let {
        val searchEditText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(color)
        searchEditText.setHintTextColor(
            ColorUtils.setAlphaComponent(
                it,
                SEARCH_HINT_TEXT_COLOR_ALPHA
            )
        )
    }
}

/**
 * Unlike textColor, the hint gets the full color with no alpha applied.
 */
@BindingAdapter("textAndHintColor")
fun SearchView._textAndHintColor(color: Int?) {
    color?.let {
        val searchEditText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(color)
        searchEditText.setHintTextColor(color)
    }
}

@BindingAdapter("font")
fun SearchView._font(font: Int?) {
    font?.let {
        val searchEditText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        // The font id is resolved through ResourcesCompat using the text field's context.
        searchEditText.typeface = ResourcesCompat.getFont(searchEditText.context, font)
    }
}

@BindingAdapter("onSearchItemClick")
fun ConstraintLayout._onSearchItemClick(listener: OnSearchItemClicked?) {
    val clickListener = View.OnClickListener {
        // The column count is read from resources on each click, so it reflects the resources in
        // effect at click time rather than at bind time.
        listener?.invoke(resources.getInteger(R.integer.search_grid_column_count))
    }
    // Replace the previously tracked listener, if any
    val oldListener = ListenerUtil.trackListener(this, R.id.search_on_search_item_click, clickListener)
    if (oldListener !== clickListener) {
        if (oldListener != null) {
            setOnClickListener(null)
        }
        setOnClickListener(clickListener)
    }
}
