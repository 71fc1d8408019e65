package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

/** Opens the details of the item picked on the enhanced browse screen. */
class EnhancedBrowseNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
) {
    /** Observed with the view's lifecycle, so picks stop arriving once the view is destroyed. */
    fun observe(viewModel: EnhancedBrowseViewModel) {
        viewModel.itemClickedEvent.observe(fragment.viewLifecycleOwner) { item -> detailsNavigator.showDetails(item) }
    }
}
