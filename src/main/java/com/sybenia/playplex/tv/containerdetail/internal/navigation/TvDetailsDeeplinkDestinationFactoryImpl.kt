/*
 * Builds the deeplink target for the details screen. It points at the details navigation graph and
 * passes arguments as a saved-state bundle. The bundle holds the item's older core model, cast to
 * SeriesItem and wrapped in ContainerDetailArguments.
 */
package com.sybenia.playplex.tv.containerdetail.internal.navigation

import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailArguments
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import javax.inject.Inject

class TvDetailsDeeplinkDestinationFactoryImpl @Inject constructor() :
    DetailsDeeplinkDestinationFactory {
    /**
     * The cast needs toOldCoreModel to return a SeriesItem. Any other type throws
     * ClassCastException before a destination exists.
     */
    override fun create(universalItem: UniversalItem): DeeplinkDestination {
        return DeeplinkDestination(
            fragmentId = R.id.details_nav_graph,
            arguments = ContainerDetailArguments(universalItem.toOldCoreModel() as SeriesItem).toSavedStateBundle()
        )
    }
}
