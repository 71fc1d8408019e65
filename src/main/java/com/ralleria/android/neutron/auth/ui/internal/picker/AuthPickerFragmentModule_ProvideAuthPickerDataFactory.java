/*
 * Supplies an AuthPickerArgument to Dagger, built by the module from the current Fragment. Each
 * get() takes a fragment from its provider and hands it to provideAuthPickerData. That method is
 * named for picker data but returns the AuthPickerArgument type.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPickerFragmentModule_ProvideAuthPickerDataFactory implements Factory<AuthPickerArgument> {
  private final AuthPickerFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public AuthPickerFragmentModule_ProvideAuthPickerDataFactory(AuthPickerFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthPickerArgument get() {
    // The fragment is fetched again on every call, and no result is kept between calls.
    return provideAuthPickerData(module, fragmentProvider.get());
  }

  public static AuthPickerFragmentModule_ProvideAuthPickerDataFactory create(
      AuthPickerFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new AuthPickerFragmentModule_ProvideAuthPickerDataFactory(module, fragmentProvider);
  }

  public static AuthPickerArgument provideAuthPickerData(AuthPickerFragmentModule instance,
      Fragment fragment) {
    // A null result from the module makes checkNotNullFromProvides throw instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPickerData(fragment));
  }
}
