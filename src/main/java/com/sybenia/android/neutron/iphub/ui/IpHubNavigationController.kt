package com.sybenia.android.neutron.iphub.ui

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.sybenia.android.neutron.iphub.IPHubViewModel
import javax.inject.Inject

/** Opens the details of the item whose card was clicked in the IP hub; closes the hub on its close event. */
class IpHubNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
) {
    /** Observed with the view's lifecycle, so clicks stop arriving once the view is destroyed. */
    fun observe(viewModel: IPHubViewModel) {
        viewModel.itemClickedEvent.observe(fragment.viewLifecycleOwner) { item ->
            detailsNavigator.showDetails(item)
        }
        viewModel.closeEvent.observe(fragment) { fragment.requireActivity().finish() }
    }
}
