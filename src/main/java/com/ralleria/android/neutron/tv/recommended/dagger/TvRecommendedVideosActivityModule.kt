/*
 * Provides activity-scoped view model providers for the single TV recommendation under two
 * interfaces. Both lambdas get TvSingleRecommendationViewModelImpl through the activity's
 * viewModels delegate with the same class key, so both bindings resolve to the instance held in
 * that activity's ViewModelStore.
 */
package com.ralleria.android.neutron.tv.recommended.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel
import com.ralleria.android.neutron.tv.recommended.internal.TvSingleRecommendationViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TvRecommendedVideosActivityModule {

    @Provides
    @ViewModelProvider(ViewModelType.ACTIVITY)
    fun provideTvSingleRecommendationViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<TvSingleRecommendationViewModel> =
        ExternalViewModelProvider {
            // Reading the lazy delegate creates the view model on first access and returns the
            // stored one after that.
            val viewModel: TvSingleRecommendationViewModelImpl by fragmentActivity.viewModels()
            viewModel
        }

    /**
     * IntoSet adds this same view model as one entry in a multibound set of ScreenOverlayViewModel
     * providers.
     */
    @ViewModelProvider(ViewModelType.ACTIVITY)
    @IntoSet
    @Provides
    fun provideRecommendationViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<ScreenOverlayViewModel> =
        ExternalViewModelProvider {
            val viewModel: TvSingleRecommendationViewModelImpl by fragmentActivity.viewModels()
            viewModel
        }
}
