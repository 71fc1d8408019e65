/*
 * Holds the reset form's e-mail and turns each submit into one reset request whose result, success
 * or failure, becomes a single message for the screen. The screen binds [email] and reads
 * [message], and the navigation controller pops back when [closeEvent] fires. Results are observed
 * on the main thread because they are written with LiveData.value, which must be set there.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.account.premium.commons.R
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordError
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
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
 * The premium password reset: the auth SDK sends a reset e-mail to the typed address
 * ([ResetPasswordUseCase]); [message] tells that it was sent, or why not. [closeEvent] leaves.
 */
class PremiumResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ViewModel() {

    val email = MutableLiveData("")

    private val _message = MutableLiveData<IText?>(null)

    /** The outcome of the last request; null before one. */
    val message: LiveData<IText?> = _message

    val closeEvent = SingleLiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    fun onSubmitClick() {
        // Clears the previous outcome first, so an old sent or error message does not stay on
        // screen while the new request runs.
        _message.value = null
        // A null field becomes the empty string. Each submit adds a subscription that is disposed
        // only in onCleared. A thrown stream error, as opposed to an error result, is shown as a
        // missing connection.
        disposables += resetPasswordUseCase.execute(email.value.orEmpty().trim())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onResult(OperationResult.Error(MissingConnection)) })
    }

    fun onBackPressed() {
        closeEvent.value = Unit
    }

    /**
     * Picks the string by the result's error: none means the e-mail went out, an unknown account
     * and a missing connection get their own texts, and any other error gets the generic one.
     */
    private fun onResult(result: OperationResult<Unit, GenericError>) {
        _message.value = Text.of(
            when (result.errorData) {
                null -> R.string.account_premium_commons_reset_password_sent
                ResetPasswordError.AccountDoesNotExistError -> R.string.account_premium_commons_sign_in_no_account
                MissingConnection -> R.string.account_premium_commons_error_connection
                else -> R.string.account_premium_commons_error_generic
            }
        )
    }

    /**
     * Disposes a request still running, so its result is never written into a cleared view model.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
