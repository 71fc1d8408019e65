package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

/**
 * Lets a component fill the injected fields of {@link CreateProfileFragment}, which the platform constructs.
 */
public interface CreateProfileFragment_GeneratedInjector {
  void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
