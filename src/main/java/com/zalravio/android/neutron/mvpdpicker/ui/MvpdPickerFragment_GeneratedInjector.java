/*
 * Declares the hook through which a Dagger component injects the fields of a MvpdPickerFragment.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

public interface MvpdPickerFragment_GeneratedInjector {
  void injectMvpdPickerFragment(MvpdPickerFragment mvpdPickerFragment);
}
