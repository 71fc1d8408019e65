package com.sybenia.playplex.tv.modulesapi.containerdetail

/** Told when the season selector changes state or a season gets focus. */
interface SeasonSelectorEvent {
    fun onSeasonSelectorStateChanged(newState: SeasonSelectorState, oldState: SeasonSelectorState?) = Unit

    fun onSeasonItemFocused(newSelection: Int, oldSelection: Int?) = Unit
}
