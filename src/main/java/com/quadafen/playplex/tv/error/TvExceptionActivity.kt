/*
 * Holds id constants for the TV error screen and an IntentFactory extension that builds the intent
 * opening TvExceptionActivity with an error code and message.
 */
package com.quadafen.playplex.tv.error

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.utils.intent.IntentFactory

const val TV_EXCEPTION_RETRY_ID = 0L
const val TV_EXCEPTION_OK_ID = 1L
const val TV_EXCEPTION_ALEXA_ID = 2L

fun IntentFactory.createForTvError(context: Context, errorRequestCode: Int, errorMessage: String = ""): Intent
        = create(context, TvExceptionActivity::class.java).apply {
    // NEW_TASK lets a non-activity Context start this activity.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    putExtra("EXTRA_KEY_ERROR_CODE", errorRequestCode)
    putExtra("EXTRA_KEY_ERROR_MESSAGE", errorMessage)
}
