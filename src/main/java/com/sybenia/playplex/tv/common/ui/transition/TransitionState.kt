package com.sybenia.playplex.tv.common.ui.transition

/**
 * Where the main screen's header is in a screen transition: at rest, leaving, or coming back.
 */
enum class TransitionState {
    NONE,
    EXIT,
    REENTER
}
