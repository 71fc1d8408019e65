/*
 * Both types turn an item into the same navigation input. The item is wrapped in
 * EnhancedDetailsArguments, converted to a saved-state bundle and aimed at the enhanced details
 * graph id. The navigator navigates at once through the injected controller. The factory only
 * builds a DeeplinkDestination for a deep link to open later.
 */
package com.sybenia.android.neutron.enhanced.details.ui.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** Opens the enhanced details screen (the main graph's enhanced_details_nav_graph) of an item. */
class TvEnhancedDetailsNavigator @Inject constructor(private val navController: NavController) : DetailsNavigator {
    override fun showDetails(universalItem: UniversalItem, parentModule: Module?) {
        // No NavOptions are passed, so each call pushes a new details entry on the back stack.
        navController.navigate(R.id.enhanced_details_nav_graph, EnhancedDetailsArguments(universalItem).toSavedStateBundle())
    }
}

/** A deep link's destination on the enhanced details screen of an item. */
class TvEnhancedDetailsDeeplinkDestinationFactory @Inject constructor() : DetailsDeeplinkDestinationFactory {
    /**
     * Builds the same bundle as showDetails, so a deep link and a direct open give the screen
     * identical arguments.
     */
    override fun create(universalItem: UniversalItem): DeeplinkDestination =
        DeeplinkDestination(
            fragmentId = R.id.enhanced_details_nav_graph,
            arguments = EnhancedDetailsArguments(universalItem).toSavedStateBundle(),
        )
}
