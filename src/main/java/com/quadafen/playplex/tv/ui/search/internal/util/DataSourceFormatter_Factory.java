/*
 * Supplies DataSourceFormatter, which needs no dependencies, and keeps a single factory instance
 * in a lazily initialised holder class.
 */
package com.quadafen.playplex.tv.ui.search.internal.util;

import dagger.internal.Factory;

public final class DataSourceFormatter_Factory implements Factory<DataSourceFormatter> {
  @Override
  public DataSourceFormatter get() {
    return newInstance();
  }

  public static DataSourceFormatter_Factory create() {
    // The holder's static field is set during class initialisation, so every create() call returns
    // the same factory; get() still returns a new formatter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static DataSourceFormatter newInstance() {
    return new DataSourceFormatter();
  }

  private static final class InstanceHolder {
    private static final DataSourceFormatter_Factory INSTANCE = new DataSourceFormatter_Factory();
  }
}
