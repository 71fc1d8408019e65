/*
 * Drives a multi-step parental PIN dialog: the flow type read from the saved dialog argument
 * selects an ordered list of steps, and a step index walks through them. Each submit passes the
 * current step, the typed PIN and any stored new PIN to a validation use case. The result then
 * advances the index, sets an error flag, or sends a passed event. Title, button texts and
 * visibility are LiveData derived from the index and the error flag, so the view only observes
 * them. Cancel sends a closed or passed event through the dialog event bus.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.utils.DialogWithArgument
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinDialogArgument
import com.ralleria.android.neutron.parentalpin.internal.ui.PinStepConfig.StepType
import com.ralleria.android.neutron.parentalpin.internal.usecase.UpdateCurrentPinUseCase
import com.ralleria.android.neutron.parentalpin.internal.usecase.ValidatePinUseCase
import com.ralleria.android.neutron.parentalpin.internal.usecase.ValidatePinUseCaseFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class ParentalPinDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val dialogEventEmitter: DialogEventBusEmitter,
    private val updateCurrentPinUseCase: UpdateCurrentPinUseCase,
    validatePinUseCaseFactory: ValidatePinUseCaseFactory
) : ViewModel(), DialogWithArgument<ParentalPinDialogArgument> {

    /**
     * Flows without a Success step finish by sending the passed event from their last step.
     * PIN_CHANGE instead ends on an INFO step, whose close button reports success.
     */
    companion object {
        // Ordered dialog steps for each PIN flow
        private val stepsConfig: Map<ParentalPinFlowType, Array<out PinStepConfig>> = mapOf(
            ParentalPinFlowType.PIN_VERIFICATION to arrayOf(
                PinStepConfig.Default(
                    StepType.VERIFY,
                    R.string.parental_pin_verification_title,
                    R.string.parental_pin_verification_error
                )
            ),
            ParentalPinFlowType.PIN_SETUP to arrayOf(
                PinStepConfig.Default(
                    StepType.NEW,
                    R.string.parental_pin_setup_title,
                    R.string.parental_pin_setup_error
                ),
                PinStepConfig.Default(
                    StepType.CONFIRM,
                    R.string.parental_pin_confirmation_title,
                    R.string.parental_pin_confirmation_error
                )
            ),
            ParentalPinFlowType.PIN_REMOVAL to arrayOf(
                PinStepConfig.Default(
                    StepType.VERIFY,
                    R.string.parental_pin_removal_title,
                    R.string.parental_pin_removal_error
                )
            ),
            ParentalPinFlowType.PIN_CHANGE to arrayOf<PinStepConfig>(
                PinStepConfig.Default(
                    StepType.VERIFY,
                    R.string.parental_pin_verification_title,
                    R.string.parental_pin_verification_error
                ),
                PinStepConfig.Default(
                    StepType.NEW,
                    R.string.parental_pin_setup_title,
                    R.string.parental_pin_setup_error
                ),
                PinStepConfig.Default(
                    StepType.CONFIRM,
                    R.string.parental_pin_confirmation_title,
                    R.string.parental_pin_confirmation_error
                ),
                PinStepConfig.Success(
                    StepType.INFO,
                    R.string.parental_pin_change_success
                )
            )
        )
    }

    /**
     * Set when validation answers NEW_PIN; it is passed back into validation on the CONFIRM step
     * and saved once that step succeeds.
     */
    private var newPin: String? = null

    private val disposables = CompositeDisposable()
    private val flowType: ParentalPinFlowType = savedStateHandle.argument.flowType
    private val validatePinUseCase: ValidatePinUseCase by lazy {
        validatePinUseCaseFactory.create(flowType)
    }
    /**
     * Throws if flowType has no entry in stepsConfig; each of the four flow types listed there has
     * one.
     */
    private val config: Array<out PinStepConfig> by lazy { stepsConfig[flowType]!! }

    private val currentStepIndex: NonNullMutableLiveData<Int> = mutableLiveData(0)
    private val showExceptionMessage: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * True on a Success step or after an error. When true, it hides the PIN entry and positive
     * button and turns cancel into close.
     */
    private val showInformationDialog: LiveData<Boolean> = currentStepIndex.combineLatest(showExceptionMessage) {
        _,
        isExceptionShown ->
        currentStep is PinStepConfig.Success || isExceptionShown!!
    }

    val pinEntryVisible: LiveData<Boolean> = showInformationDialog.map { isInfoDialog ->
        !isInfoDialog
    }
    val pinEntry: NonNullMutableLiveData<String> = mutableLiveData("")

    /**
     * Error text comes only from Default steps, and a Success step has no error text. For example,
     * an error on PIN_CHANGE step 3 falls back to the verification title.
     */
    val dialogTitle: LiveData<Int> = currentStepIndex.combineLatest(showExceptionMessage) { _, isExceptionShown ->
        if (isExceptionShown!!) {
            (currentStep as? PinStepConfig.Default)?.errorMessage
        } else {
            currentStep.message
        } ?: R.string.parental_pin_verification_title
    }

    val positiveButtonVisible: LiveData<Boolean> = showInformationDialog.map { isInfoDialog ->
        !isInfoDialog
    }
    /**
     * On the last step the button reads confirm, otherwise next. In PIN_SETUP the CONFIRM step
     * shows confirm; in PIN_CHANGE it shows next, because the Success step follows.
     */
    val positiveButtonText: LiveData<Int> = currentStepIndex.map { step ->
        if (isLastStep) R.string.parental_pin_dialog_confirm else R.string.parental_pin_dialog_next
    }
    val negativeButtonText: LiveData<Int> = showInformationDialog.map { isInfoDialog ->
        if (isInfoDialog) R.string.parental_pin_dialog_close else R.string.parental_pin_dialog_cancel
    }

    /**
     * Evaluated on each access, so LiveData mappers that call it see the step for the latest
     * index.
     */
    private val currentStep get() = config[currentStepIndex.value]

    private val isLastStep get() = currentStepIndex.value == totalSteps - 1
    private val totalSteps get() = config.size

    fun onSubmitButtonClicked() {

        // Both an error and an invalid result end with the error flag set. Any other outcome goes
        // through processPinResult.
        val disposeOnClear = validatePinUseCase
            .execute(currentStep, pinEntry.value, newPin)
            .subscribeBy(
                onError = { showExceptionMessage.value = true },
                onSuccess = { pinValidationResult -> processPinResult(pinValidationResult) }
            )
        disposables += disposeOnClear
    }

    fun onCancelButtonClicked() {
        // Closing the info step that ends a change counts as passing the dialog.
        val resultEvent = if (currentStep is PinStepConfig.Success) ParentalPinDialogEvent.ParentalPinPassedEvent
        else ParentalPinDialogEvent.ParentalPinClosedEvent
        sendPinDialogEvent(resultEvent)
    }

    private fun sendPinDialogEvent(event: ParentalPinDialogEvent) {
        // Listeners on the event bus receive results under this key.
        dialogEventEmitter.sendEvent("ParentalPinDialogResult", event)
    }

    /**
     * Worked example for PIN_CHANGE: VERIFY answers VALID_PIN and is not last, so the index moves
     * to 1. NEW stores the PIN and moves to 2. CONFIRM starts the update and moves to 3, the
     * Success step. For PIN_SETUP, CONFIRM is index 1, the last step, so the passed event is sent
     * at once.
     */
    private fun processPinResult(event: ParentalPinResult) {
        val isTotalStepCompleted = when (event) {
            ParentalPinResult.VALID_PIN -> {
                isLastStep
            }

            ParentalPinResult.NEW_PIN -> {
                // Read before pinEntry is cleared below, otherwise an empty string would be
                // stored.
                newPin = pinEntry.value
                false
            }

            ParentalPinResult.NEW_PIN_SUCCESS -> {
                newPin?.let {
                    // The save result is not observed here; the subscription is only kept so it is
                    // disposed on clear.
                    disposables += updateCurrentPinUseCase.execute(it).subscribe()
                }
                isLastStep
            }

            ParentalPinResult.INVALID_PIN,
            ParentalPinResult.NEW_PIN_MISMATCH,
            ParentalPinResult.NEW_PIN_WRONG_FORMAT -> {
                // While this flag stays set, the index stops advancing and the information view
                // with a close button is shown.
                showExceptionMessage.value = true
                false
            }

            else -> false
        }

        // Cleared after every result, so the next step starts with an empty field.
        pinEntry.value = ""

        // Advance to the next step unless the flow finished or an error is shown
        if (isTotalStepCompleted) {
            sendPinDialogEvent(ParentalPinDialogEvent.ParentalPinPassedEvent)
        } else if (!showExceptionMessage.value) {
            currentStepIndex.value += 1
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels validation and PIN update subscriptions that are still pending.
        disposables.clear()
    }
}
