/*
 * Builds PreviewProgramContentResolver for the component on demand. The constructor keeps only a
 * Provider of Context, and each get() resolves that context at call time and hands it to
 * ChannelCommonModule.Companion. The static providePreviewProgramContentResolver lets code that
 * already has a Context skip the factory.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreviewProgramContentResolver through ChannelCommonModule.Companion; every get() wraps
 * the context's content resolver anew.
 */
public final class ChannelCommonModule_Companion_ProvidePreviewProgramContentResolverFactory implements Factory<PreviewProgramContentResolver> {
  private final Provider<Context> contextProvider;

  public ChannelCommonModule_Companion_ProvidePreviewProgramContentResolverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewProgramContentResolver get() {
    // The context is fetched on each call rather than in the constructor, so the factory can be
    // built before a Context is available.
    return providePreviewProgramContentResolver(contextProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvidePreviewProgramContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new ChannelCommonModule_Companion_ProvidePreviewProgramContentResolverFactory(contextProvider);
  }

  public static PreviewProgramContentResolver providePreviewProgramContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.providePreviewProgramContentResolver(context));
  }
}
