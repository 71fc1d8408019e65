/*
 * Ties the premium sign-in result stream to the settings screen's view lifecycle. observe
 * registers a lifecycle observer that subscribes when the view lifecycle is created and disposes
 * the subscription when it is destroyed. Between those two events, every emitted result calls
 * refresh on the given view model.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Hears the end of each premium sign-in flow while the settings screen's view lives, and has the
 * screen read the account again.
 */
class PremiumAuthEventEventObserver @Inject constructor(
    private val fragment: Fragment,
    private val premiumAuthResultCallback: PremiumAuthResultCallback,
) {
    /**
     * Call this while the fragment has a view, for example from onViewCreated, because
     * viewLifecycleOwner throws outside that window. Each call adds another observer, so calling
     * it twice refreshes twice per event.
     */
    fun observe(viewModel: PremiumSettingsViewModel) {
        // An observer added after the view lifecycle is already created still receives onCreate at
        // once, so the subscription starts immediately.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var subscription: Disposable? = null

            override fun onCreate(owner: LifecycleOwner) {
                // Every emitted result triggers one refresh. The event's value is ignored.
                subscription = premiumAuthResultCallback.events.subscribe { viewModel.refresh() }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Disposing here ends the subscription together with the view, so a destroyed
                // view's view model is no longer refreshed.
                subscription?.dispose()
            }
        })
    }
}
