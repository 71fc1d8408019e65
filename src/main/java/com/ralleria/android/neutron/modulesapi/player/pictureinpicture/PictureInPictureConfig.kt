package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

/** Whether the flavor lets the player continue in a picture-in-picture window. */
data class PictureInPictureConfig(val pictureInPictureEnabled: Boolean)
