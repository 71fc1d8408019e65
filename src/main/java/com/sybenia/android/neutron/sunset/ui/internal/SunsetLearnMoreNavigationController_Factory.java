/*
 * Supplies SunsetLearnMoreNavigationController instances built around a Fragment. get asks the
 * Fragment provider for a fragment on every call and passes it to newInstance, so each get returns
 * a new controller. newInstance can also be called directly when a Fragment is already at hand.
 */
package com.sybenia.android.neutron.sunset.ui.internal;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SunsetLearnMoreNavigationController_Factory implements Factory<SunsetLearnMoreNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  public SunsetLearnMoreNavigationController_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SunsetLearnMoreNavigationController get() {
    // The Fragment is fetched at this point rather than at construction, so it reflects the
    // provider's current binding.
    return newInstance(fragmentProvider.get());
  }

  public static SunsetLearnMoreNavigationController_Factory create(
      Provider<Fragment> fragmentProvider) {
    return new SunsetLearnMoreNavigationController_Factory(fragmentProvider);
  }

  public static SunsetLearnMoreNavigationController newInstance(Fragment fragment) {
    return new SunsetLearnMoreNavigationController(fragment);
  }
}
