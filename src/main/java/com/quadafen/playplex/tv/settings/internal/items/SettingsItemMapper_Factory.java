/*
 * Hands Dagger a new SettingsItemMapper on every get or newInstance call, with no dependencies.
 * create returns one shared factory that the holder class builds lazily.
 */
package com.quadafen.playplex.tv.settings.internal.items;

import dagger.internal.Factory;

public final class SettingsItemMapper_Factory implements Factory<SettingsItemMapper> {
  @Override
  public SettingsItemMapper get() {
    return newInstance();
  }

  public static SettingsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsItemMapper newInstance() {
    return new SettingsItemMapper();
  }

  private static final class InstanceHolder {
    private static final SettingsItemMapper_Factory INSTANCE = new SettingsItemMapper_Factory();
  }
}
