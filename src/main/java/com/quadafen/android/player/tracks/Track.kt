package com.quadafen.android.player.tracks

/**
 * One audio or caption track the player offers: its [index] in the player, the [selector] the
 * player picks it by (its language; null for the captions-off entry), the [value] shown for it,
 * its [language] and whether the media marks it as default. Selecting it hands it to its
 * [selectionListener], which tells the player.
 */
class Track(
    val index: Int,
    val selector: String?,
    val value: String,
    val language: String?,
    val isDefault: Boolean,
    private val selectionListener: SelectionListener
) {
    /** Whether this track was selected through [select]. */
    var isSelected: Boolean = false
        private set

    /** The player's id of the track: its index. */
    val id: Int
        get() = index

    /** The name shown for the track. */
    val label: String
        get() = value

    val displayName: String
        get() = value

    fun select() {
        isSelected = true
        selectionListener.onTrackSelected(this)
    }

    enum class Type { AUDIO, TEXT }

    /** Told when a track is selected. */
    interface SelectionListener {
        fun onTrackSelected(track: Track)
    }

    override fun toString() = "Track($index, $selector, $value)"
}
