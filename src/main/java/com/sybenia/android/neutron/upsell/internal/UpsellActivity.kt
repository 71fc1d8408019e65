/*
 * Hosts the upsell screen as a standalone activity. Hilt injects the activity-qualified navigator,
 * which builds UpsellFragment from the UpsellArguments read out of this activity's saved-state
 * bundle, as put there by UpsellNavigatorImpl.navigate.
 */
package com.sybenia.android.neutron.upsell.internal

import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UpsellActivity : Hilt_UpsellActivity(), FlavorUiConfigurable {

    @WithActivity
    @Inject
    lateinit var upsellNavigator: UpsellNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so a new instance is built only when there is no saved
        // state.
        if (savedInstanceState == null) {
            replaceFragment(
                upsellNavigator.fragment(fromSavedStateBundle<UpsellArguments>())
            )
        }
    }
}
