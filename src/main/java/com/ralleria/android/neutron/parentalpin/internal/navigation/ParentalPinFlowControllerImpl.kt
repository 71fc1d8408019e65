/*
 * Runs the parental pin flow. When the feature is enabled, it shows the pin dialog and returns a
 * Maybe of the result from the event bus, dismissing the dialog once that result arrives. When
 * disabled, it reports a pass at once without showing anything. The factory and the Dagger modules
 * build it from the same injected bus and config plus a given fragment manager.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import io.reactivex.Maybe
import javax.inject.Inject

internal class ParentalPinFlowControllerImpl(
    parentalPinEventBus: ParentalPinEventBus,
    private val parentalPinNavigator: ParentalPinNavigator,
    private val parentalPinConfig: ParentalPinConfig
) : ParentalPinFlowController {

    class Factory @Inject constructor(
        private val parentalPinEventBus: ParentalPinEventBus,
        private val parentalPinConfig: ParentalPinConfig,
    ) : ParentalPinFlowController.Factory {

        override fun create(fragmentManager: FragmentManager): ParentalPinFlowController =
            ParentalPinFlowControllerImpl(
                parentalPinEventBus = parentalPinEventBus,
                parentalPinNavigator = ParentalPinNavigator(fragmentManager),
                parentalPinConfig = parentalPinConfig
            )
    }

    // Closes the dialog as soon as the event bus reports the pin result.
    private val parentalPinFlow: Maybe<ParentalPinDialogEvent> by lazy {
        parentalPinEventBus.getParentalPinEvent()
            .doOnSuccess { parentalPinNavigator.dismissParentalPinDialog() }
    }

    override fun startParentalPinFlow(flowType: ParentalPinFlowType): Maybe<ParentalPinDialogEvent> {
        if (parentalPinConfig.parentalPinEnabled) {
            parentalPinNavigator.showParentalPinDialog(flowType)
            // Every call returns the same lazily built Maybe. The dialog is dismissed only once a
            // caller subscribes and the bus emits a result.
            return parentalPinFlow
        } else {
            // No dialog is shown, so callers get a passed event with no user input.
            return Maybe.just(ParentalPinDialogEvent.ParentalPinPassedEvent)
        }
    }
}
