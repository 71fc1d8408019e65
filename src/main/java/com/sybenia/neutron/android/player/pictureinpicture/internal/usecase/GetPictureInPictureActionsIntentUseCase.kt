package com.sybenia.neutron.android.player.pictureinpicture.internal.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * The broadcast a picture-in-picture control sends to the player screen: the "CLOSE_PIP_WINDOW"
 * action with the control's type ("PIP_CONTROL_TYPE"), which the screen's receiver reads. The
 * intent is kept to this app's package.
 */
class GetPictureInPictureActionsIntentUseCase @Inject constructor() {

    fun execute(controlType: Int, requestCode: Int, context: Context): PendingIntent {
        val intent = Intent("CLOSE_PIP_WINDOW")
            .setPackage(context.packageName)
            .putExtra("PIP_CONTROL_TYPE", controlType)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
