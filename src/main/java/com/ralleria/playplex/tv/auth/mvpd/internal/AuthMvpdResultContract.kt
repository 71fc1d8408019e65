/*
 * Activity result contract that starts TvAuthMvpdActivity with the requested action type in its
 * extras and turns the finished activity's result code into a success flag.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.sybenia.shared.android.util.intent.IntentFactory
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType

internal class AuthMvpdResultContract(val intentFactory: IntentFactory) : ActivityResultContract<AuthMvpdActionType, Boolean>() {
    override fun createIntent(context: Context, input: AuthMvpdActionType): Intent {
        return intentFactory.create(context, TvAuthMvpdActivity::class.java).apply {
            putExtra(MVPD_ACTION_KEY, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK counts as success; RESULT_CANCELED or any other code yields false, and
        // the returned intent is never read.
        return when (resultCode) {
            Activity.RESULT_OK -> true
            else -> false
        }
    }

    companion object {
        val MVPD_ACTION_KEY: String = "MVPD_ACTION_KEY"
    }
}
