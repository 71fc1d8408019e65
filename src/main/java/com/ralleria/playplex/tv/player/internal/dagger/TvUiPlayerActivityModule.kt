/*
 * Wires activity-level player UI bindings for the TV player: the navigator implementation, the
 * single-recommendation inflater, the activity as LifecycleOwner, a VideoPlaybackNavigator built
 * from activity-qualified flow controllers, and ExternalViewModelProvider wrappers around view
 * models held by the activity. Each wrapper resolves its view model through
 * fragmentActivity.viewModels(), so every provider asking for the same class gets the instance
 * stored in the activity's ViewModelStore. That is how one PlayerMetaViewModel serves both as
 * itself and as a ScreenOverlayViewModel, and how TvPlayerViewModel serves as the
 * picture-in-picture view model.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel
import com.ralleria.playplex.tv.player.internal.navigation.TvPlayerNavigatorImpl
import com.ralleria.playplex.tv.player.internal.navigation.TvVideoPlaybackNavigator
import com.ralleria.playplex.tv.player.internal.recommendation.SingleRecommendationInflater
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class TvUiPlayerActivityModule {

    @Binds
    abstract fun bindTvPlayerNavigatorImpl(impl: TvPlayerNavigatorImpl): TvPlayerNavigator

    /**
     * SingleRecommendationInflater is what the player receives when it asks for a lazy inflater of
     * the single-recommendation view model.
     */
    @Binds
    abstract fun bindSingleRecommendationInflater(impl: SingleRecommendationInflater):
        LazyInflater<TvSingleRecommendationViewModel>

    companion object {
        // Exposes the hosting FragmentActivity as the unqualified LifecycleOwner binding, so
        // lifecycle-aware consumers in this graph observe the activity.
        @Provides
        fun provideLifecycleOwner(activity: FragmentActivity): LifecycleOwner = activity

        @ViewModelProvider(ViewModelType.ACTIVITY)
        @Provides
        fun provideTvLowerControlsViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<LowerControlsViewModel> {
            // The lazy is created here; the view model itself is resolved on provide()
            val viewModel: LowerControlsViewModel by fragmentActivity.viewModels()
            return ExternalViewModelProvider {
                viewModel
            }
        }

        // The returned navigator is bound under the @WithActivity qualifier, and all of its
        // flow-controller and lifecycle inputs are requested under that same qualifier rather than
        // the unqualified bindings.
        @WithActivity
        @Provides
        fun provideVideoPlaybackNavigator(
            tvPlayerNavigator: TvPlayerNavigator,
            playabilityProvider: PlayabilityProvider,
            @WithActivity premiumAuthFlowController: PremiumAuthFlowController,
            @WithActivity androidUiComponent: AndroidUiComponent,
            @WithActivity parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
            @WithActivity lifecycleOwner: LifecycleOwner
        ): VideoPlaybackNavigator {
            // Only the Lifecycle object is handed over, not its owner, so the navigator follows
            // the lifecycle of the @WithActivity owner.
            return TvVideoPlaybackNavigator(
                tvPlayerNavigator,
                playabilityProvider,
                premiumAuthFlowController,
                androidUiComponent,
                parentalPinFlowControllerWrapper,
                lifecycleOwner.lifecycle
            )
        }

        @ViewModelProvider(ViewModelType.ACTIVITY)
        @Provides
        fun providePictureInPicturePlayerViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<PictureInPicturePlayerViewModel> {
            // A new viewModels() delegate is created on every provide() call, yet each one returns
            // the same TvPlayerViewModel for as long as the activity's store holds it, handed out
            // as the picture-in-picture view model.
            return ExternalViewModelProvider {
                val viewModel: TvPlayerViewModel by fragmentActivity.viewModels()
                viewModel
            }
        }

        @ViewModelProvider(ViewModelType.ACTIVITY)
        @Provides
        fun providePlayerMetaViewModelImplProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<PlayerMetaViewModel> {
            return ExternalViewModelProvider {
                val viewModel: PlayerMetaViewModel by fragmentActivity.viewModels()
                viewModel
            }
        }

        // Adds this provider as one element of a multibound set instead of a single binding, so
        // other modules can contribute further screen overlay providers.
        @ViewModelProvider(ViewModelType.ACTIVITY)
        @Provides
        @IntoSet
        fun provideScreenOverlayViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<ScreenOverlayViewModel> {
            return ExternalViewModelProvider {
                // Resolves the same PlayerMetaViewModel class as the meta provider above, so the
                // overlay set holds the very instance that provider hands out.
                val viewModel: PlayerMetaViewModel by fragmentActivity.viewModels()
                viewModel
            }
        }
    }
}
