package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import javax.inject.Inject

/** Opens the details of the item picked in the content grid hub. */
class ContentGridHubNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
) {
    /** Observed with the view's lifecycle, so picks stop arriving once the view is destroyed. */
    fun observe(viewModel: ContentGridHubViewModel) {
        viewModel.itemClickedEvent.observe(fragment.viewLifecycleOwner) { item ->
            detailsNavigator.showDetails(item)
        }
    }
}
