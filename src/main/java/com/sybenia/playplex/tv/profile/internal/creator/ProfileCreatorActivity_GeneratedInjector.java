package com.sybenia.playplex.tv.profile.internal.creator;

/**
 * Lets a component fill the injected fields of {@link ProfileCreatorActivity}, which the platform constructs.
 */
public interface ProfileCreatorActivity_GeneratedInjector {
  void injectProfileCreatorActivity(ProfileCreatorActivity profileCreatorActivity);
}
