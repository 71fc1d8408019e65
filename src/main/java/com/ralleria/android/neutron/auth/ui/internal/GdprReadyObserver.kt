package com.ralleria.android.neutron.auth.ui.internal

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import io.reactivex.rxkotlin.plusAssign

/**
 * Starts the consent flow over [activity] once [fragment]'s GDPR view model has the consent
 * management; the flow's subscription ends with the fragment.
 */
internal fun gdprReadyObserver(activity: AppCompatActivity, fragment: AuthRoadblockCardsFragment) {
    val consentManagement = ViewModelProvider(fragment)[GdprConsentFlowViewModel::class.java].onGdprReady.value ?: return
    fragment.disposables += consentManagement.startConsentFlow(activity)
}
