/*
 * Nested nav host of the side nav fragment. Once its view exists, it sets the flavor's main graph
 * and reports every destination id to the view model shared with its parent. It then lets the
 * lazily created navigation controller observe that view model's events.
 */
package com.zalravio.android.neutron.navigation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.zalravio.android.neutron.navigation.SideNavBarViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SideNavHostFragment : Hilt_SideNavHostFragment() {

    @Inject
    lateinit var navigationController: Lazy<SideNavNavigationController>

    @Inject
    lateinit var navigationFlavorConfig: NavigationFlavorConfig

    /**
     * The parent fragment is the owner, so this is the SideNavBarFragment's view model, not a new
     * one.
     */
    private val viewModel: SideNavBarViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController.setGraph(navigationFlavorConfig.mainNavGraph)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.onDestinationChanged(destination.id)
        }
        // The controller is first created here, after the graph is set and the destination
        // listener is registered.
        navigationController.get().observeViewModelEvents(viewModel)
    }
}
