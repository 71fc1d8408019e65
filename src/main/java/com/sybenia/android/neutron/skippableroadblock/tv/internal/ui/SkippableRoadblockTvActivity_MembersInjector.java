/*
 * Fills the roadblockFragmentNavigator field of an SkippableRoadblockTvActivity that already
 * exists, because Android constructs activities itself and Dagger cannot use their constructors.
 * injectMembers resolves the provider once and delegates to the static setter, which callers can
 * also use directly with a navigator they already hold.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkippableRoadblockTvActivity_MembersInjector implements MembersInjector<SkippableRoadblockTvActivity> {
  private final Provider<SkippableRoadblockFragmentNavigator> roadblockFragmentNavigatorProvider;

  public SkippableRoadblockTvActivity_MembersInjector(
      Provider<SkippableRoadblockFragmentNavigator> roadblockFragmentNavigatorProvider) {
    this.roadblockFragmentNavigatorProvider = roadblockFragmentNavigatorProvider;
  }

  public static MembersInjector<SkippableRoadblockTvActivity> create(
      Provider<SkippableRoadblockFragmentNavigator> roadblockFragmentNavigatorProvider) {
    return new SkippableRoadblockTvActivity_MembersInjector(roadblockFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(SkippableRoadblockTvActivity instance) {
    injectRoadblockFragmentNavigator(instance, roadblockFragmentNavigatorProvider.get());
  }

  public static void injectRoadblockFragmentNavigator(SkippableRoadblockTvActivity instance,
      SkippableRoadblockFragmentNavigator roadblockFragmentNavigator) {
    // This is a direct field write, so the field must not be private and must stay visible from
    // this package. The field keeps its old value until injectMembers runs, and a null argument is
    // stored as it is.
    instance.roadblockFragmentNavigator = roadblockFragmentNavigator;
  }
}
