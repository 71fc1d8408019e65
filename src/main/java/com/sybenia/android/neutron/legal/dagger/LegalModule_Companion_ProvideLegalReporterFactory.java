/*
 * Dagger factory for the LegalReporter binding. It keeps three providers and, on each get(),
 * resolves all of them. It then hands both reporter candidates and the flag reader to
 * LegalModule's companion, which returns the reporter to use. Because it carries providers,
 * create() builds a new factory each time instead of sharing one.
 */
package com.sybenia.android.neutron.legal.dagger;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the legal reporter of the design the PREMIUM_SETTINGS flag picks; all three providers
 * are read on every get().
 */
public final class LegalModule_Companion_ProvideLegalReporterFactory implements Factory<LegalReporter> {
  /**
   * Resolved anew on every get(); nothing is cached in this class.
   */
  private final Provider<LegalReporter> regularLegalReporterProvider;

  private final Provider<LegalReporter> enhancedLegalReporterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public LegalModule_Companion_ProvideLegalReporterFactory(
      Provider<LegalReporter> regularLegalReporterProvider,
      Provider<LegalReporter> enhancedLegalReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.regularLegalReporterProvider = regularLegalReporterProvider;
    this.enhancedLegalReporterProvider = enhancedLegalReporterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public LegalReporter get() {
    // Both reporters are resolved before the choice is made, so each get() obtains the unused one
    // too; the providers are read in the order regular, enhanced, flag.
    return provideLegalReporter(regularLegalReporterProvider.get(), enhancedLegalReporterProvider.get(), featureFlagValueProvider.get());
  }

  public static LegalModule_Companion_ProvideLegalReporterFactory create(
      Provider<LegalReporter> regularLegalReporterProvider,
      Provider<LegalReporter> enhancedLegalReporterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new LegalModule_Companion_ProvideLegalReporterFactory(regularLegalReporterProvider, enhancedLegalReporterProvider, featureFlagValueProvider);
  }

  public static LegalReporter provideLegalReporter(LegalReporter regularLegalReporter,
      LegalReporter enhancedLegalReporter, FeatureFlagValueProvider featureFlagValueProvider) {
    // Callers already holding the three instances can call this directly; a null from the
    // companion throws.
    return Preconditions.checkNotNullFromProvides(LegalModule.Companion.provideLegalReporter(regularLegalReporter, enhancedLegalReporter, featureFlagValueProvider));
  }
}
