/*
 * Navigates the injected NavController straight to the details navigation graph. It builds its
 * arguments exactly as the deeplink factory does: the item's older core model, cast to SeriesItem,
 * wrapped in ContainerDetailArguments and turned into a saved-state bundle.
 */
package com.sybenia.playplex.tv.containerdetail.internal.navigation

import androidx.navigation.NavController
import com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailArguments
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import javax.inject.Inject

class TvDetailsFragmentNavigator @Inject constructor(private val navController: NavController) :
    DetailsNavigator {
    /**
     * If the converted item is not a SeriesItem, the cast throws ClassCastException and navigate
     * is never called.
     */
    override fun showDetails(universalItem: UniversalItem, parentModule: Module?) {
        navController.navigate(
            R.id.details_nav_graph,
            ContainerDetailArguments(universalItem.toOldCoreModel() as SeriesItem).toSavedStateBundle()
        )
    }
}
