package com.sybenia.playplex.tv.modulesapi.uievents

/** What a screen under the top header tells the header about, so it can show or hide itself. */
sealed class UiEvent {
    object OnViewCreated : UiEvent()

    data class GridRowFocused(val rowIndex: Int) : UiEvent()

    /** The content scrolled vertically by [dy] pixels. */
    data class ScrollChanged(val dy: Int) : UiEvent()

    object ScrollSettled : UiEvent()

    data class ShowNavigationBar(val visible: Boolean) : UiEvent()
}
