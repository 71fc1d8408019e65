/*
 * Supplies an AuthFailData to Dagger, built by the module from the current Fragment. Each get()
 * asks the fragment provider for a fragment and passes it to the module's provideAuthFailData. The
 * static create and provideAuthFailData methods let a caller build the factory, or run the
 * provision directly, without going through get().
 */
package com.ralleria.android.neutron.auth.ui.internal.error;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.auth.commons.error.AuthFailData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFailFragmentModule_ProvideAuthFailDataFactory implements Factory<AuthFailData> {
  private final AuthFailFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public AuthFailFragmentModule_ProvideAuthFailDataFactory(AuthFailFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthFailData get() {
    // Nothing is cached here, so every call reads the fragment again and asks the module again.
    return provideAuthFailData(module, fragmentProvider.get());
  }

  public static AuthFailFragmentModule_ProvideAuthFailDataFactory create(
      AuthFailFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new AuthFailFragmentModule_ProvideAuthFailDataFactory(module, fragmentProvider);
  }

  public static AuthFailData provideAuthFailData(AuthFailFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws when the module returns null, so injection sites never
    // receive a null AuthFailData.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFailData(fragment));
  }
}
