/*
 * Supplies Dagger with an ExternalViewModelProvider of HeaderViewModel by asking a
 * TvHubFragmentModule instance for one, given the current Fragment. The instance get() pulls a
 * Fragment from its provider on every call and passes it, with the module, to the static helper,
 * which callers can also use directly.
 */
package com.quadafen.playplex.tv.hub.integrationapi;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHubFragmentModule_ProvideHeaderViewModelProviderFactory implements Factory<ExternalViewModelProvider<HeaderViewModel>> {
  private final TvHubFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TvHubFragmentModule_ProvideHeaderViewModelProviderFactory(TvHubFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<HeaderViewModel> get() {
    return provideHeaderViewModelProvider(module, fragmentProvider.get());
  }

  public static TvHubFragmentModule_ProvideHeaderViewModelProviderFactory create(
      TvHubFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new TvHubFragmentModule_ProvideHeaderViewModelProviderFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<HeaderViewModel> provideHeaderViewModelProvider(
      TvHubFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderViewModelProvider(fragment));
  }
}
