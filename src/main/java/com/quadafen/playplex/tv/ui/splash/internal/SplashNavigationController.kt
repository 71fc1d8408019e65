/*
 * Turns the view model's splash navigation events into screen changes, observed through the
 * activity's lifecycle owner. A finished initialization is stored first. It then routes either to
 * the sunset road block or on to the next screen. An on-hold event opens the subscription screen
 * instead. navigateToNextScreen reads the stored info, so callers can invoke it again later.
 */
package com.quadafen.playplex.tv.ui.splash.internal

import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.ui.splash.SplashViewModel
import dagger.Lazy
import javax.inject.Inject

class SplashNavigationController @Inject constructor(
        @WithActivity private val lifecycleOwner: LifecycleOwner,
        private val initialNavigationController: InitialNavigationController,
        @WithActivity private val sunsetNavigator: SunsetNavigator,
        private val subscriptionNavigator: Lazy<TvSubscriptionNavigator>
) {

    /**
     * Stays null until the first InitializationFinished event; later calls to navigateToNextScreen
     * depend on it.
     */
    private var initializationInfo: InitializationInfo? = null

    fun observeNavigationEvents(viewModel: SplashViewModel) {
        lifecycleOwner.observeNonNull(viewModel.splashNavDirectionEvent) { event ->
            when (event) {
                is SplashNavDirection.InitializationFinished -> {
                    initializationInfo = event.initializationInfo
                    if (event.initializationInfo.showSunsetRoadBlock) {
                        sunsetNavigator.navigate()
                    } else {
                        navigateToNextScreen()
                    }
                }
                is SplashNavDirection.SubscriptionOnHoldScreen -> {
                    // Lazy defers creating the subscription navigator until an on-hold event
                    // actually arrives.
                    subscriptionNavigator.get().showSubscriptionOnHold(event.deeplinkData)
                }
            }
        }
    }

    fun navigateToNextScreen() {
        // If no finished initialization has been seen yet, this call does nothing.
        initializationInfo?.let {
            initialNavigationController.handleInitializationFinished(it)
        }
    }
}
