/*
 * Builds SettingsNavigationController objects for Dagger's Factory interface from seven providers
 * held since construction. Each get() call pulls one value from every provider and passes them in
 * a fixed order to newInstance, which calls the controller's constructor. create is a static
 * alternative to the constructor. newInstance also lets a caller that already holds the seven
 * values build a controller without any providers.
 */
package com.quadafen.playplex.tv.settings.internal.nav;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.modulesapi.accountsettings.TvAccountSettingsFragmentFactory;
import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragmentFactory;
import com.sybenia.playplex.tv.modulesapi.support.SupportFragmentFactory;
import com.quadafen.playplex.tv.modulesapi.account.TveIntroductionFragmentFactory;
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigationController_Factory implements Factory<SettingsNavigationController> {
  /**
   * The factory stores providers, not their values, so nothing is resolved until get() runs; each
   * field is final and set once in the constructor.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvDevSettingsNavigator> devSettingsNavigatorProvider;

  private final Provider<TvAlexaNavigator> alexaNavigatorProvider;

  private final Provider<TvAccountSettingsFragmentFactory> accountSettingsFragmentFactoryProvider;

  private final Provider<TveIntroductionFragmentFactory> tveIntroductionFragmentFactoryProvider;

  private final Provider<LegalPolicyListFragmentFactory> legalPolicyListFragmentFactoryProvider;

  private final Provider<SupportFragmentFactory> supportFragmentFactoryProvider;

  public SettingsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvDevSettingsNavigator> devSettingsNavigatorProvider,
      Provider<TvAlexaNavigator> alexaNavigatorProvider,
      Provider<TvAccountSettingsFragmentFactory> accountSettingsFragmentFactoryProvider,
      Provider<TveIntroductionFragmentFactory> tveIntroductionFragmentFactoryProvider,
      Provider<LegalPolicyListFragmentFactory> legalPolicyListFragmentFactoryProvider,
      Provider<SupportFragmentFactory> supportFragmentFactoryProvider) {
    // No null checks are made here, so a null provider is stored as is and only fails with a
    // NullPointerException when get() calls it.
    this.fragmentProvider = fragmentProvider;
    this.devSettingsNavigatorProvider = devSettingsNavigatorProvider;
    this.alexaNavigatorProvider = alexaNavigatorProvider;
    this.accountSettingsFragmentFactoryProvider = accountSettingsFragmentFactoryProvider;
    this.tveIntroductionFragmentFactoryProvider = tveIntroductionFragmentFactoryProvider;
    this.legalPolicyListFragmentFactoryProvider = legalPolicyListFragmentFactoryProvider;
    this.supportFragmentFactoryProvider = supportFragmentFactoryProvider;
  }

  @Override
  public SettingsNavigationController get() {
    // Every provider's get() is called once per call, in this order: the fragment, the two
    // navigators, then the four fragment factories. A provider that builds new objects therefore
    // gives each controller fresh dependencies.
    return newInstance(fragmentProvider.get(), devSettingsNavigatorProvider.get(), alexaNavigatorProvider.get(), accountSettingsFragmentFactoryProvider.get(), tveIntroductionFragmentFactoryProvider.get(), legalPolicyListFragmentFactoryProvider.get(), supportFragmentFactoryProvider.get());
  }

  public static SettingsNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<TvDevSettingsNavigator> devSettingsNavigatorProvider,
      Provider<TvAlexaNavigator> alexaNavigatorProvider,
      Provider<TvAccountSettingsFragmentFactory> accountSettingsFragmentFactoryProvider,
      Provider<TveIntroductionFragmentFactory> tveIntroductionFragmentFactoryProvider,
      Provider<LegalPolicyListFragmentFactory> legalPolicyListFragmentFactoryProvider,
      Provider<SupportFragmentFactory> supportFragmentFactoryProvider) {
    // Forwards to the constructor with no caching, so each call returns a new factory over the
    // same seven providers.
    return new SettingsNavigationController_Factory(fragmentProvider, devSettingsNavigatorProvider, alexaNavigatorProvider, accountSettingsFragmentFactoryProvider, tveIntroductionFragmentFactoryProvider, legalPolicyListFragmentFactoryProvider, supportFragmentFactoryProvider);
  }

  public static SettingsNavigationController newInstance(Fragment fragment,
      TvDevSettingsNavigator devSettingsNavigator, TvAlexaNavigator alexaNavigator,
      TvAccountSettingsFragmentFactory accountSettingsFragmentFactory,
      TveIntroductionFragmentFactory tveIntroductionFragmentFactory,
      LegalPolicyListFragmentFactory legalPolicyListFragmentFactory,
      SupportFragmentFactory supportFragmentFactory) {
    // Calls the constructor directly with no null checks; get() goes through this method.
    return new SettingsNavigationController(fragment, devSettingsNavigator, alexaNavigator, accountSettingsFragmentFactory, tveIntroductionFragmentFactory, legalPolicyListFragmentFactory, supportFragmentFactory);
  }
}
