package com.quadafen.android.cmp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.Disposable

/**
 * The user's privacy consent choices (the consent management platform): starts the consent flow,
 * shows the consent preferences screen and tells when it is shown and when the user leaves it
 * without saving.
 */
interface ConsentManagement {

    /**
     * Shows the consent notice on [activity] once the platform is ready, when the user still has
     * to answer it. Disposing the result cancels the wait.
     */
    fun startConsentFlow(activity: AppCompatActivity): Disposable

    fun setOnShowListener(listener: () -> Unit)

    fun setOnCancelListener(listener: () -> Unit)

    /**
     * Opens the preferences over [activity]; disposing the result stops waiting for it.
     */
    fun showManagePreferences(activity: FragmentActivity): Disposable
}
