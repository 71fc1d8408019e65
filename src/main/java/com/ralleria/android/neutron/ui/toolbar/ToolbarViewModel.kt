package com.ralleria.android.neutron.ui.toolbar

import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * Backs the phone home's toolbar: which of its search and settings buttons show, and their clicks,
 * which it hands to the screen as [toolbarEvents].
 */
interface ToolbarViewModel {
    val settingsAvailable: Boolean
    val searchAvailable: Boolean
    val toolbarEvents: SingleLiveEvent<ToolbarEvent>

    fun onSearchClick() {
        toolbarEvents.value = ToolbarEvent.ShowSearchClickedEvent
    }

    fun onSettingsClick() {
        toolbarEvents.value = ToolbarEvent.ShowSettingsClickedEvent
    }

    /** What the toolbar asks the screen to open. */
    sealed class ToolbarEvent {
        object ShowSearchClickedEvent : ToolbarEvent()
        object ShowSettingsClickedEvent : ToolbarEvent()
    }
}
