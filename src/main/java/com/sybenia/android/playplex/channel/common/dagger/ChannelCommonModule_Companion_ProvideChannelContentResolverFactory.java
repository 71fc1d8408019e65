/*
 * Lets the component build ChannelContentResolver without a module instance. create() stores the
 * context provider, and get() resolves a context and passes it to the companion's provider method.
 * The static provideChannelContentResolver does the same for direct callers.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.ChannelContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChannelContentResolver through ChannelCommonModule.Companion; every get() wraps
 * the context's content resolver anew.
 */
public final class ChannelCommonModule_Companion_ProvideChannelContentResolverFactory implements Factory<ChannelContentResolver> {
  private final Provider<Context> contextProvider;

  public ChannelCommonModule_Companion_ProvideChannelContentResolverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelContentResolver get() {
    return provideChannelContentResolver(contextProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvideChannelContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ChannelCommonModule_Companion_ProvideChannelContentResolverFactory(contextProvider);
  }

  public static ChannelContentResolver provideChannelContentResolver(Context context) {
    // A null from the companion would throw NullPointerException here; Kotlin's non-null return
    // type already rules that out.
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.provideChannelContentResolver(context));
  }
}
