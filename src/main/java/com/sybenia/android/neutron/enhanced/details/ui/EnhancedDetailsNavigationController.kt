package com.sybenia.android.neutron.enhanced.details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import javax.inject.Inject

/**
 * Takes the enhanced details screen where its view models ask: the player, another item's
 * details, or back. [lastNavDirection] is the last one taken (the screen refreshes on return).
 */
class EnhancedDetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val playerNavigator: TvPlayerNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController,
) {
    var lastNavDirection: DetailsNavDirection? = null

    /** The pages' card clicks. */
    fun observeNavEvents(viewModel: PagesViewModel) = observe(viewModel.navEvent)

    /** The header's play and back. */
    fun observeNavEvents(viewModel: EnhancedDetailsViewModel) = observe(viewModel.navEvent)

    /** The restart button. */
    fun observeNavEvents(viewModel: RestartButtonViewModel) = observe(viewModel.restartNavEvent)

    private fun observe(navEvent: LiveData<DetailsNavDirection>) {
        navEvent.observe(fragment) { navDir ->
            lastNavDirection = navDir
            when (navDir) {
                is DetailsNavDirection.CollectionPlayerScreen -> playerNavigator.showCollection(navDir.items)
                is DetailsNavDirection.DetailsScreen -> detailsNavigator.showDetails(navDir.item)
                is DetailsNavDirection.VideoPlayerScreen -> playerNavigator.showItem(navDir.item)
                DetailsNavDirection.PreviousScreen -> navController.navigateUp()
            }
        }
    }
}
