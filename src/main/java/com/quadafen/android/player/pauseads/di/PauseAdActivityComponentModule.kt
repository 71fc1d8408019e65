/*
 * Dagger module that wires the pause-ad pieces into an activity graph. Two bindings expose
 * implementations behind their use-case interfaces. A companion provider adds an entry to a set of
 * screen overlay view model providers. That entry resolves the activity's PauseAdViewModel only
 * when the provider runs.
 */
package com.quadafen.android.player.pauseads.di

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.quadafen.android.player.pauseads.InflatePauseAdViewUseCase
import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import com.quadafen.android.player.pauseads.ui.UserInteractionsOnPauseAdsImpl
import com.quadafen.android.player.pauseads.view.InflatePauseAdViewUseCaseImpl
import com.quadafen.android.player.pauseads.view.PauseAdViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class PauseAdActivityComponentModule {

    @Binds
    abstract fun bindInflatePauseAdView(
        impl: InflatePauseAdViewUseCaseImpl,
    ): InflatePauseAdViewUseCase

    @Binds
    abstract fun bindOnUserInteractionPauseAdsUseCase(
        impl: UserInteractionsOnPauseAdsImpl,
    ): UserInteractionsOnPauseAds

    companion object {
        /**
         * Adding to a multibound set lets other modules contribute their own overlay providers
         * alongside this one.
         */
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @IntoSet
        @Provides
        fun provideScreenOverlayViewModelProvider(
            fragmentActivity: FragmentActivity,
        ): ExternalViewModelProvider<ScreenOverlayViewModel> {
            // The cast always succeeds because FragmentActivity extends ComponentActivity. The
            // view model comes from the activity's ViewModelStore, so repeated calls return the
            // same PauseAdViewModel while that store lives.
            return ExternalViewModelProvider {
                (fragmentActivity as ComponentActivity).viewModels<PauseAdViewModel>().value
            }
        }
    }
}
