package com.ralleria.android.neutron.search.content.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel
import javax.inject.Inject

/**
 * Opens what the content search screen asks for: a picked result's details.
 */
class SearchContentNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator
) {

    /**
     * Observed with the view lifecycle owner, so events stop arriving once the fragment's view is
     * destroyed.
     */
    internal fun observeNavigationEvents(viewModel: BindableSearchViewModel) {
        viewModel.detailsNavigationEvent.observe(fragment.viewLifecycleOwner) { item ->
            detailsNavigator.showDetails(item)
        }
    }
}
