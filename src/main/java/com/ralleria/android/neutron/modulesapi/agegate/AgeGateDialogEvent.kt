package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent

/**
 * Events of the age gate dialog.
 */
sealed class AgeGateDialogEvent : DialogEvent {
    /** The screen the age gate protects was shown. */
    object AgeGateTargetShownDialogEvent : AgeGateDialogEvent()
}
