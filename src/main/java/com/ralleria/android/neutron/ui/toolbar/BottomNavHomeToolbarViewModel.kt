package com.ralleria.android.neutron.ui.toolbar

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The home toolbar's view model where the screen sits above the bottom navigation bar, which holds
 * search and settings itself: the toolbar shows neither button.
 */
class BottomNavHomeToolbarViewModel @Inject constructor() : ViewModel(), ToolbarViewModel {
    override val settingsAvailable = false
    override val searchAvailable = false
    override val toolbarEvents: SingleLiveEvent<ToolbarViewModel.ToolbarEvent> = SingleLiveEvent()
}
