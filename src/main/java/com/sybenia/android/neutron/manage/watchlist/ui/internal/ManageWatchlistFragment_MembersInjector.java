/*
 * Injects ManageWatchlistFragment's single field from a provider. injectMembers reads the provider
 * once per call, so which navigator instance arrives depends on that binding's scope. The static
 * setter writes the field without needing an injector instance.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal;

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the field ManageWatchlistFragment declares (its details navigator); subclasses' injectors
 * call its static setter for it.
 */
public final class ManageWatchlistFragment_MembersInjector implements MembersInjector<ManageWatchlistFragment> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  public ManageWatchlistFragment_MembersInjector(Provider<DetailsNavigator> detailsNavigatorProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
  }

  public static MembersInjector<ManageWatchlistFragment> create(Provider<DetailsNavigator> detailsNavigatorProvider) {
    return new ManageWatchlistFragment_MembersInjector(detailsNavigatorProvider);
  }

  @Override
  public void injectMembers(ManageWatchlistFragment instance) {
    injectDetailsNavigator(instance, detailsNavigatorProvider.get());
  }

  /**
   * After this write, reading the lateinit detailsNavigator no longer throws
   * UninitializedPropertyAccessException.
   */
  public static void injectDetailsNavigator(ManageWatchlistFragment instance, DetailsNavigator detailsNavigator) {
    instance.detailsNavigator = detailsNavigator;
  }
}
