/*
 * Routes navigation events from a container-details view model to the player navigator, the
 * details navigator or the NavController. Call observeNavigationEvents once the fragment can serve
 * as a lifecycle owner. Each event is stored in lastNavDirection before it is dispatched.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import javax.inject.Inject

class DetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val playerNavigator: TvPlayerNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController
) {
    /**
     * Null until the first event arrives. Afterwards it holds the latest direction, including
     * PreviousScreen.
     */
    var lastNavDirection: DetailsNavDirection? = null

    fun observeNavigationEvents(viewModel: BaseContainerDetailsViewModel) {
        // The fragment is the lifecycle owner, so event delivery follows the fragment's lifecycle.
        viewModel.navigationEvent.observe(fragment) { navDir ->
            lastNavDirection = navDir
            when (navDir) {
                is DetailsNavDirection.CollectionPlayerScreen -> {
                    playerNavigator.showCollection(navDir.items)
                }
                is DetailsNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDir.item)
                is DetailsNavDirection.VideoPlayerScreen -> playerNavigator.showItem(navDir.item)
                // Pops the back stack through NavController instead of the module navigators.
                DetailsNavDirection.PreviousScreen -> navController.navigateUp()
            }
        }
    }
}
