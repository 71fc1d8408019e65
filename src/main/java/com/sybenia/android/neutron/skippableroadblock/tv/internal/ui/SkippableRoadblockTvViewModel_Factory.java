/*
 * Supplies SkippableRoadblockTvViewModel, which takes no dependencies. get() returns a new view
 * model on each call, and create() returns one shared factory.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

import dagger.internal.Factory;

public final class SkippableRoadblockTvViewModel_Factory implements Factory<SkippableRoadblockTvViewModel> {
  @Override
  public SkippableRoadblockTvViewModel get() {
    return newInstance();
  }

  public static SkippableRoadblockTvViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkippableRoadblockTvViewModel newInstance() {
    return new SkippableRoadblockTvViewModel();
  }

  /**
   * Lazy holder: the shared factory is created the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final SkippableRoadblockTvViewModel_Factory INSTANCE = new SkippableRoadblockTvViewModel_Factory();
  }
}
