package com.quadafen.android.cmp

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable

/**
 * The user's consent to tracking (the consent management platform).
 */
interface ConsentManagement {
    /**
     * Shows the consent notice on [activity] once the platform is ready, when the user still has
     * to answer it. Disposing the result cancels the wait.
     */
    fun startConsentFlow(activity: AppCompatActivity): Disposable
}
