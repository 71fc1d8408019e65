/*
 * Lets a Dagger component inject dependencies into a CreateKidsProfilePinPickerFragment instance.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

public interface CreateKidsProfilePinPickerFragment_GeneratedInjector {
  void injectCreateKidsProfilePinPickerFragment(CreateKidsProfilePinPickerFragment createKidsProfilePinPickerFragment);
}
