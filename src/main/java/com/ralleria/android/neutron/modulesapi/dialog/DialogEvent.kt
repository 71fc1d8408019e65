package com.ralleria.android.neutron.modulesapi.dialog

import io.reactivex.Observable

/**
 * Something that happened on a dialog (a button pressed, the dialog shown), sent to the screen
 * that opened it.
 */
interface DialogEvent

/**
 * The buttons of a confirmation dialog.
 */
sealed class ConfirmationDialogEvent : DialogEvent {
    object PositiveButtonClickedEvent : ConfirmationDialogEvent()

    object NegativeButtonClickedEvent : ConfirmationDialogEvent()
}

/**
 * Delivers dialog events to the screens that wait for them.
 */
interface DialogEventBus {
    /**
     * The events of the dialog with [tag]; [reporterId] names the subscriber, so each one gets
     * its own stream.
     */
    fun getEvents(reporterId: String, tag: String): Observable<DialogEvent>
}
