/*
 * Forwards the premium settings view model's legal document requests to the navigator for as long
 * as the fragment's current view lives.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/**
 * Opens what the premium settings screen asks for: a legal document through the
 * [PremiumSettingsNavigator].
 */
class PremiumSettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumSettingsNavigator: PremiumSettingsNavigator,
) {
    fun observe(viewModel: PremiumSettingsViewModel) {
        // The observation is bound to the view's lifecycle owner rather than the fragment's. Each
        // new view needs another observe call, and observing stops with the old view.
        fragment.viewLifecycleOwner.observeNonNull(viewModel.legalDocumentEvent) {
            premiumSettingsNavigator.showLegalDocument(it)
        }
    }
}
