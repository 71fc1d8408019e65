package com.sybenia.neutron.android.player.pictureinpicture.api

/**
 * Whether the player may go on in a picture-in-picture window when the user leaves it.
 */
interface PictureInPictureConfigProvider {
    val pictureInPictureEnabled: Boolean
}
