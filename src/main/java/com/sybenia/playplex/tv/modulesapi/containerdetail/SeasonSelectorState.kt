package com.sybenia.playplex.tv.modulesapi.containerdetail

/** The states of the season selector of a details screen. */
enum class SeasonSelectorState { Unfocused, Focused, Expanding, Expanded, Collapsing }
