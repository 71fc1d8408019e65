/*
 * Supplies a BirthdayInputDate by taking a SavedStateHandle from the injected provider and passing
 * it to the module's provideBirthdayInputDate$playplex_tv_birthday_input_release method. Every get
 * call asks the provider for the handle again and calls the module again; the factory keeps no
 * state of its own. A null result from the module is rejected with an exception rather than
 * returned.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BirthdayInputActivityProviderModule_ProvideBirthdayInputDate$playplex_tv_birthday_input_releaseFactory implements Factory<BirthdayInputDate> {
  private final BirthdayInputActivityProviderModule module;

  /**
   * Kept as a Provider and not a resolved handle, so no handle is needed when the factory is
   * created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BirthdayInputActivityProviderModule_ProvideBirthdayInputDate$playplex_tv_birthday_input_releaseFactory(
      BirthdayInputActivityProviderModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BirthdayInputDate get() {
    // The handle is resolved at call time and passed straight through to the static helper.
    return provideBirthdayInputDate$playplex_tv_birthday_input_release(module, savedStateHandleProvider.get());
  }

  public static BirthdayInputActivityProviderModule_ProvideBirthdayInputDate$playplex_tv_birthday_input_releaseFactory create(
      BirthdayInputActivityProviderModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BirthdayInputActivityProviderModule_ProvideBirthdayInputDate$playplex_tv_birthday_input_releaseFactory(module, savedStateHandleProvider);
  }

  /**
   * This static form lets a caller that already holds a module instance and a handle get the date
   * without building the factory.
   */
  public static BirthdayInputDate provideBirthdayInputDate$playplex_tv_birthday_input_release(
      BirthdayInputActivityProviderModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBirthdayInputDate$playplex_tv_birthday_input_release(savedStateHandle));
  }
}
