package com.sybenia.playplex.tv.profile.internal.selector;

/**
 * Lets a component fill the injected fields of {@link ProfileSelectorActivity}, which the platform constructs.
 */
public interface ProfileSelectorActivity_GeneratedInjector {
  void injectProfileSelectorActivity(ProfileSelectorActivity profileSelectorActivity);
}
