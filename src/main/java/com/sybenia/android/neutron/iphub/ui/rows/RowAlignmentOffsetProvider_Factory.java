/*
 * Builds RowAlignmentOffsetProvider objects from a Resources provider: get() fetches Resources on
 * each call and passes them to newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.iphub.ui.rows;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowAlignmentOffsetProvider_Factory implements Factory<RowAlignmentOffsetProvider> {
  private final Provider<Resources> resourcesProvider;

  public RowAlignmentOffsetProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RowAlignmentOffsetProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static RowAlignmentOffsetProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new RowAlignmentOffsetProvider_Factory(resourcesProvider);
  }

  /**
   * Usable without a factory instance when Resources are already at hand.
   */
  public static RowAlignmentOffsetProvider newInstance(Resources resources) {
    return new RowAlignmentOffsetProvider(resources);
  }
}
