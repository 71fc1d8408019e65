/*
 * Gives cast integration the app's current CCPA and GPP consent options, both read from one
 * injected ConsentManagement.
 */
package com.ralleria.android.neutron.chromecast.internal.legal

import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GppOption
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CastConsentProviderImpl @Inject constructor(
    private val consentManagement: ConsentManagement
) : CastConsentProvider {
    /**
     * Both options are lambdas, not stored values, so each call reads consent again instead of
     * keeping what it was at construction.
     */
    override val ccpaOption: () -> String = { consentManagement.getCcpaOption() }
    override val gppOption: () -> GppOption = { consentManagement.getGppOption() }
}
