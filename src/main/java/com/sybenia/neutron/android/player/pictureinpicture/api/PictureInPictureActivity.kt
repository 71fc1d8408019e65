package com.sybenia.neutron.android.player.pictureinpicture.api

/**
 * A screen that can play in picture-in-picture; a live stream's screen never does.
 */
interface PictureInPictureActivity {
    fun isLiveActivity(): Boolean
}
