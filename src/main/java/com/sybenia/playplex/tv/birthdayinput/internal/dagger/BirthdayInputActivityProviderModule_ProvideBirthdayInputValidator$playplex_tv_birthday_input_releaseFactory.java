/*
 * Supplies a BirthdayInputValidator by taking a DateProvider from the injected provider and
 * passing it to the module's provideBirthdayInputValidator$playplex_tv_birthday_input_release
 * method. Every get call resolves the DateProvider again and calls the module again, and nothing
 * is cached here. A null validator from the module causes an exception rather than a null result.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.dagger;

import com.sybenia.playplex.tv.birthdayinput.internal.validation.BirthdayInputValidator;
import com.sybenia.playplex.tv.birthdayinput.internal.validation.DateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BirthdayInputActivityProviderModule_ProvideBirthdayInputValidator$playplex_tv_birthday_input_releaseFactory implements Factory<BirthdayInputValidator> {
  private final BirthdayInputActivityProviderModule module;

  /**
   * Stored as a Provider, so the DateProvider is not resolved until get is called.
   */
  private final Provider<DateProvider> dateProvider;

  public BirthdayInputActivityProviderModule_ProvideBirthdayInputValidator$playplex_tv_birthday_input_releaseFactory(
      BirthdayInputActivityProviderModule module, Provider<DateProvider> dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  @Override
  public BirthdayInputValidator get() {
    // The DateProvider is fetched per call, and the module decides whether a new validator is
    // created.
    return provideBirthdayInputValidator$playplex_tv_birthday_input_release(module, dateProvider.get());
  }

  public static BirthdayInputActivityProviderModule_ProvideBirthdayInputValidator$playplex_tv_birthday_input_releaseFactory create(
      BirthdayInputActivityProviderModule module, Provider<DateProvider> dateProvider) {
    return new BirthdayInputActivityProviderModule_ProvideBirthdayInputValidator$playplex_tv_birthday_input_releaseFactory(module, dateProvider);
  }

  /**
   * Static entry point for callers that already hold both the module and a DateProvider.
   */
  public static BirthdayInputValidator provideBirthdayInputValidator$playplex_tv_birthday_input_release(
      BirthdayInputActivityProviderModule instance, DateProvider dateProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBirthdayInputValidator$playplex_tv_birthday_input_release(dateProvider));
  }
}
