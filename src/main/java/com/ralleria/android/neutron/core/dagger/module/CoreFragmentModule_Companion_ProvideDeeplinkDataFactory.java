package com.ralleria.android.neutron.core.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the deep link the module reads from the fragment's argument. It checks for no null:
 * a fragment without a deep link gives null to callers unchanged.
 */
public final class CoreFragmentModule_Companion_ProvideDeeplinkDataFactory implements Factory<DeeplinkData> {
  private final Provider<Fragment> fragmentProvider;

  public CoreFragmentModule_Companion_ProvideDeeplinkDataFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeeplinkData get() {
    return provideDeeplinkData(fragmentProvider.get());
  }

  public static CoreFragmentModule_Companion_ProvideDeeplinkDataFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CoreFragmentModule_Companion_ProvideDeeplinkDataFactory(fragmentProvider);
  }

  public static DeeplinkData provideDeeplinkData(Fragment fragment) {
    return CoreFragmentModule.Companion.provideDeeplinkData(fragment);
  }
}
