package com.ralleria.android.neutron.modulesapi.settings.premium

import androidx.navigation.NavOptions
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Shows the settings screen of the premium (account) design and its legal documents.
 */
interface PremiumSettingsNavigator {
    fun showPremiumSettings(menuNavigationOptions: NavOptions? = null)

    fun showLegalDocument(policyType: PolicyType)
}
