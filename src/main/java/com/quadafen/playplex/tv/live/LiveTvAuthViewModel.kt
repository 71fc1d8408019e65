/*
 * Controls whether the live TV screen shows sign-in or the logged-in view, through data binding.
 * The first read of signedIn starts a subscription to auth status; its emissions set signedIn, and
 * errors go to the exception handler. The two visibility properties are computed from authRequired
 * and signedIn and declared dependent on them for binding. Call onDestroy to dispose the
 * subscription.
 */
package com.quadafen.playplex.tv.live

import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.error.BaseExceptionHandler
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedOut
import com.quadafen.playplex.utils.delegates.disposable
import com.quadafen.playplex.utils.delegates.observable.onFirstAccess

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class LiveTvAuthViewModel @Inject constructor(
    private val authStatusProvider: AuthStatusProvider,
    private val exceptionHandler: BaseExceptionHandler
) : ObservableViewModel() {
    /**
     * Holds the auth status subscription so onDestroy can dispose it.
     */
    private var tveDisposable: Disposable? by disposable(null)

    @get:Bindable
    var authRequired by bindable(true)
    // The auth status subscription starts when signedIn is first read
    @get:Bindable
    var signedIn by bindable(false)
        .onFirstAccess { subscribeToAuthStatus(authStatusProvider) }
        private set
    @get:Bindable
    var streamTitle by bindable<String>("")

    @get:Bindable("signedIn", "authRequired")
    val signInScreenVisibility: Int
        get() = if (showSignIn()) View.VISIBLE else View.GONE

    /**
     * Depends on signInScreenVisibility rather than the raw flags, and is always its opposite.
     */
    @get:Bindable("signInScreenVisibility")
    val loggedInScreenVisibility: Int
        get() = if (showSignIn()) View.GONE else View.VISIBLE

    fun onDestroy() {
        tveDisposable?.dispose()
    }

    /**
     * For example, authRequired false hides sign-in even when signedOut; authRequired true with
     * signedIn false shows it.
     */
    private fun showSignIn(): Boolean =
        authRequired && !signedIn

    private fun subscribeToAuthStatus(authStatusProvider: AuthStatusProvider) {
        tveDisposable =
            authStatusProvider.getStatus()
                .subscribeBy(
                    onError = exceptionHandler::handleError,
                    onNext = {
                        signedIn = when (it) {
                            is AuthStatusSignedIn -> true
                            is AuthStatusSignedOut -> false
                        }
                    }
                )
    }
}
