package com.ralleria.android.neutron.search.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.search.BR
import com.ralleria.android.neutron.search.R
import com.ralleria.android.neutron.search.content.ui.internal.SuggestionTextViewModel

/**
 * A row of the phone search's suggestions list, bound as a text row.
 */
sealed interface SuggestionAdapterItem : BindableAdapterItem {

    /** The title above the suggestions. */
    class Header(title: String) : SuggestionAdapterItem {
        override val bindableItem: Any = SuggestionTextViewModel(title)
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_suggestion_item
    }

    /** A title to search for; [onClick] picks it. */
    class Suggestion(query: String, onClick: () -> Unit) : SuggestionAdapterItem {
        override val bindableItem: Any = SuggestionTextViewModel(query, onClick)
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_suggestion_item
    }
}
