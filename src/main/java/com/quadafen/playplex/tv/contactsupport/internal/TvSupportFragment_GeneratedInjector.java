package com.quadafen.playplex.tv.contactsupport.internal;

/**
 * Lets a component fill the injected fields of {@link TvSupportFragment}, which the platform constructs.
 */
public interface TvSupportFragment_GeneratedInjector {
  void injectTvSupportFragment(TvSupportFragment tvSupportFragment);
}
