// Stand-in for the consent management platform (the consent vendor's notice and preferences screens behind
// com.quadafen.android.cmp.ConsentManagement), which no registry serves. It shows no screen: the notice is
// due until answered (nothing here answers it), and the preferences are shown and left at once, unsaved.
// It is in stubs/app, which the app module compiles with its sources, because it implements the app's
// ConsentManagement.
package com.quadafen.android.cmp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The consent platform for the process. It is ready once the main thread takes the call, so a
 * disposal before then shows nothing; each screen it shows tells the show listener, and leaving the
 * preferences tells the cancel listener.
 */
@Singleton
class ConsentManagementPlatform @Inject constructor() : ConsentManagement {

    private var onShow: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    @Volatile
    private var noticeAnswered = false

    override fun startConsentFlow(activity: AppCompatActivity): Disposable = whenReady {
        if (!noticeAnswered) onShow()
    }

    override fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    override fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    override fun showManagePreferences(activity: FragmentActivity): Disposable = whenReady {
        onShow()
        onCancel()
    }

    /**
     * Version 1 of the US privacy string, its fields unknown ("-"): the notice is never answered here.
     */
    override fun getCcpaOption(): String = "1---"

    /** Nothing is consented through this stand-in: an empty GPP string for no section. */
    override fun getGppOption(): GppOption = GppOption()

    private fun whenReady(action: () -> Unit): Disposable =
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(action)
}
