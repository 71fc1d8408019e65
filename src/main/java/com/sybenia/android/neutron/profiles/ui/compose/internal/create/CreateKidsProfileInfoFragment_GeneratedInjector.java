/*
 * Lets a Dagger component inject dependencies into a CreateKidsProfileInfoFragment instance.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create;

public interface CreateKidsProfileInfoFragment_GeneratedInjector {
  void injectCreateKidsProfileInfoFragment(CreateKidsProfileInfoFragment createKidsProfileInfoFragment);
}
