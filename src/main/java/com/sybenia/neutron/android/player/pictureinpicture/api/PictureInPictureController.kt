package com.sybenia.neutron.android.player.pictureinpicture.api

/**
 * Takes the player screen into picture-in-picture and back, following its lifecycle.
 */
interface PictureInPictureController {
    /** The screen's views exist: the controller starts following the player. */
    fun onViewCreated()

    /** The user leaves the screen (home key): the player may go on in a window. */
    fun onUserLeaveHint()

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
}
