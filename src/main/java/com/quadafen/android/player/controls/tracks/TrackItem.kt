package com.quadafen.android.player.controls.tracks

/**
 * One row of the controls' track menu: the [name] shown, whether it is the selected track, its
 * [state] and the listener told when the user picks it.
 */
class TrackItem(
    val name: String,
    val isSelected: Boolean,
    val state: State,
    private val selectionListener: SelectionListener
) {
    /** Picks this track; a disabled one can't be picked. */
    fun select() {
        if (state == State.Active) {
            selectionListener.selected()
        }
    }

    enum class State { Active, Disable }

    interface SelectionListener {
        fun selected()
    }
}
