package com.sybenia.neutron.android.player.pictureinpicture.api

/** Whether the app offers picture-in-picture. */
interface PictureInPictureConfigProvider {
    val pictureInPictureEnabled: Boolean
}
