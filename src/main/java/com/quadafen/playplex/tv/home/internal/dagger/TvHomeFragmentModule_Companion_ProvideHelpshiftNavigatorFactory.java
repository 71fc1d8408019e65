/*
 * Supplies a HelpshiftNavigator by delegating to
 * TvHomeFragmentModule.Companion.provideHelpshiftNavigator with a Fragment and a
 * HelpshiftNavigatorFactory taken from two providers. get() resolves the fragment first, then the
 * factory, and passes both to the static provideHelpshiftNavigator, which callers already holding
 * both values can also use directly.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator;
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHomeFragmentModule_Companion_ProvideHelpshiftNavigatorFactory implements Factory<HelpshiftNavigator> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<HelpshiftNavigatorFactory> factoryProvider;

  public TvHomeFragmentModule_Companion_ProvideHelpshiftNavigatorFactory(
      Provider<Fragment> fragmentProvider, Provider<HelpshiftNavigatorFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HelpshiftNavigator get() {
    return provideHelpshiftNavigator(fragmentProvider.get(), factoryProvider.get());
  }

  public static TvHomeFragmentModule_Companion_ProvideHelpshiftNavigatorFactory create(
      Provider<Fragment> fragmentProvider, Provider<HelpshiftNavigatorFactory> factoryProvider) {
    return new TvHomeFragmentModule_Companion_ProvideHelpshiftNavigatorFactory(fragmentProvider, factoryProvider);
  }

  public static HelpshiftNavigator provideHelpshiftNavigator(Fragment fragment,
      HelpshiftNavigatorFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null navigator fails here at injection time instead of reaching the code that requested
    // it.
    return Preconditions.checkNotNullFromProvides(TvHomeFragmentModule.Companion.provideHelpshiftNavigator(fragment, factory));
  }
}
