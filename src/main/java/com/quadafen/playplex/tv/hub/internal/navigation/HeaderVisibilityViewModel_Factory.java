/*
 * Creates HeaderVisibilityViewModel through its no-argument constructor.
 */
package com.quadafen.playplex.tv.hub.internal.navigation;

import dagger.internal.Factory;

public final class HeaderVisibilityViewModel_Factory implements Factory<HeaderVisibilityViewModel> {
  @Override
  public HeaderVisibilityViewModel get() {
    // Each get builds a new view model.
    return newInstance();
  }

  public static HeaderVisibilityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderVisibilityViewModel newInstance() {
    return new HeaderVisibilityViewModel();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final HeaderVisibilityViewModel_Factory INSTANCE = new HeaderVisibilityViewModel_Factory();
  }
}
