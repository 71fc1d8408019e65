/*
 * Supplies the ExternalViewModelProvider of UpNextViewModel that UpNextActivityModule's companion
 * builds from a FragmentActivity, in the same way as the screen overlay factory. Each get() reads
 * the activity from the injected provider and builds again, with nothing cached.
 */
package com.sybenia.neutron.player.upnext.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the up next view-model provider built from the current FragmentActivity; each
 * get() builds again with nothing cached.
 */
public final class UpNextActivityModule_Companion_ProvideUpNextViewModelProviderFactory implements Factory<ExternalViewModelProvider<UpNextViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public UpNextActivityModule_Companion_ProvideUpNextViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<UpNextViewModel> get() {
    return provideUpNextViewModelProvider(fragmentActivityProvider.get());
  }

  public static UpNextActivityModule_Companion_ProvideUpNextViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new UpNextActivityModule_Companion_ProvideUpNextViewModelProviderFactory(fragmentActivityProvider);
  }

  /**
   * The static form lets a caller that already holds a FragmentActivity get the provider without
   * building a factory.
   */
  public static ExternalViewModelProvider<UpNextViewModel> provideUpNextViewModelProvider(
      FragmentActivity fragmentActivity) {
    // A null from the companion method throws NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(UpNextActivityModule.Companion.provideUpNextViewModelProvider(fragmentActivity));
  }
}
