/*
 * Drives a TV provider-activation screen. It fetches an activation code and URL, waits for the
 * final sign-in status of that code, runs an authorization check, and then publishes a success,
 * error or cancel navigation event. Each step's Rx result is pushed into an OperationState
 * LiveData whose side-effect lambda starts the next step or routes errors to handleError, so the
 * chain runs from activation data to activation result to auth check. The view binds to loading,
 * code, url and contentVisible, which are derived from those states. Every subscription is held in
 * one CompositeDisposable that onCleared clears.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.error.TVAlertErrorMessage
import com.ralleria.playplex.tv.auth.mvpd.internal.reporter.TveAuthenticatorReporter
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Fulfils ActivationNavigationEventPublisher through the three SingleLiveEvent overrides declared
 * further down.
 */
class ActivationViewModel @Inject constructor(
    private val reporter: TveAuthenticatorReporter,
    private val authCheckUseCase: AuthCheckUseCase,
    private val getActivationDataUseCase: GetActivationDataUseCase,
    private val observeActivationCodeUseCase: ObserveActivationCodeUseCase,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    accessibilityProvider: AccessibilityProvider
) : ViewModel(), ActivationNavigationEventPublisher {

    /**
     * Holds every Rx subscription this view model starts, so clearing it in onCleared stops all
     * pending work at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks only the current code's status subscription, so it can be replaced when a new code
     * arrives.
     */
    private var activationResultDisposable: Disposable? = null

    /**
     * Seeded once with the screen-reader state at construction; nothing here updates it
     * afterwards.
     */
    val accessibilityEnabled = mutableLiveData(accessibilityProvider.isScreenReaderEnabled)
    val cancelActivationAlert = SingleLiveEvent<Void>()

    private val activationDataState =
        SideEffectLiveData<OperationState<ActivationDataEntity, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                // A successful fetch immediately starts watching that code, so each new code also
                // starts a new status watch.
                observeActivationResult(it.data.activationCode)
            }
            newState.doOnError {
                handleError(it.errorData)
            }
        }

    private val activationResultState =
        SideEffectLiveData<OperationState<ActivationCodeStatusEntity, NetworkErrorModel>>(OperationState.Idle) { newState ->
            newState.doOnSuccess {
                // Any final status other than SUCCEEDED shows the generic activation error alert;
                // it does not retry.
                if (it.data.signInStatus == ActivationCodeStatusEntity.SignInStatus.SUCCEEDED) {
                    getAuthStates()
                } else {
                    errorNavigationEvent.value =
                        TVAlertErrorMessage(Text.of(R.string.tve_provider_activation_error))
                }
            }
            newState.doOnError {
                handleError(it.errorData)
            }
        }

    private val authCheckState =
        SideEffectLiveData<OperationState<AuthCheckInfo, NetworkErrorModel>>({ newState ->
            newState.doOnSuccess {
                when (val result = it.data) {
                    is AuthCheckInfo.Authorized -> {
                        val contentAccessMethod = result.contentAccessMethod
                        val mvpdId = contentAccessMethod.providerCode
                        // A null cobranding yields a null name here and a null logo below; the
                        // login is still reported.
                        val cobrandName = contentAccessMethod.getCobranding()?.name
                        reporter.onLoginSuccess(mvpdId, cobrandName)
                        val logoUrl = contentAccessMethod.getCobranding()?.logoUrl
                        // The success event carries the cobranding logo URL, or an empty string
                        // when none exists; login is reported either way.
                        successNavigationEvent.value = logoUrl.orEmpty()
                    }
                    is AuthCheckInfo.Unauthorized -> {
                        errorNavigationEvent.value =
                            TVAlertErrorMessage(Text.of(R.string.tv_auth_mvpd_error_unauthorized))
                    }
                }
            }
            newState.doOnError {
                // On auth-check failure, the dropping of content access starts before the error
                // alert is posted.
                signOutUnauthorizedUser()
                handleError(it.errorData)
            }
        })

    private val dropContentAccessState =
        mutableLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle)

    val loading: LiveData<Boolean> =
        activationDataState.map { it.inProgress }.distinctUntilChanged()
    val code = activationDataState.mapSuccess { it.successData?.activationCode.orEmpty() }
        .distinctUntilChanged()

    // Spaces between the characters so screen readers spell the code out
    val codeDescription =
        activationDataState.mapSuccess { it.successData?.activationCode.orEmpty().replace("", " ") }
            .distinctUntilChanged()
    val url =
        activationDataState.mapSuccess { it.successData?.activationUrl.orEmpty() }
            .distinctUntilChanged()
    /**
     * Content shows while result polling or the auth check is in progress, or once activation data
     * has succeeded. It stays hidden during the first fetch, when all three are false.
     */
    val contentVisible = anyTrue(
        activationResultState.map { it.inProgress },
        authCheckState.map { it.inProgress },
        activationDataState.map { it.success }
    ).distinctUntilChanged()

    override val errorNavigationEvent = SingleLiveEvent<TVAlertErrorMessage>()
    override val cancelFlowNavigationEvent = SingleLiveEvent<Void>()
    override val successNavigationEvent = SingleLiveEvent<String>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every LiveData above
     * already exists when this subscribes. Moving the block higher would subscribe to
     * uninitialized fields.
     */
    init {
        getActivationData()
        reporter.onEnteredReport()
    }

    private fun getActivationData() {
        // Called both on creation and from actionNewCode. Each call adds a fresh subscription
        // whose success replaces the previous code's status watch.
        disposables += getActivationDataUseCase.execute()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(activationDataState)
    }

    internal fun observeActivationResult(code: String) {
        // CompositeDisposable.remove also disposes the old subscription, so the status of a
        // superseded code is no longer observed.
        activationResultDisposable?.let { disposables.remove(it) }
        val disposable = observeActivationCodeUseCase
            .execute(code)
            .lastOrError()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(activationResultState)
        disposables += disposable
        activationResultDisposable = disposable
    }

    internal fun getAuthStates() {
        disposables += authCheckUseCase.execute(true)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(authCheckState)
    }

    internal fun signOutUnauthorizedUser() {
        disposables += dropContentAccessUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOnMain()
            .startWithProgress()
            .subscribe(dropContentAccessState)
    }

    /**
     * Reports the error's code first, then shows an alert built from the same error's title and
     * subtitle.
     */
    internal fun handleError(errorData: NetworkErrorModel) {
        reporter.onError(errorData.getReportedCode())
        errorNavigationEvent.value =
            TVAlertErrorMessage(errorData.getErrorTitle(), errorData.getErrorSubtitle())
    }

    fun actionNewCode() {
        // The nav id is set before the press is reported, so that event carries this screen label.
        reporter.updateNavId("Activation Screen:Get new code")
        reporter.onGetNewCodePressed()
        getActivationData()
    }

    fun actionCancel() {
        reporter.updateNavId("Activation Screen:Cancel Button")
        reporter.onCancelPressed()
        // Fires the local cancel alert and the publisher's cancel-flow event, in that order, on
        // every press.
        cancelActivationAlert.call()
        cancelFlowNavigationEvent.call()
    }
}
