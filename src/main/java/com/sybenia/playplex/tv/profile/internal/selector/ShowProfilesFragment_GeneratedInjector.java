package com.sybenia.playplex.tv.profile.internal.selector;

/**
 * Lets a component fill the injected fields of {@link ShowProfilesFragment}, which the platform constructs.
 */
public interface ShowProfilesFragment_GeneratedInjector {
  void injectShowProfilesFragment(ShowProfilesFragment showProfilesFragment);
}
