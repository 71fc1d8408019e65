package com.ralleria.android.neutron.parentalpin.internal.navigation

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Asks for the PIN before [UniversalItem] plays. The controller shows the dialog only while the
 * PIN is on; otherwise it passes at once.
 */
internal class ParentalPinFlowControllerWrapperImpl @Inject constructor(
    @WithFragment private val parentalPinFlowController: ParentalPinFlowController,
) : ParentalPinFlowControllerWrapper {

    override fun startParentalPinFlow(item: UniversalItem): Observable<ParentalPinDialogEvent> =
        parentalPinFlowController.startParentalPinFlow(ParentalPinFlowType.PIN_VERIFICATION).toObservable()
}
