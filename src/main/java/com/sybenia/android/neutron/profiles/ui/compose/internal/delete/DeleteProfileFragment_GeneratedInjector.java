package com.sybenia.android.neutron.profiles.ui.compose.internal.delete;

/**
 * Lets a component fill the injected fields of {@link DeleteProfileFragment}, which the platform constructs.
 */
public interface DeleteProfileFragment_GeneratedInjector {
  void injectDeleteProfileFragment(DeleteProfileFragment deleteProfileFragment);
}
