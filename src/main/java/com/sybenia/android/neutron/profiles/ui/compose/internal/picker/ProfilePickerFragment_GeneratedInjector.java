package com.sybenia.android.neutron.profiles.ui.compose.internal.picker;

/**
 * Lets a component fill the injected fields of {@link ProfilePickerFragment}, which the platform constructs.
 */
public interface ProfilePickerFragment_GeneratedInjector {
  void injectProfilePickerFragment(ProfilePickerFragment profilePickerFragment);
}
