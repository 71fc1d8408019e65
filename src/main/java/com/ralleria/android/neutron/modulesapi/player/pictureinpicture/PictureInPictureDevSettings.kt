package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

/** Debug builds' override of whether the player may continue in a picture-in-picture window. */
interface PictureInPictureDevSettings {
    val pictureInPictureEnabled: Boolean
}
