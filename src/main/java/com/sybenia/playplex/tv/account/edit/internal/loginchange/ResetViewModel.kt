/*
 * Drives the email-entry reset screen for either the change-email or the reset-password flow. The
 * injected email input view model reports validation results through onDoneActionListener, which
 * enables submit and later moves focus to it; submit sends the text to the ResetModel, and
 * handleResetResult turns the outcome into a navigation event or a field error. All Rx
 * subscriptions share one CompositeDisposable cleared in onCleared, and titleAndMessageIFA tracks
 * whether the header is in its default or moved-up layout.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

internal class ResetViewModel @Inject constructor(
    resources: Resources,
    private val model: ResetModel,
    private val changeEmailReporter: ChangeEmailReporter,
    private val loginChangeErrorMessageMapper: LoginChangeErrorMessageMapper,
    private val loginChangeReporter: LoginChangeReporter,
    appLocalConfig: AppLocalConfig,
    savedStateHandle: SavedStateHandle,
    @Named(EMAIL_INPUT_FIELD_VIEWMODEL) val emailInputViewModel: InputFieldViewModel,
    accessibilityTextUtils: AccessibilityTextUtils
) : ViewModel() {

    /**
     * Holds every subscription made here so they all end together when the view model is cleared.
     */
    private var disposables = CompositeDisposable()

    /**
     * Read from saved state only when onBackPressed first needs it.
     */
    private val resetType: ResetType by lazy { savedStateHandle.loadResetType() }

    val title: CharSequence = resources.getText(model.titleResId)

    /**
     * Holds a ResetMode value: it starts at DEFAULT, goes to CONTENT_MOVED_UP on any key action,
     * and returns to DEFAULT whenever a navigation event is set.
     */
    val titleAndMessageIFA: NonNullMutableLiveData<Int> = mutableLiveData(ResetMode.DEFAULT)

    /**
     * The subtitle resource is combined with values for its Brand and br keys: the app's name and
     * a line break.
     */
    val subtitle: IText = Text.of(
        Text.of(model.subtitleResId),
        mapOf(
            "Brand" to Text.of(appLocalConfig.appNameRes),
            "br" to Text.of("\n")
        )
    )

    val subTitleContentDescription = accessibilityTextUtils.formatBrandNameForAnnouncement(subtitle)

    /**
     * For example, a title "Reset" and a subtitle "Enter your email" give "Reset. Enter your
     * email".
     */
    val headerMessageAnnouncement = listOf(title, subtitle.get(resources)).joinToString(". ")

    val submitText: CharSequence = resources.getText(model.submitTextResId)

    val submitEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    val submitFocused: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    val navigationEvent: SingleLiveEvent<ResetNavDirection> = SingleLiveEvent()

    private val onDoneActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitEnabled(hasPassedValidation)
        }
    }

    /**
     * Wires the input field's callbacks to this view model; each error update is reported as an
     * invalid email format, on the io scheduler.
     */
    init {
        emailInputViewModel.onDoneAction = onDoneActionListener
        emailInputViewModel.onKeyAction = ::onKeyAction
        disposables += emailInputViewModel.errorUpdates
            .observeOn(Schedulers.io())
            .subscribe {
                changeEmailReporter.onInvalidFields(listOf(FieldType.EMAIL to InvalidFormatError()))
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Sends the current input text as it stands; the result is handled on the main thread.
     */
    fun submit() {
        val emailInput = emailInputViewModel.inputText.value
        disposables += model.submit(emailInput)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = ::handleResetResult)
    }

    fun onBackPressed() {
        loginChangeReporter.onBackPressed(resetType)
    }

    /**
     * Success always navigates to the success screen; an error always shows a mapped message on
     * the email field, and navigates to the error screen only when it is not a validation error.
     */
    private fun handleResetResult(resetResult: OperationResult<LoginChangeSuccess, LoginChangeError>) {
        when (resetResult) {
            is OperationResult.Success -> setNavigationEvent(ResetNavDirection.SuccessScreen(resetResult.data))
            is OperationResult.Error -> {
                if (!resetResult.errorData.isValidationError) {
                    setNavigationEvent(ResetNavDirection.ErrorScreen(resetResult.errorData))
                }
                emailInputViewModel.showError(loginChangeErrorMessageMapper.map(resetResult.errorData))
            }
        }
    }

    /**
     * Puts the header back into its default layout before posting the one-shot navigation event.
     */
    private fun setNavigationEvent(navDirection: ResetNavDirection) {
        titleAndMessageIFA.value = ResetMode.DEFAULT
        navigationEvent.value = navDirection
    }

    /**
     * Submit is enabled only for non-empty text that passed validation; when it is enabled, focus
     * moves to the submit button DELAY (100 ms) later on the main thread.
     */
    private fun updateSubmitEnabled(passedValidation: Boolean) {
        submitEnabled.value = emailInputViewModel.inputText.value.isNotEmpty() && passedValidation
        if (submitEnabled.value) {
            disposables += Completable.complete()
                .delay(DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = { submitFocused.value = true })
        }
    }

    /**
     * keyCode is not used: any key moves the content up.
     */
    internal fun onKeyAction(keyCode: Int) {
        titleAndMessageIFA.value = ResetMode.CONTENT_MOVED_UP
    }
}

private object ResetMode {
    const val DEFAULT = 1
    const val CONTENT_MOVED_UP = 2
}

private const val DELAY = 100L
