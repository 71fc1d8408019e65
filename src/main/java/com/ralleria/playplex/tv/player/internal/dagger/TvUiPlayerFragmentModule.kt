/*
 * Supplies the fragment-scoped VideoPlaybackNavigator for the TV player by building a
 * TvVideoPlaybackNavigator from the player navigator, the playability check and fragment-qualified
 * premium-auth, UI-component and parental-pin controllers. Only the fragment owner's Lifecycle is
 * handed on, not the LifecycleOwner itself.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.playplex.tv.player.internal.navigation.TvVideoPlaybackNavigator
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator
import dagger.Module
import dagger.Provides

@Module
class TvUiPlayerFragmentModule {

    @WithFragment
    @Provides
    fun provideVideoPlaybackNavigator(
        tvPlayerNavigator: TvPlayerNavigator,
        playabilityProvider: PlayabilityProvider,
        @WithFragment
        premiumAuthFlowController: PremiumAuthFlowController,
        @WithFragment
        androidUiComponent: AndroidUiComponent,
        @WithFragment
        parentalPinFlowControllerWrapper: ParentalPinFlowControllerWrapper,
        @WithFragment
        lifecycleOwner: LifecycleOwner
    ): VideoPlaybackNavigator = TvVideoPlaybackNavigator(
        tvPlayerNavigator,
        playabilityProvider,
        premiumAuthFlowController,
        androidUiComponent,
        parentalPinFlowControllerWrapper,
        lifecycleOwner.lifecycle
    )
}
