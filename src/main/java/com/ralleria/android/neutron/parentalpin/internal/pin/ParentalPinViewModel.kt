package com.ralleria.android.neutron.parentalpin.internal.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCase
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.commons.ui.toast.ToastData
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.internal.reporting.ParentalPinReporter
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The PIN flow screen: sets, changes or deletes the parental PIN, by the [ParentalPinFlowType] of
 * its arguments (PIN_SETUP when none). Each step takes one PIN ([PinConfigFactory]); a wrong one
 * shows the step's error and may be typed again. The end of the flow is sent as the PIN dialog's
 * result ([ParentalPinDialogEvent]), with its toast ([toastEvent]), and the screen closes
 * ([finishEvent]).
 */
open class ParentalPinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val deleteParentalPinUseCase: DeleteParentalPinUseCase,
    private val parentalPinFlowUseCase: ParentalPinInputUseCase,
    private val reporter: ParentalPinReporter,
    private val parentalPinToastDataFactory: ParentalPinToastDataFactory,
    pinConfigFactory: PinConfigFactory,
) : ViewModel() {

    val flowType: ParentalPinFlowType =
        savedStateHandle.get<ParentalPinFlowType>(SAVED_STATE_ARGUMENT_KEY) ?: ParentalPinFlowType.PIN_SETUP

    private val steps = pinConfigFactory.create(flowType)

    private val stepIndex = MutableLiveData(0)

    private var newPin: String? = null

    val pinEntry = MutableLiveData("")

    private val _pinHidden = MutableLiveData(true)

    /** True while the typed PIN shows as dots. */
    val pinHidden: LiveData<Boolean> = _pinHidden

    private val _title = MutableLiveData(steps.first().message)

    /** The current step's title. */
    val title: LiveData<Int> = _title

    private val _errorMessage = MutableLiveData<Int?>(null)

    /** The error of the last PIN typed in this step, or null. */
    val errorMessage: LiveData<Int?> = _errorMessage

    val toastEvent = SingleLiveEvent<ToastData>()

    /** The flow ended: true when it did what it was opened for. */
    val finishEvent = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    private val currentStep: PinStepConfig get() = steps[stepIndex.value ?: 0]

    fun onTogglePinVisibility() {
        _pinHidden.value = _pinHidden.value != true
    }

    fun onSubmitClicked() {
        reporter.onSubmitClicked(flowType)
        val step = currentStep
        disposables += parentalPinFlowUseCase.execute(flowType, step, pinEntry.value.orEmpty(), newPin)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> onPinResult(step, result) }
    }

    fun onCancelClicked() {
        reporter.onCancelClicked(flowType)
        dialogEventEmitter.sendEvent(RESULT_TAG, ParentalPinDialogEvent.ParentalPinClosedEvent)
        finishEvent.value = false
    }

    private fun onPinResult(step: PinStepConfig, result: ParentalPinResult) {
        val entered = pinEntry.value.orEmpty()
        pinEntry.value = ""
        when (result) {
            ParentalPinResult.VALID_PIN -> if (isLastStep) onFlowPassed() else nextStep()
            ParentalPinResult.NEW_PIN -> {
                newPin = entered
                nextStep()
            }
            ParentalPinResult.NEW_PIN_SUCCESS -> onFlowPassed()
            ParentalPinResult.INVALID_PIN,
            ParentalPinResult.NEW_PIN_MISMATCH,
            ParentalPinResult.NEW_PIN_WRONG_FORMAT -> _errorMessage.value = (step as? PinStepConfig.Default)?.errorMessage
        }
    }

    private val isLastStep: Boolean get() = (stepIndex.value ?: 0) == steps.size - 1

    private fun nextStep() {
        _errorMessage.value = null
        stepIndex.value = (stepIndex.value ?: 0) + 1
        _title.value = currentStep.message
    }

    private fun onFlowPassed() {
        val end = if (flowType == ParentalPinFlowType.PIN_REMOVAL) deleteParentalPinUseCase.execute() else Completable.complete()
        disposables += end.observeOn(AndroidSchedulers.mainThread()).subscribe({
            toastEvent.value = parentalPinToastDataFactory.create(flowType)
            dialogEventEmitter.sendEvent(RESULT_TAG, ParentalPinDialogEvent.ParentalPinPassedEvent)
            finishEvent.value = true
        }, {
            dialogEventEmitter.sendEvent(RESULT_TAG, ParentalPinDialogEvent.ParentalPinClosedEvent)
            finishEvent.value = false
        })
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        /** The PIN dialog's result key: listeners of the dialog hear the flow's end too. */
        const val RESULT_TAG = "ParentalPinDialogResult"
    }
}
