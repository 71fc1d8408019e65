/*
 * Builds TertiaryDataFactory objects from a DateFormatter and a DurationFormatter obtained through
 * providers. Both providers are read on every get(), and newInstance then constructs a new
 * TertiaryDataFactory each time.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.tertiarydata;

import com.ralleria.android.neutron.commons.ui.DurationFormatter;
import com.ralleria.android.neutron.commons.utils.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TertiaryDataFactory_Factory implements Factory<TertiaryDataFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public TertiaryDataFactory_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public TertiaryDataFactory get() {
    return newInstance(dateFormatterProvider.get(), durationFormatterProvider.get());
  }

  /**
   * create only stores the providers, so nothing is resolved until get() is called.
   */
  public static TertiaryDataFactory_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new TertiaryDataFactory_Factory(dateFormatterProvider, durationFormatterProvider);
  }

  public static TertiaryDataFactory newInstance(DateFormatter dateFormatter,
      DurationFormatter durationFormatter) {
    // The date formatter must come first and the duration formatter second to match the
    // constructor.
    return new TertiaryDataFactory(dateFormatter, durationFormatter);
  }
}
