/*
 * Dagger factory for FontSpanAnnotationHandler, which needs no dependencies. create always returns
 * one shared factory, but get builds a new handler on each call.
 */
package com.sybenia.shared.android.util.font;

import dagger.internal.Factory;

public final class FontSpanAnnotationHandler_Factory implements Factory<FontSpanAnnotationHandler> {
  @Override
  public FontSpanAnnotationHandler get() {
    return newInstance();
  }

  public static FontSpanAnnotationHandler_Factory create() {
    // The holder class creates the single factory lazily and thread-safely the first time create
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static FontSpanAnnotationHandler newInstance() {
    return new FontSpanAnnotationHandler();
  }

  private static final class InstanceHolder {
    private static final FontSpanAnnotationHandler_Factory INSTANCE = new FontSpanAnnotationHandler_Factory();
  }
}
