/*
 * Wraps EpgCommonsActivityModule.Companion.provideEpgViewModelProvider as a Factory. The instance
 * form reads the activity from its Provider on each get(), and the static form takes an activity
 * the caller already holds; both end in the same null-checked call.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the guide view-model provider built from the current FragmentActivity; each
 * get() builds again with nothing cached.
 */
public final class EpgCommonsActivityModule_Companion_ProvideEpgViewModelProviderFactory implements Factory<ExternalViewModelProvider<EpgViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public EpgCommonsActivityModule_Companion_ProvideEpgViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<EpgViewModel> get() {
    // The activity is taken from the Provider now, not at construction, so each get() uses
    // whatever activity the provider yields at that moment.
    return provideEpgViewModelProvider(fragmentActivityProvider.get());
  }

  public static EpgCommonsActivityModule_Companion_ProvideEpgViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new EpgCommonsActivityModule_Companion_ProvideEpgViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<EpgViewModel> provideEpgViewModelProvider(
      FragmentActivity fragmentActivity) {
    // A null result from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(EpgCommonsActivityModule.Companion.provideEpgViewModelProvider(fragmentActivity));
  }
}
