package com.ralleria.android.neutron.search.content.ui.internal

/**
 * A text row of the suggestions list; a row with [onClick] can be picked.
 */
internal class SuggestionTextViewModel(
    val text: String,
    val onClick: (() -> Unit)? = null
)
