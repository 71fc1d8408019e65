package com.quadafen.android.cmp

import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.Disposable

/**
 * The user's privacy consent choices: shows the consent preferences screen and tells when it is
 * shown and when the user leaves it without saving.
 */
interface ConsentManagement {

    fun setOnShowListener(listener: () -> Unit)

    fun setOnCancelListener(listener: () -> Unit)

    /**
     * Opens the preferences over [activity]; disposing the result stops waiting for it.
     */
    fun showManagePreferences(activity: FragmentActivity): Disposable
}
