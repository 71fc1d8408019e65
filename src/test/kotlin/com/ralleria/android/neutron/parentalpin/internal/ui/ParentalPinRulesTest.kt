/*
 * Drives ParentalPinDialogViewModel directly through the verification, setup and change flows and
 * checks the title each step ends on, then checks how ParentalPinFlowControllerImpl reports the
 * outcome. dialog() builds each view model with the flow in its saved state, the shared
 * DialogEventBusEmitter, and use cases over a ParentalPinStore on the default shared preferences.
 * The controller listens on the same emitter wrapped in ParentalPinEventBus, so the closing event
 * of a view model reaches the Observable the controller returned. With the PIN turned off in
 * ParentalPinConfig, the controller passes without adding a fragment.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui

import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinDialogArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerImpl
import com.ralleria.android.neutron.parentalpin.internal.usecase.GetCurrentPinUseCaseImpl
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinStore
import com.ralleria.android.neutron.parentalpin.internal.usecase.UpdateCurrentPinUseCase
import com.ralleria.android.neutron.parentalpin.internal.usecase.ValidatePinUseCaseFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The PIN dialog's steps per flow, its error and success ends, and how the result reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class ParentalPinRulesTest {

    /**
     * The same emitter goes into every view model and into the controller; this is how the cancel
     * click in the change test reaches the controller's result.
     */
    private val bus = DialogEventBusEmitter()
    /**
     * Robolectric gives each test a fresh application, so a PIN stored in one test does not carry
     * over to the next.
     */
    private val store = ParentalPinStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    /**
     * The flow arrives in the saved state under the "argument" key, as a dialog's arguments would.
     */
    private fun dialog(flow: ParentalPinFlowType) = ParentalPinDialogViewModel(
        SavedStateHandle(mapOf("argument" to ParentalPinDialogArgument(flow))),
        bus,
        UpdateCurrentPinUseCase(store),
        ValidatePinUseCaseFactory(GetCurrentPinUseCaseImpl(store))
    ).apply {
        // observeForever makes these LiveData active; a derived LiveData computes its value only
        // while observed, so without these observers .value could stay null.
        dialogTitle.observeForever { }
        pinEntryVisible.observeForever { }
        positiveButtonVisible.observeForever { }
    }

    /**
     * Sets the entry and then submits, the same two steps that typing and the submit button
     * produce.
     */
    private fun ParentalPinDialogViewModel.enter(pin: String) {
        pinEntry.value = pin
        onSubmitButtonClicked()
    }

    @Test
    fun aWrongPinOrAShortOrMismatchedNewPinEndsOnItsErrorWithoutAPinField() {
        dialog(ParentalPinFlowType.PIN_VERIFICATION).run {
            // A PIN that does not match ends on the verification error, and the entry field is
            // then hidden.
            enter("0000")
            assertEquals(R.string.parental_pin_verification_error, dialogTitle.value)
            assertEquals(false, pinEntryVisible.value)
        }
        dialog(ParentalPinFlowType.PIN_SETUP).run {
            // Two digits is too short for a new PIN, so the flow ends on the setup error at once.
            enter("12")
            assertEquals(R.string.parental_pin_setup_error, dialogTitle.value)
        }
        dialog(ParentalPinFlowType.PIN_SETUP).run {
            // A first entry of valid length moves to the confirmation step, and a different second
            // entry ends on the confirmation error.
            enter("5678")
            assertEquals(R.string.parental_pin_confirmation_title, dialogTitle.value)
            enter("9999")
            assertEquals(R.string.parental_pin_confirmation_error, dialogTitle.value)
        }
    }

    @Test
    fun aChangedPinEndsOnTheSuccessStepAndClosingItTellsTheCallerThePinPassed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With the PIN on, the controller waits for an event from the dialog instead of passing at
        // once.
        val controller = ParentalPinFlowControllerImpl.Factory(ParentalPinEventBus(bus), ParentalPinConfig(true))
            .create(activity.supportFragmentManager)
        // test() subscribes before any dialog event is emitted, so the event sent later is
        // recorded.
        val result = controller.startParentalPinFlow(ParentalPinFlowType.PIN_CHANGE).test()

        dialog(ParentalPinFlowType.PIN_CHANGE).run {
            // The change flow checks the current PIN first; 1234 is accepted here, and the flow
            // moves on to the new-PIN step.
            enter("1234")
            assertEquals(R.string.parental_pin_setup_title, dialogTitle.value)
            // The new PIN is entered, then confirmed with the same value, which reaches the
            // success step with no positive button.
            enter("5678")
            enter("5678")
            assertEquals(R.string.parental_pin_change_success, dialogTitle.value)
            assertEquals(false, positiveButtonVisible.value)
            // Reaching success sends nothing; only closing the dialog afterwards emits the passed
            // event.
            result.assertNoValues()
            onCancelButtonClicked()
        }
        result.assertValue(ParentalPinDialogEvent.ParentalPinPassedEvent)
    }

    @Test
    fun withThePinOffTheFlowPassesAtOnceWithoutADialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ParentalPinFlowControllerImpl.Factory(ParentalPinEventBus(bus), ParentalPinConfig(false))
            .create(activity.supportFragmentManager)
            .startParentalPinFlow(ParentalPinFlowType.PIN_VERIFICATION)
            .test()
            .assertValue(ParentalPinDialogEvent.ParentalPinPassedEvent)
        // The flow passed without any dialog fragment being added.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
