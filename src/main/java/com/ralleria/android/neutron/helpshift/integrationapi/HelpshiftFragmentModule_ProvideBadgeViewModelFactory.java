/*
 * Supplies an ExternalViewModelProvider of BadgeViewModel for injection by taking a Fragment from
 * its Provider and passing it to the module's provideBadgeViewModel. Each get() repeats that call,
 * and a null result from the module raises a NullPointerException.
 */
package com.ralleria.android.neutron.helpshift.integrationapi;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpshiftFragmentModule_ProvideBadgeViewModelFactory implements Factory<ExternalViewModelProvider<BadgeViewModel>> {
  private final HelpshiftFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public HelpshiftFragmentModule_ProvideBadgeViewModelFactory(HelpshiftFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<BadgeViewModel> get() {
    // The fragment is resolved per call, so the returned provider is built from whichever Fragment
    // the injected Provider yields at that moment.
    return provideBadgeViewModel(module, fragmentProvider.get());
  }

  public static HelpshiftFragmentModule_ProvideBadgeViewModelFactory create(
      HelpshiftFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new HelpshiftFragmentModule_ProvideBadgeViewModelFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<BadgeViewModel> provideBadgeViewModel(
      HelpshiftFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeViewModel(fragment));
  }
}
