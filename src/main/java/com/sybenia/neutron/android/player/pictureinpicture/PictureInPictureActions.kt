package com.sybenia.neutron.android.player.pictureinpicture

/**
 * The custom control the picture-in-picture window offers: pause while the video plays, play while
 * it is paused, none while an ad is paused.
 */
enum class PictureInPictureActions {
    PLAY,
    PAUSE,
    NONE
}
