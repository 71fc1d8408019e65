package com.quadafen.playplex.tv.modulesapi.mediasession

import android.app.PendingIntent

/** The intent that opens the player from the media session. */
interface MediaSessionPendingIntentProvider {
    fun getIntent(): PendingIntent
}
