/*
 * Builds HomeMetaInformationFormatter from a HomeMetaTimeFormatter and Android Resources. get()
 * resolves both providers, the time formatter first, and newInstance passes them to the
 * constructor in that order.
 */
package com.quadafen.playplex.tv.home.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMetaInformationFormatter_Factory implements Factory<HomeMetaInformationFormatter> {
  private final Provider<HomeMetaTimeFormatter> dateFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  public HomeMetaInformationFormatter_Factory(
      Provider<HomeMetaTimeFormatter> dateFormatterProvider,
      Provider<Resources> resourcesProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeMetaInformationFormatter get() {
    // Resources are looked up on every get(), so each formatter gets the value the provider
    // returns at that moment.
    return newInstance(dateFormatterProvider.get(), resourcesProvider.get());
  }

  /**
   * Returns a new factory holding both providers without resolving either one.
   */
  public static HomeMetaInformationFormatter_Factory create(
      Provider<HomeMetaTimeFormatter> dateFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeMetaInformationFormatter_Factory(dateFormatterProvider, resourcesProvider);
  }

  public static HomeMetaInformationFormatter newInstance(HomeMetaTimeFormatter dateFormatter,
      Resources resources) {
    return new HomeMetaInformationFormatter(dateFormatter, resources);
  }
}
