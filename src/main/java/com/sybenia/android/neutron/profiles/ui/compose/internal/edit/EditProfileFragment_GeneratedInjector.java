package com.sybenia.android.neutron.profiles.ui.compose.internal.edit;

/**
 * Lets a component fill the injected fields of {@link EditProfileFragment}, which the platform constructs.
 */
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
