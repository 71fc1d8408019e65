/*
 * Hosts the main navigation graph and links it both ways to the top-nav view model. Each
 * destination change is reported to the view model, and the injected controller turns the view
 * model's mode events into navigation.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopNavHostFragment : Hilt_TopNavHostFragment() {

    @Inject
    lateinit var tvModeGraphNavigator: Lazy<TopNavNavigationController>

    @MainNavGraphId
    @Inject
    @JvmField
    var mainNavGraphId: Int = -1

    /**
     * The view model is owned by the parent fragment, so this host shares that fragment's
     * instance.
     */
    private val topNavigationViewModel: TopNavigationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController.setGraph(mainNavGraphId)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            topNavigationViewModel.onDestinationChanged(destination.id)
        }
        tvModeGraphNavigator.get().observe(topNavigationViewModel)
    }
}
