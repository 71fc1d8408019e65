// Stand-in for the auth SDK's TV provider web login client (com.ralleria.android.auth.api.mvpd.client),
// which no registry serves. It opens the provider's login page ({base}/mvpds/{code}/login) in a browser;
// no provider signs anyone in here, so the login it was started for always ends left by the user. It is in
// stubs/app because it answers with the app's OperationResult.
package com.ralleria.android.auth.api.mvpd.client

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import com.ralleria.android.auth.api.base.androidui.ActivityResult
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Runs one TV provider's web login: starts it, then reads the login window's result. */
class MvpdWebLoginClient(private val serverUrl: String) {

    /** Opens [mvpdCode]'s login page through [launcher], for a result; fails when no browser can. */
    fun startLoginFlow(
        launcher: ActivityLauncher,
        mvpdCode: String
    ): Single<OperationResult<Unit, LaunchingMvpdWebLoginFlowError>> = Single.fromCallable {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$serverUrl/mvpds/${Uri.encode(mvpdCode)}/login"))
        try {
            launcher.launchActivity(intent, LOGIN_REQUEST_CODE)
            OperationResult.Success(Unit)
        } catch (exception: ActivityNotFoundException) {
            OperationResult.Error(LaunchingMvpdWebLoginFlowError.BrowserNotInstalledError)
        }
    }

    /** The login's outcome: a result of another request is ignored; the login itself ends left by the user. */
    fun handleActivityResult(result: ActivityResult): Single<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>> =
        Single.just(
            OperationResult.Success(
                MvpdWebLoginSuccess(cancelled = true, ignore = result.requestCode != LOGIN_REQUEST_CODE)
            )
        )

    companion object {
        const val LOGIN_REQUEST_CODE = 4711
    }
}
