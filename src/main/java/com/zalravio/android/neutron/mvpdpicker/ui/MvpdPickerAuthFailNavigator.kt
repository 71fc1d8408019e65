/*
 * Picks an error message from the failure data and builds an alert of the Error type around it. It
 * then puts the alert on the fragment's activity through replaceFragment with addToBackStack set.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.commons.error.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.getErrorSubtitle
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.getErrorTitle
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType
import com.ralleria.playplex.tv.auth.mvpd.internal.error.TVAlertErrorMessage
import javax.inject.Inject

/**
 * Tells on the picker's screen that the sign-in with a provider failed: the TV provider sign-in's
 * error alert, with the backend's message when it sent one.
 */
class MvpdPickerAuthFailNavigator @Inject constructor(
    private val fragment: Fragment,
    private val alertFragmentFactory: AlertFragmentFactory,
    private val alertSpecFactory: AuthAlertSpecFactory,
) : AuthFailNavigator {

    override fun showAuthFail(failData: AuthFailData) {
        // Only MvpdAuthFailData carries an error model; any other failure, or one whose model is
        // null, gets the generic activation error text.
        val errorModel = (failData as? AuthFailData.MvpdAuthFailData)?.errorModel
        val message = errorModel?.let { TVAlertErrorMessage(it.getErrorTitle(), it.getErrorSubtitle()) }
            ?: TVAlertErrorMessage(Text.of(R.string.tve_provider_activation_error))
        val alert = alertFragmentFactory.create(alertSpecFactory.create(AuthAlertType.Error(message)))
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the picker is attached; the cast expects the factory to return a
        // Fragment.
        fragment.requireActivity().replaceFragment(alert as Fragment, addToBackStack = true)
    }
}
