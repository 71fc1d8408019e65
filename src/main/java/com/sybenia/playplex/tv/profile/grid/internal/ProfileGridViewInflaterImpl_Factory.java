/*
 * Dagger factory for ProfileGridViewInflaterImpl, which takes no dependencies. A single shared
 * factory comes from the nested holder class, but each get or newInstance call constructs a new
 * inflater.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGridViewInflaterImpl_Factory implements Factory<ProfileGridViewInflaterImpl> {
  @Override
  public ProfileGridViewInflaterImpl get() {
    return newInstance();
  }

  public static ProfileGridViewInflaterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileGridViewInflaterImpl newInstance() {
    return new ProfileGridViewInflaterImpl();
  }

  private static final class InstanceHolder {
    private static final ProfileGridViewInflaterImpl_Factory INSTANCE = new ProfileGridViewInflaterImpl_Factory();
  }
}
