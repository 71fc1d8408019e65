/*
 * Builds ChannelLogoWriter instances for Dagger, each from the Context resolved when get() runs;
 * newInstance holds the construction so it can also be used without a provider.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelLogoWriter_Factory implements Factory<ChannelLogoWriter> {
  private final Provider<Context> contextProvider;

  public ChannelLogoWriter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelLogoWriter get() {
    // Nothing is cached here, so every call yields a new ChannelLogoWriter.
    return newInstance(contextProvider.get());
  }

  public static ChannelLogoWriter_Factory create(Provider<Context> contextProvider) {
    return new ChannelLogoWriter_Factory(contextProvider);
  }

  public static ChannelLogoWriter newInstance(Context context) {
    return new ChannelLogoWriter(context);
  }
}
