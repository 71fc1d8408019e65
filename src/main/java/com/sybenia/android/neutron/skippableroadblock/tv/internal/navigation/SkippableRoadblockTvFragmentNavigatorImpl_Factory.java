/*
 * Supplies SkippableRoadblockTvFragmentNavigatorImpl, which needs no dependencies, so get() just
 * calls newInstance and returns a new navigator each time.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation;

import dagger.internal.Factory;

public final class SkippableRoadblockTvFragmentNavigatorImpl_Factory implements Factory<SkippableRoadblockTvFragmentNavigatorImpl> {
  @Override
  public SkippableRoadblockTvFragmentNavigatorImpl get() {
    return newInstance();
  }

  public static SkippableRoadblockTvFragmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkippableRoadblockTvFragmentNavigatorImpl newInstance() {
    return new SkippableRoadblockTvFragmentNavigatorImpl();
  }

  /**
   * Holder idiom: the one shared factory is built the first time create() touches this class, and
   * class loading makes that thread safe without locking.
   */
  private static final class InstanceHolder {
    private static final SkippableRoadblockTvFragmentNavigatorImpl_Factory INSTANCE = new SkippableRoadblockTvFragmentNavigatorImpl_Factory();
  }
}
