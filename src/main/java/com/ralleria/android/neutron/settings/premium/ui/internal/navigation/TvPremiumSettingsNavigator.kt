package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens the premium settings in the main screen's navigation host (the graph's
 * premium_settings_fragment). The premium legal document screen is not in the tree (nor a
 * destination of the graph): asking for a document is logged and leaves the user where they are.
 */
class TvPremiumSettingsNavigator @Inject constructor(
    private val navController: NavController,
) : PremiumSettingsNavigator {

    override fun showPremiumSettings(menuNavigationOptions: NavOptions?) {
        navController.navigate(R.id.premium_settings_fragment, null, menuNavigationOptions)
    }

    override fun showLegalDocument(policyType: PolicyType) {
        Timber.w("No premium legal document screen in this app: %s not shown", policyType)
    }
}
