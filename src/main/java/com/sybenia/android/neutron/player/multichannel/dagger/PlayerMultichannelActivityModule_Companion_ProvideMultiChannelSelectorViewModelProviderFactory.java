/*
 * Adapts PlayerMultichannelActivityModule.Companion.provideMultiChannelSelectorViewModelProvider
 * to Factory. create() and the constructor store the activity Provider, get() reads it and calls
 * the static form, and the static form calls the module method and null-checks its result.
 */
package com.sybenia.android.neutron.player.multichannel.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the channel selector view-model provider built from the current FragmentActivity; each
 * get() builds again with nothing cached.
 */
public final class PlayerMultichannelActivityModule_Companion_ProvideMultiChannelSelectorViewModelProviderFactory implements Factory<ExternalViewModelProvider<MultiChannelSelectorViewModel>> {
  /**
   * Kept as a Provider rather than a FragmentActivity, so the activity is taken only when get()
   * runs.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public PlayerMultichannelActivityModule_Companion_ProvideMultiChannelSelectorViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<MultiChannelSelectorViewModel> get() {
    return provideMultiChannelSelectorViewModelProvider(fragmentActivityProvider.get());
  }

  public static PlayerMultichannelActivityModule_Companion_ProvideMultiChannelSelectorViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new PlayerMultichannelActivityModule_Companion_ProvideMultiChannelSelectorViewModelProviderFactory(fragmentActivityProvider);
  }

  /**
   * Callers that already hold an activity can use this directly and skip the Provider.
   */
  public static ExternalViewModelProvider<MultiChannelSelectorViewModel> provideMultiChannelSelectorViewModelProvider(
      FragmentActivity fragmentActivity) {
    // A null from the module method throws here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(PlayerMultichannelActivityModule.Companion.provideMultiChannelSelectorViewModelProvider(fragmentActivity));
  }
}
