/*
 * Builds an AlertDialog from a DialogConfig's texts and keeps each showing dialog under its tag
 * until it is dismissed. Button clicks go to DialogEventBusEmitter as confirmation events, so only
 * screens already subscribed to that tag receive them.
 */
package com.ralleria.android.neutron.dialog.internal

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import javax.inject.Inject

/**
 * Shows a dialog over [fragment]'s screen; its buttons send their events, under the dialog's tag,
 * to the bus the screen listens on. A button whose text is null is not shown.
 */
internal class DialogNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    private val dialogEventBusEmitter: DialogEventBusEmitter
) : DialogNavigator {

    /** The dialogs showing, by tag. */
    private val shown = mutableMapOf<String, AlertDialog>()

    override fun showDialog(config: DialogConfig) {
        val ui = config.dialogUi
        // Texts are resolved against the fragment's resources, so showDialog needs the fragment
        // attached; requireContext throws otherwise.
        val resources = fragment.resources
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(ui.title?.get(resources))
            .setMessage(ui.message?.get(resources))
            .setCancelable(ui.isCancelable)
            .apply {
                ui.positiveText?.let { text ->
                    setPositiveButton(text.get(resources)) { _, _ ->
                        dialogEventBusEmitter.sendEvent(config.tag, ConfirmationDialogEvent.PositiveButtonClickedEvent)
                    }
                }
                ui.negativeText?.let { text ->
                    setNegativeButton(text.get(resources)) { _, _ ->
                        dialogEventBusEmitter.sendEvent(config.tag, ConfirmationDialogEvent.NegativeButtonClickedEvent)
                    }
                }
            }
            .show()
        // A second dialog under a tag that is already showing takes the map entry, and
        // dismissDialog then reaches only the newer one.
        shown[config.tag] = dialog
        // The two-argument remove drops the entry only while it still points to this dialog, so an
        // older dialog closing does not remove a newer one kept under the same tag.
        dialog.setOnDismissListener { shown.remove(config.tag, dialog) }
        // Buttons exist only after show(); the null-safe call covers a dialog built without a
        // negative button.
        if (ui.isSelectedInverted) dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.requestFocus()
    }

    override fun dismissDialog(tag: String) {
        // An unknown tag does nothing; the dismiss listener's later remove then finds no entry.
        shown.remove(tag)?.dismiss()
    }
}
