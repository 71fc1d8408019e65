/*
 * Holds the Innovid overlay's visibility as a state flow for data binding. View visibility codes
 * passed to setVisibility become an InnovidViewState that is visible only for View.VISIBLE, so
 * INVISIBLE and GONE both mean hidden. Repeated equal states are dropped.
 */
package com.quadafen.android.player.innovid

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class InnovidViewModel @Inject internal constructor() : ViewModel() {

    /**
     * Starts at View.GONE, so the overlay stays hidden until a change arrives.
     */
    private val _visibilityFlowMutableStateFlow: MutableStateFlow<Int> = MutableStateFlow(View.GONE)

    public val innovidViewState: StateFlow<InnovidViewState> =
        _visibilityFlowMutableStateFlow
            .map { InnovidViewState(visible = Visible(it == View.VISIBLE), dataTestId = null) }
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = InnovidViewState(visible = Visible(false), dataTestId = null)
            )

    public fun setVisibility(visibility: Int): Job =
        viewModelScope.launch { _visibilityFlowMutableStateFlow.emit(visibility) }
}
