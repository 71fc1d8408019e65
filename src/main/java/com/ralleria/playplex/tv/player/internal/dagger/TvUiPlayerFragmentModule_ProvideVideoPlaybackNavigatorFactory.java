/*
 * Supplies a VideoPlaybackNavigator by calling provideVideoPlaybackNavigator on a
 * TvUiPlayerFragmentModule instance, where the activity module factory calls a Companion method
 * instead. The factory keeps that module object plus six Providers. get resolves the Providers in
 * order and passes them, with the module, to the static provideVideoPlaybackNavigator. That method
 * invokes the instance method and rejects null. Every get call through one factory uses the same
 * module object, so any state it holds is shared across those calls.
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

public final class TvUiPlayerFragmentModule_ProvideVideoPlaybackNavigatorFactory implements Factory<VideoPlaybackNavigator> {
  /**
   * A plain value, not a Provider, so the same module object serves each get. If it is null,
   * provideVideoPlaybackNavigator throws NullPointerException when it calls through it.
   */
  private final TvUiPlayerFragmentModule module;

  private final Provider<TvPlayerNavigator> tvPlayerNavigatorProvider;

  private final Provider<PlayabilityProvider> playabilityProvider;

  private final Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  private final Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Stores the module and the Providers; nothing is resolved until get.
   */
  public TvUiPlayerFragmentModule_ProvideVideoPlaybackNavigatorFactory(
      TvUiPlayerFragmentModule module, Provider<TvPlayerNavigator> tvPlayerNavigatorProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.module = module;
    this.tvPlayerNavigatorProvider = tvPlayerNavigatorProvider;
    this.playabilityProvider = playabilityProvider;
    this.premiumAuthFlowControllerProvider = premiumAuthFlowControllerProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
    this.parentalPinFlowControllerWrapperProvider = parentalPinFlowControllerWrapperProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public VideoPlaybackNavigator get() {
    // module comes first to match the static method's parameters. The six Providers follow and are
    // resolved left to right, from tvPlayerNavigator to lifecycleOwner.
    return provideVideoPlaybackNavigator(module, tvPlayerNavigatorProvider.get(), playabilityProvider.get(), premiumAuthFlowControllerProvider.get(), androidUiComponentProvider.get(), parentalPinFlowControllerWrapperProvider.get(), lifecycleOwnerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the module first and then the Providers in the
   * same order.
   */
  public static TvUiPlayerFragmentModule_ProvideVideoPlaybackNavigatorFactory create(
      TvUiPlayerFragmentModule module, Provider<TvPlayerNavigator> tvPlayerNavigatorProvider,
      Provider<PlayabilityProvider> playabilityProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<ParentalPinFlowControllerWrapper> parentalPinFlowControllerWrapperProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new TvUiPlayerFragmentModule_ProvideVideoPlaybackNavigatorFactory(module, tvPlayerNavigatorProvider, playabilityProvider, premiumAuthFlowControllerProvider, androidUiComponentProvider, parentalPinFlowControllerWrapperProvider, lifecycleOwnerProvider);
  }

  public static VideoPlaybackNavigator provideVideoPlaybackNavigator(
      TvUiPlayerFragmentModule instance, TvPlayerNavigator tvPlayerNavigator,
      PlayabilityProvider playabilityProvider,
      PremiumAuthFlowController premiumAuthFlowController,
      AndroidUiComponent androidUiComponent,
      ParentalPinFlowControllerWrapper parentalPinFlowControllerWrapper,
      LifecycleOwner lifecycleOwner) {
    // Dispatches to the given module instance rather than a static method.
    // checkNotNullFromProvides turns a null result into a NullPointerException, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlaybackNavigator(tvPlayerNavigator, playabilityProvider, premiumAuthFlowController, androidUiComponent, parentalPinFlowControllerWrapper, lifecycleOwner));
  }
}
