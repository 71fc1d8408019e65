/*
 * Supplies a VideoPlaybackNavigator to Dagger by handing six dependencies to
 * TvUiPlayerActivityModule.Companion.provideVideoPlaybackNavigator. The constructor and create
 * only store the six Providers. get resolves each Provider and passes the values to the static
 * provideVideoPlaybackNavigator, which runs the module method and rejects a null result. This
 * class keeps no instance, so each get call asks the module again.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper;
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvideVideoPlaybackNavigatorFactory implements Factory<VideoPlaybackNavigator> {
  /**
   * Holds Providers rather than values, so nothing is obtained until get runs; each Provider field
   * is read once per get call.
   */
  private final Provider<TvPlayerNavigator> tvPlayerNavigatorProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  private final Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Stores the Providers without calling them, so building this factory does not create any
   * dependency.
   */
  public TvUiPlayerActivityModule_Companion_ProvideVideoPlaybackNavigatorFactory(
      Provider<TvPlayerNavigator> tvPlayerNavigatorProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.tvPlayerNavigatorProvider = tvPlayerNavigatorProvider;
    this.playabilityProvider = playabilityProvider;
    this.premiumAuthFlowControllerProvider = premiumAuthFlowControllerProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
    this.parentalPinFlowControllerWrapperProvider = parentalPinFlowControllerWrapperProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VideoPlaybackNavigator get() {
    // Java evaluates arguments left to right, so the Providers are resolved in parameter order,
    // tvPlayerNavigator first and lifecycleOwner last. A Provider that throws stops the call
    // before the later ones run.
    return provideVideoPlaybackNavigator(tvPlayerNavigatorProvider.get(), playabilityProvider.get(), premiumAuthFlowControllerProvider.get(), androidUiComponentProvider.get(), parentalPinFlowControllerWrapperProvider.get(), lifecycleOwnerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six Providers in the same
   * order.
   */
  public static TvUiPlayerActivityModule_Companion_ProvideVideoPlaybackNavigatorFactory create(
      Provider<TvPlayerNavigator> tvPlayerNavigatorProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvideVideoPlaybackNavigatorFactory(tvPlayerNavigatorProvider, playabilityProvider, premiumAuthFlowControllerProvider, androidUiComponentProvider, parentalPinFlowControllerWrapperProvider, lifecycleOwnerProvider);
  }

  public static VideoPlaybackNavigator provideVideoPlaybackNavigator(
      TvPlayerNavigator tvPlayerNavigator, PlayabilityProvider playabilityProvider,
      PremiumAuthFlowController premiumAuthFlowController, AndroidUiComponent androidUiComponent,
      ParentalPinFlowControllerWrapper parentalPinFlowControllerWrapper,
      LifecycleOwner lifecycleOwner) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.provideVideoPlaybackNavigator(tvPlayerNavigator, playabilityProvider, premiumAuthFlowController, androidUiComponent, parentalPinFlowControllerWrapper, lifecycleOwner));
  }
}
