package com.quadafen.android.cmp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.Disposable

/**
 * The user's consent to tracking (the consent management platform): the consent notice at start, and the
 * preferences screen, telling when it is shown and when the user leaves it without saving.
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

    /** The user's choices as a US privacy (CCPA) string, such as "1YNN". */
    fun getCcpaOption(): String

    /** The user's choices in the Global Privacy Platform's form. */
    fun getGppOption(): GppOption
}
