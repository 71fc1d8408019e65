package com.ralleria.android.neutron.modulesapi.search

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * What the phone's generic search layout binds: the search field (its hint, the query it is set
 * to, its changes, submits and focus), the progress and the toolbar with its back button.
 */
interface SearchGenericViewModel {
    val toolbarHasBackgroundColor: Boolean
    val isTitleVisible: Boolean
    val searchQueryHintText: IText
    val isProgressVisible: LiveData<Boolean>
    val isToolbarVisible: LiveData<Boolean>
    val selectedQuery: SingleLiveEvent<String>

    fun onSearchQueryChanged(query: String?)

    fun onSearchQuerySubmit(query: String?)

    fun onSearchViewFocusChanged(hasFocus: Boolean)

    fun onBackPressed()
}
