package com.quadafen.android.player.model

/**
 * An ad break: the [ads] played one after another at [position].
 */
data class AdPod(val position: PlayheadPosition, val ads: List<Ad>)
