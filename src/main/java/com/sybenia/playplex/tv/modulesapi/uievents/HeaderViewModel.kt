package com.sybenia.playplex.tv.modulesapi.uievents

import androidx.lifecycle.LiveData

/** The top header's state, shared by the screens below it, which report their [UiEvent]s to it. */
interface HeaderViewModel {
    val headerVisible: LiveData<Boolean>

    fun onUiEvent(event: UiEvent)
}
