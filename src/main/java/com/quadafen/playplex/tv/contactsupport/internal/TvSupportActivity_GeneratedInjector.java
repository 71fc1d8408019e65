package com.quadafen.playplex.tv.contactsupport.internal;

/**
 * Lets a component fill the injected fields of {@link TvSupportActivity}, which the platform constructs.
 */
public interface TvSupportActivity_GeneratedInjector {
  void injectTvSupportActivity(TvSupportActivity tvSupportActivity);
}
