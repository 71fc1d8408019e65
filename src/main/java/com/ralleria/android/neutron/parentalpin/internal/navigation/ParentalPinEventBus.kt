package com.ralleria.android.neutron.parentalpin.internal.navigation

import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The parental PIN dialog's result, read from the dialog event bus under the tag the dialog's view
 * model sends it with.
 */
internal class ParentalPinEventBus @Inject constructor(
    private val dialogEventBus: DialogEventBus
) {
    /** Completes with the first result the dialog sends after subscription. */
    fun getParentalPinEvent(): Maybe<ParentalPinDialogEvent> =
        dialogEventBus.getEvents(toString(), PARENTAL_PIN_DIALOG_RESULT_TAG)
            .ofType(ParentalPinDialogEvent::class.java)
            .firstElement()

    private companion object {
        const val PARENTAL_PIN_DIALOG_RESULT_TAG = "ParentalPinDialogResult"
    }
}
