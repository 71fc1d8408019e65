package com.quadafen.android.player.controls

/** The user's caption setting: whether captions are to be shown. */
interface CaptionSettings {
    fun showCaptions(): Boolean
}
