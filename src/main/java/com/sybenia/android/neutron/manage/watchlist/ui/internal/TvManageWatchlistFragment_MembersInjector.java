/*
 * Injects TvManageWatchlistFragment by writing the navigator field declared in
 * ManageWatchlistFragment. It reads its own provider once per injectMembers call and passes the
 * value to the superclass injector's static setter.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal;

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the details navigator through the ManageWatchlistFragment injector, where that field is
 * declared; TvManageWatchlistFragment declares none of its own.
 */
public final class TvManageWatchlistFragment_MembersInjector implements MembersInjector<TvManageWatchlistFragment> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  public TvManageWatchlistFragment_MembersInjector(Provider<DetailsNavigator> detailsNavigatorProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
  }

  public static MembersInjector<TvManageWatchlistFragment> create(Provider<DetailsNavigator> detailsNavigatorProvider) {
    return new TvManageWatchlistFragment_MembersInjector(detailsNavigatorProvider);
  }

  @Override
  public void injectMembers(TvManageWatchlistFragment instance) {
    // A TvManageWatchlistFragment is a ManageWatchlistFragment, so the superclass setter accepts
    // it. This single call is the whole of its injection.
    ManageWatchlistFragment_MembersInjector.injectDetailsNavigator(instance, detailsNavigatorProvider.get());
  }
}
