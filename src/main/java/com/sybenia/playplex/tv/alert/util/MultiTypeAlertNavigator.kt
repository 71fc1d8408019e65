package com.sybenia.playplex.tv.alert.util

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

class MultiTypeAlertNavigator<T : AlertType>(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    alertFragmentFactory: AlertFragmentFactory,
    private val alertSpecFactory: AlertSpecFactory<T>
) : AlertNavigator(fragmentManager, lifecycleOwner, alertFragmentFactory) {

    /**
     * The alert type is turned into a spec and passed to the base showAlert. Listener and observer
     * handling is therefore the same for both overloads.
     */
    fun showAlert(
        alertType: T,
        onAlertDismiss: (() -> Unit)? = null,
        onAlertPausedConsumer: ((Unit) -> Unit)? = null,
        onAlertResumedConsumer: ((Unit) -> Unit)? = null,
        menuActionConsumer: ((MenuAction) -> Unit)? = null
    ) = showAlert(alertSpecFactory.create(alertType), onAlertDismiss, onAlertPausedConsumer, onAlertResumedConsumer, menuActionConsumer)

    /**
     * Shows the alert of [alertType]: [onButtonClicked] gets the action of the clicked button, and
     * [onDismiss] runs when it closes. [R] is what the caller takes back from the alert (Nothing:
     * only the click counts).
     */
    fun <R> showAlert(
        alertType: T,
        onDismiss: (() -> Unit)? = null,
        onButtonClicked: (MenuAction) -> Unit
    ) = showAlert(alertType, onAlertDismiss = onDismiss, menuActionConsumer = onButtonClicked)

    /** Shows the alert of [alertType]; [onOkAction] gets the action of the clicked button. */
    fun showAlert(alertType: T, onOkAction: (MenuAction) -> Unit) =
        showAlert(alertType, menuActionConsumer = onOkAction)
}
