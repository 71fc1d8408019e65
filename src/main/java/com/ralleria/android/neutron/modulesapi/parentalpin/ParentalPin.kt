package com.ralleria.android.neutron.modulesapi.parentalpin

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * What a parental PIN dialog is opened for.
 */
enum class ParentalPinFlowType {
    PIN_VERIFICATION,
    PIN_SETUP,
    PIN_REMOVAL,
    PIN_CHANGE,
}

/**
 * The outcome of one PIN entered in the dialog.
 */
enum class ParentalPinResult {
    VALID_PIN,
    INVALID_PIN,
    /** A new PIN was entered and must be confirmed. */
    NEW_PIN,
    NEW_PIN_SUCCESS,
    NEW_PIN_MISMATCH,
    NEW_PIN_WRONG_FORMAT,
}

/**
 * How a parental PIN dialog ended.
 */
sealed class ParentalPinDialogEvent : DialogEvent {
    /** The dialog ended with the PIN accepted. */
    abstract class Success : ParentalPinDialogEvent()

    object ParentalPinPassedEvent : Success()

    /** The dialog was closed without an accepted PIN. */
    object ParentalPinClosedEvent : ParentalPinDialogEvent()
}

/**
 * Shows the parental PIN dialog and tells how it ended.
 */
interface ParentalPinFlowController {
    fun startParentalPinFlow(flowType: ParentalPinFlowType): Maybe<ParentalPinDialogEvent>

    /** Builds a controller that shows its dialog in the given fragment manager. */
    interface Factory {
        fun create(fragmentManager: FragmentManager): ParentalPinFlowController
    }
}

/**
 * Asks for the parental PIN before an item plays, when the PIN is on; emits how the check ended.
 */
interface ParentalPinFlowControllerWrapper {
    fun startParentalPinFlow(item: UniversalItem): Observable<ParentalPinDialogEvent>
}
