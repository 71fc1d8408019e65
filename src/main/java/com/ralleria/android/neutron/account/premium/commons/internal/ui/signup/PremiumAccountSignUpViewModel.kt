/*
 * Collects the sign-up form's fields and checks only that the terms box is ticked. It then builds
 * a profile and a marketing status from the fields and sends them, with the e-mail and password,
 * in one sign-up request. [loading] blocks a second submit until the result comes back on the main
 * thread, where success emits [PremiumAccountSignUpNavAction.Submit] with the auth check and a
 * refusal becomes [errorMessage]. The other clicks only post their navigation action.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.premium.commons.R
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationResult
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * The premium sign-up form: names, e-mail, password and birth date make an account through the
 * auth SDK ([UserSignUpUseCase]) once the terms are accepted; the marketing box sets the opt-in.
 * A new account ends the flow ([PremiumAccountSignUpNavAction.Submit]); a refusal stays on the
 * form and [errorMessage] tells why.
 */
class PremiumAccountSignUpViewModel @Inject constructor(
    private val userSignUpUseCase: UserSignUpUseCase,
) : ViewModel() {

    /**
     * Carries every action the form's screen should take; the screen's observer acts on each.
     */
    val navigationEvent = SingleLiveEvent<PremiumAccountSignUpNavAction>()

    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    /**
     * Null until a date is picked, then sent as its ISO text; for example 31 January 2000 becomes
     * "2000-01-31".
     */
    val birthDate = MutableLiveData<LocalDate?>(null)
    /**
     * Must be true before any request is made; a null value counts as not accepted.
     */
    val termsAccepted = MutableLiveData(false)
    /**
     * Decides between OPTED_IN and OPTED_OUT; a null value counts as declined.
     */
    val emailMarketingAccepted = MutableLiveData(false)

    private val _errorMessage = MutableLiveData<IText?>(null)

    /** Why the last submit was refused; null while none was. */
    val errorMessage: LiveData<IText?> = _errorMessage

    private val _loading = MutableLiveData(false)

    /** True while the account is being made. */
    val loading: LiveData<Boolean> = _loading

    private val disposables = CompositeDisposable()

    fun onSubmitClick() {
        // A click while the account is being made is dropped.
        if (_loading.value == true) return
        // Checked before [loading] is set, so this refusal leaves the form idle and shows only the
        // terms message.
        if (termsAccepted.value != true) {
            _errorMessage.value = Text.of(R.string.account_premium_commons_sign_up_terms_required)
            return
        }
        _errorMessage.value = null
        _loading.value = true
        // Trims both names and drops the blank ones, so " Ann " and "" leave just ["Ann"].
        val name = listOf(firstName.value, lastName.value).mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }
        // A non-kid profile with no avatar. The username is the remaining names joined by one
        // space (" Ann ", " Lee " gives "Ann Lee"), or null when both are blank.
        val profile = ProfileInput(
            isKid = false,
            avatarUrl = null,
            customAttributes = ProfileCustomAttributes(
                username = name.joinToString(" ").takeIf { it.isNotEmpty() },
                dob = birthDate.value?.toString(),
            ),
        )
        val optStatus = if (emailMarketingAccepted.value == true) MarketingOptStatus.OPTED_IN else MarketingOptStatus.OPTED_OUT
        // Unlike the password, the e-mail is trimmed, and it may be null. A thrown stream error is
        // treated as a missing connection.
        disposables += userSignUpUseCase.execute(email.value?.trim(), password.value, profile, optStatus)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSignUpResult(it) }, { onSignUpResult(OperationResult.Error(MissingConnection)) })
    }

    fun onSignInClick() {
        navigationEvent.value = PremiumAccountSignUpNavAction.ClickSignIn
    }

    fun onTermsOfUseClick() {
        navigationEvent.value = PremiumAccountSignUpNavAction.ShowTermsOfUse
    }

    fun onBackPressed() {
        navigationEvent.value = PremiumAccountSignUpNavAction.CloseSignUp
    }

    /**
     * Resets [loading] on both outcomes. An existing account, an invalid e-mail and a missing
     * connection get their own texts, and any other error gets the generic one.
     */
    private fun onSignUpResult(result: OperationResult<AuthCheckInfo, GenericError>) {
        _loading.value = false
        when (result) {
            is OperationResult.Success -> navigationEvent.value = PremiumAccountSignUpNavAction.Submit(result.data)
            is OperationResult.Error -> _errorMessage.value = Text.of(
                when (result.errorData) {
                    SignUpError.AccountAlreadyExistsError -> R.string.account_premium_commons_sign_up_account_exists
                    SignUpError.InvalidEmailError -> R.string.account_premium_commons_sign_up_invalid_email
                    MissingConnection -> R.string.account_premium_commons_error_connection
                    else -> R.string.account_premium_commons_error_generic
                }
            )
        }
    }

    /**
     * Disposes a request still running, so its result never reaches a cleared view model.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
