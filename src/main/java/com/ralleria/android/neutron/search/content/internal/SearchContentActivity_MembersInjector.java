/*
 * Fills the cast mini-controller inflator field of SearchContentActivity. On each call,
 * injectMembers takes one instance from the held Provider and passes it to the static setter,
 * which assigns the field directly.
 */
package com.ralleria.android.neutron.search.content.internal;

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContentActivity_MembersInjector implements MembersInjector<SearchContentActivity> {
  private final Provider<NeutronCastMiniControllerInflator>
      neutronCastMiniCastControllerInflaterProvider;

  public SearchContentActivity_MembersInjector(
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider) {
    this.neutronCastMiniCastControllerInflaterProvider = neutronCastMiniCastControllerInflaterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<SearchContentActivity> create(
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider) {
    return new SearchContentActivity_MembersInjector(neutronCastMiniCastControllerInflaterProvider);
  }

  @Override
  public void injectMembers(SearchContentActivity instance) {
    injectNeutronCastMiniCastControllerInflater(instance, neutronCastMiniCastControllerInflaterProvider.get());
  }

  /**
   * Can be called with a ready instance and no Provider; it writes the package-visible field and
   * replaces any earlier value.
   */
  public static void injectNeutronCastMiniCastControllerInflater(SearchContentActivity instance,
      NeutronCastMiniControllerInflator neutronCastMiniCastControllerInflater) {
    instance.neutronCastMiniCastControllerInflater = neutronCastMiniCastControllerInflater;
  }
}
