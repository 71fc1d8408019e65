/*
 * Keeps the sign-in form's fields, a loading flag and an error message, and sends every direction
 * the screen should take (forgot password, create account, back, signed in) through the one
 * [navEvent] stream. A click starts at most one request at a time: [loading] blocks repeats until
 * the result comes back on the main thread. There it either emits the post sign-in direction with
 * the auth check or maps the error to a message.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.account.premium.commons.R
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The premium sign-in form: e-mail and password go to the auth SDK through [UserSignInUseCase].
 * A sign-in ends the flow with its auth check ([SignInNavDirection.PostSignInScreen]); a refusal
 * stays on the form and [errorMessage] tells why.
 */
class PremiumSignInViewModel @Inject constructor(
    private val userSignInUseCase: UserSignInUseCase,
) : ViewModel() {

    /**
     * Carries each direction the screen should take next; the screen's observer acts on it.
     */
    val navEvent = SingleLiveEvent<SignInNavDirection>()

    /**
     * Two-way bound to the e-mail field; trimmed only when the sign-in is sent.
     */
    val email = MutableLiveData("")

    /**
     * Sent exactly as typed, without trimming, so leading or trailing spaces stay part of the
     * password.
     */
    val password = MutableLiveData("")

    private val _errorMessage = MutableLiveData<IText?>(null)

    /** Why the last sign-in was refused; null while none was. */
    val errorMessage: LiveData<IText?> = _errorMessage

    private val _loading = MutableLiveData(false)

    /** True while a sign-in request is in flight. */
    val loading: LiveData<Boolean> = _loading

    private val disposables = CompositeDisposable()

    fun onSignInClick() {
        // Drops a click while a request is in flight, so one double tap cannot start two sign-ins.
        if (_loading.value == true) return
        // Clears the last refusal so it does not show beside the new attempt.
        _errorMessage.value = null
        _loading.value = true
        // Null fields become empty strings. A thrown stream error is treated as a missing
        // connection, and either way onSignInResult resets [loading].
        disposables += userSignInUseCase.execute(email.value.orEmpty().trim(), password.value.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSignInResult(it) }, { onSignInResult(OperationResult.Error(MissingConnection)) })
    }

    fun onForgotPasswordClick() {
        // Tells the reset screen which fields were filled. Nothing is trimmed here, so a field
        // holding only spaces counts as filled.
        navEvent.value = SignInNavDirection.ForgotPasswordScreen(
            isNotEmptyEmail = !email.value.isNullOrEmpty(),
            isNotEmptyPassword = !password.value.isNullOrEmpty(),
        )
    }

    fun onCreateAccountClick() {
        navEvent.value = SignInNavDirection.CreateAccountScreen
    }

    fun onBackPressed() {
        navEvent.value = SignInNavDirection.PreviousScreen
    }

    private fun onSignInResult(result: OperationResult<AuthCheckInfo, GenericError>) {
        // Reset before branching, so the form can be used again after a success or a refusal.
        _loading.value = false
        when (result) {
            is OperationResult.Success -> navEvent.value = SignInNavDirection.PostSignInScreen(result.data)
            is OperationResult.Error -> _errorMessage.value = Text.of(result.errorData.messageRes())
        }
    }

    /**
     * Each known sign-in error and a missing connection get their own text; any other error gets
     * the generic one.
     */
    private fun GenericError.messageRes(): Int = when (this) {
        SignInError.IncorrectCredentialsError -> R.string.account_premium_commons_sign_in_incorrect_credentials
        SignInError.AccountDoesNotExistsError -> R.string.account_premium_commons_sign_in_no_account
        SignInError.AccountLockedError -> R.string.account_premium_commons_sign_in_account_locked
        SignInError.EmailNotVerifiedError -> R.string.account_premium_commons_sign_in_email_not_verified
        SignInError.DeviceLimitReached -> R.string.account_premium_commons_sign_in_device_limit
        MissingConnection -> R.string.account_premium_commons_error_connection
        else -> R.string.account_premium_commons_error_generic
    }

    /**
     * Disposes a request still running, so its result never reaches a cleared view model.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
