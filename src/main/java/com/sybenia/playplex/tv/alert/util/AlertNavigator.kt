/*
 * Shows one alert dialog fragment built from a TvAlertSpec under a fixed tag, then finds it again
 * by that tag to report whether it is showing or to dismiss it. showAlert passes the dismiss
 * callback to the dialog and observes the dialog's LiveData streams for the other optional
 * callbacks, bound to the given lifecycle owner so observation ends when that owner is destroyed.
 */
package com.sybenia.playplex.tv.alert.util

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragment
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec

/**
 * Show and lookup both use this tag, so an alert is only found again if it was added under it.
 */
private const val ALERT_DIALOG_FRAGMENT_TAG = "ALERT_DIALOG_FRAGMENT_TAG"

open class AlertNavigator(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val alertFragmentFactory: AlertFragmentFactory
) {
    /**
     * Recomputed from the fragment manager on each read; no flag is stored.
     */
    val isAlertDisplayed: Boolean
        get() = alertFragment != null

    fun showAlert(
        alertSpec: TvAlertSpec,
        onAlertDismiss: (() -> Unit)? = null,
        onAlertPaused: ((Unit) -> Unit)? = null,
        onAlertResumed: ((Unit) -> Unit)? = null,
        menuActionConsumer: ((MenuAction) -> Unit)? = null
    ) {
        alertFragmentFactory.create(alertSpec).also { dialog ->
            dialog.show(fragmentManager, ALERT_DIALOG_FRAGMENT_TAG)

            dialog.setOnDismissListener(onAlertDismiss)

            // Observe on menu click events
            menuActionConsumer?.let { action ->
                dialog.menuClick.observe(lifecycleOwner, Observer { action.invoke(it) })
            }

            // Paused and resumed streams carry Unit, so these callbacks only signal that the event
            // happened.
            onAlertPaused?.let { action ->
                dialog.viewPaused.observe(lifecycleOwner, Observer { action.invoke(it) })
            }

            onAlertResumed?.let { action ->
                dialog.viewResumed.observe(lifecycleOwner, Observer { action.invoke(it) })
            }
        }
    }

    fun dismissAlert() {
        // Does nothing when no alert fragment is found under the tag.
        alertFragment?.dismiss()
    }

    /**
     * Null when nothing is under the tag or the fragment there is not an AlertFragment, because
     * as? yields null instead of throwing.
     */
    private val alertFragment: AlertFragment?
        get() = fragmentManager.findFragmentByTag(ALERT_DIALOG_FRAGMENT_TAG) as? AlertFragment
}
