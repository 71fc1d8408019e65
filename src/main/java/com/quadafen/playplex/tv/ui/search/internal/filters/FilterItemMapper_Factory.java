/*
 * Supplies FilterItemMapper objects. The factory has no dependencies, so one shared factory from
 * create() builds a new mapper on each get().
 */
package com.quadafen.playplex.tv.ui.search.internal.filters;

import dagger.internal.Factory;

public final class FilterItemMapper_Factory implements Factory<FilterItemMapper> {
  @Override
  public FilterItemMapper get() {
    return newInstance();
  }

  public static FilterItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterItemMapper newInstance() {
    return new FilterItemMapper();
  }

  /**
   * INSTANCE is created once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final FilterItemMapper_Factory INSTANCE = new FilterItemMapper_Factory();
  }
}
