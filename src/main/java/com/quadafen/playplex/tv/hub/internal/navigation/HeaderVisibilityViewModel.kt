/*
 * Decides whether the navigation header is visible, based on UI events. onUiEvent turns view
 * creation, grid-row focus and explicit show/hide requests into writes to one MutableLiveData.
 * headerVisible drops repeated values, so observers are notified only on changes.
 */
package com.quadafen.playplex.tv.hub.internal.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import javax.inject.Inject

class HeaderVisibilityViewModel @Inject constructor(
) : ViewModel(), HeaderViewModel {

    private val visible = MutableLiveData(true)

    override val headerVisible: LiveData<Boolean> = visible.distinctUntilChanged()

    private var rowIndex: Int = 0

    override fun onUiEvent(event: UiEvent) {
        when {
            // Any other event type is ignored.
            event is UiEvent.OnViewCreated -> resetToDefault()
            event is UiEvent.GridRowFocused -> updateForGridRowFocus(event.rowIndex)
            event is UiEvent.ShowNavigationBar -> handleNavigationBarVisibility(event.visible)
        }
    }

    private fun updateForGridRowFocus(rowIndex: Int) {
        // Only the first row shows the header: row 0 gives true, row 3 gives false. Setting value
        // requires the main thread.
        visible.value = (rowIndex == 0)
        this.rowIndex = rowIndex
    }

    private fun handleNavigationBarVisibility(visible: Boolean) {
        this.visible.value = visible
    }

    private fun resetToDefault() {
        visible.value = true
        rowIndex = 0
    }
}
