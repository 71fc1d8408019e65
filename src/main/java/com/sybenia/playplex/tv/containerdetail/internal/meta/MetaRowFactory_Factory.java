/*
 * Supplies MetaRowFactory instances to Dagger, built from Android Resources, accessibility text
 * utilities and a duration formatter. get() resolves the three providers and passes the values to
 * newInstance, which runs the MetaRowFactory constructor. create() wraps the providers in a new
 * factory.
 */
package com.sybenia.playplex.tv.containerdetail.internal.meta;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.ui.DurationFormatter;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetaRowFactory_Factory implements Factory<MetaRowFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public MetaRowFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  /**
   * Nothing is cached. Every call resolves Resources first, then the text utilities, then the
   * formatter, and returns a fresh MetaRowFactory.
   */
  @Override
  public MetaRowFactory get() {
    return newInstance(resourcesProvider.get(), accessibilityTextUtilsProvider.get(), durationFormatterProvider.get());
  }

  public static MetaRowFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new MetaRowFactory_Factory(resourcesProvider, accessibilityTextUtilsProvider, durationFormatterProvider);
  }

  /**
   * The argument order matches the constructor call below. get() routes through here, so direct
   * callers and Dagger build the object the same way.
   */
  public static MetaRowFactory newInstance(Resources resources,
      AccessibilityTextUtils accessibilityTextUtils, DurationFormatter durationFormatter) {
    return new MetaRowFactory(resources, accessibilityTextUtils, durationFormatter);
  }
}
