package com.sybenia.android.neutron.profiles.ui.compose.internal;

/**
 * Lets a component fill the injected fields of {@link ProfilesActivity}, which the platform constructs.
 */
public interface ProfilesActivity_GeneratedInjector {
  void injectProfilesActivity(ProfilesActivity profilesActivity);
}
