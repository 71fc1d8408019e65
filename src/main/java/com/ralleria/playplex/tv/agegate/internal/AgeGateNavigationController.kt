/*
 * Connects the age gate view model to TvAgeGateInternalNavigator, passing each non-null navigation
 * destination to navigate, with the injected activity as the observing owner.
 */
package com.ralleria.playplex.tv.agegate.internal

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.playplex.tv.agegate.internal.navigation.TvAgeGateInternalNavigator
import javax.inject.Inject

internal class AgeGateNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: TvAgeGateInternalNavigator
) {
    /**
     * Each call registers another observer, so it belongs once in onCreate.
     */
    fun observeNavigationEvents(ageGateViewModel: AgeGateViewModel) {
        observeNonNull(
            activity,
            ageGateViewModel.navigationEvent
        ) { destination ->
            navigator.navigate(destination)
        }
    }
}
