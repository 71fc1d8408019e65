/*
 * Supplies the PendingIntent that a media session uses to open TvPlayerActivity.
 */
package com.ralleria.playplex.tv.player.internal.voice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionPendingIntentProvider

import javax.inject.Inject

class MediaSessionPendingIntentProviderImpl @Inject constructor(val context: Context) : MediaSessionPendingIntentProvider {

    /**
     * FLAG_IMMUTABLE is added only from API 23, where it exists; FLAG_CANCEL_CURRENT cancels any
     * earlier intent with the same REQUEST_CODE before creating this one.
     */
    private val PENDING_FLAG =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            PendingIntent.FLAG_CANCEL_CURRENT
        else
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE

    override fun getIntent(): PendingIntent {
        val intent = Intent(context, TvPlayerActivity::class.java)
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, PENDING_FLAG)
    }
}
