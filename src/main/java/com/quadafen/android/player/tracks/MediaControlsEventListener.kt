package com.quadafen.android.player.tracks

/**
 * Told what the user does on the media controls and the track menu: play/pause, the ad's learn
 * more, track choices and the menu's settings, close and back.
 */
interface MediaControlsEventListener {
    /** [isPlaying] is the state when the button was clicked. */
    fun playPauseClicked(isPlaying: Boolean)

    fun learnMoreClicked()

    /** The language selected now per track type. */
    fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, String>)

    fun trackSelected(selectedType: Track.Type, language: String, translatedName: String)

    fun videoSettingsClicked()

    fun onXCloseAudioAndSubtitleClicked()

    fun onAudioAndSubtitleBackPressed()
}
