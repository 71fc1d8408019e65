/*
 * Dagger factory for URLUtilsWrapper, which takes no dependencies. create returns a shared factory
 * instance, but each get call builds a new wrapper.
 */
package com.sybenia.shared.network.util;

import dagger.internal.Factory;

public final class URLUtilsWrapper_Factory implements Factory<URLUtilsWrapper> {
  @Override
  public URLUtilsWrapper get() {
    return newInstance();
  }

  public static URLUtilsWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static URLUtilsWrapper newInstance() {
    return new URLUtilsWrapper();
  }

  private static final class InstanceHolder {
    private static final URLUtilsWrapper_Factory INSTANCE = new URLUtilsWrapper_Factory();
  }
}
