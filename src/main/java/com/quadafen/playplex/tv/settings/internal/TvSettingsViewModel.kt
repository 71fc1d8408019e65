/*
 * Screen-level view model whose single action tells the dialog event bus, under the
 * ageGateDialogTag tag, that the age-gate target is now shown.
 */
package com.quadafen.playplex.tv.settings.internal

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogEvent
import javax.inject.Inject

class TvSettingsViewModel @Inject constructor(
    private val dialogEventEmitter: DialogEventBusEmitter
) : ViewModel() {

    fun notifyAgeGateTargetShown() =
        dialogEventEmitter.sendEvent("ageGateDialogTag", AgeGateDialogEvent.AgeGateTargetShownDialogEvent)
}
