package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.android.cmp.ConsentManagement
import java.util.Optional
import javax.inject.Inject

/**
 * Hands the screen the consent management once it is there, so the screen can start the consent
 * flow. With no consent management in the app, [onConsentManagementReady] never emits.
 */
class GdprConsentFlowViewModel @Inject constructor(
    consentManagement: Optional<ConsentManagement>
) : ViewModel() {

    private val _onConsentManagementReady = MutableLiveData<ConsentManagement>()
    val onConsentManagementReady: LiveData<ConsentManagement> = _onConsentManagementReady

    /** [onConsentManagementReady] under the name the mobile screens read. */
    val onGdprReady: LiveData<ConsentManagement> get() = onConsentManagementReady

    init {
        consentManagement.ifPresent { _onConsentManagementReady.value = it }
    }
}
