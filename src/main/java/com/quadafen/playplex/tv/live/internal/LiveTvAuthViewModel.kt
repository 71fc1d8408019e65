/*
 * Decides whether the live TV screen shows a sign-in prompt or the logged-in content. An auth
 * status stream, subscribed once at construction, sets signedIn. authRequired starts true and is
 * left for callers to change. The two flags combine into a View visibility for the sign-in screen,
 * and the logged-in visibility is derived from it as its opposite. The subscription is disposed
 * only in onDestroy, which the owner has to call itself.
 */
package com.quadafen.playplex.tv.live.internal

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.kotlin.properties.disposable
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedOut
import com.quadafen.playplex.tv.live.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LiveTvAuthViewModel @Inject constructor(
    authStatusProvider: AuthStatusProvider,
    appLocalConfig: AppLocalConfig,
    private val exceptionHandler: BaseExceptionHandler
) : ViewModel() {

    private var tveDisposable: Disposable? by disposable(null)

    val authRequired: NonNullMutableLiveData<Boolean> = mutableLiveData(true)
    val signedIn: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Recomputes when either flag changes. The lambda ignores its arguments and reads both values
     * through showSignIn, so authRequired true with signedIn false gives VISIBLE.
     */
    val signInScreenVisibility: LiveData<Int> = combineLatest(signedIn, authRequired)
    { _, _ -> if (showSignIn()) View.VISIBLE else View.GONE }

    /**
     * Uses the sign-in visibility only as a change trigger. It re-evaluates showSignIn, so the two
     * visibilities come out opposite.
     */
    val loggedInScreenVisibility: LiveData<Int> = signInScreenVisibility.map {
        if (showSignIn()) View.GONE else View.VISIBLE
    }

    val liveTvSignInMessage: IText = Text.of(
        R.string.live_tv_sign_in_message,
        "Brand" to appLocalConfig.applicationId
    )

    val streamTitle: NonNullMutableLiveData<String> = mutableLiveData("")

    /**
     * False whenever the combined value is GONE or has not been set.
     */
    val signInScreenPresent: Boolean get() = signInScreenVisibility.value == View.VISIBLE

    init {
        subscribeToAuthStatus(authStatusProvider)
    }

    fun onDestroy() {
        tveDisposable?.dispose()
    }

    /**
     * Both flags must agree: a signed-in user, or auth not being required, hides the prompt.
     */
    private fun showSignIn() = authRequired.value && !signedIn.value

    private fun subscribeToAuthStatus(authStatusProvider: AuthStatusProvider) {
        // Maps each status to signedIn. An error goes to the exception handler and, as usual for
        // Rx, ends the stream, so signedIn keeps its last value.
        tveDisposable = authStatusProvider.status.subscribeBy(
            onError = exceptionHandler::handle,
            onNext = {
                signedIn.value = when (it) {
                    is AuthStatusSignedIn -> true
                    is AuthStatusSignedOut -> false
                }
            }
        )
    }
}
