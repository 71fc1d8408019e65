/*
 * Supplies TvSettingsSectionNameHolderImpl objects through Dagger's Factory interface from a
 * factory with no state. create hands out one shared factory, while get() builds a new holder on
 * every call.
 */
package com.quadafen.playplex.tv.settings.internal.reporting;

import dagger.internal.Factory;

public final class TvSettingsSectionNameHolderImpl_Factory implements Factory<TvSettingsSectionNameHolderImpl> {
  @Override
  public TvSettingsSectionNameHolderImpl get() {
    return newInstance();
  }

  public static TvSettingsSectionNameHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvSettingsSectionNameHolderImpl newInstance() {
    return new TvSettingsSectionNameHolderImpl();
  }

  /**
   * This class is loaded on the first create() call, and JVM class initialization makes INSTANCE a
   * single, thread-safe value.
   */
  private static final class InstanceHolder {
    private static final TvSettingsSectionNameHolderImpl_Factory INSTANCE = new TvSettingsSectionNameHolderImpl_Factory();
  }
}
