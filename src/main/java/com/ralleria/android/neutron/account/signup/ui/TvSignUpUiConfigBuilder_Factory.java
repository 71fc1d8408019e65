/*
 * Builds TvSignUpUiConfigBuilder objects for Dagger from five injected providers. The constructor
 * and create only store the providers. get resolves all five on every call and passes them to
 * newInstance, which calls the builder's constructor. BindableSignupViewModel_Factory takes a
 * provider of this type as its first dependency.
 */
package com.ralleria.android.neutron.account.signup.ui;

import com.ralleria.android.neutron.account.signup.factories.GenderDropdownItemsFactory;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSignUpUiConfigBuilder_Factory implements Factory<TvSignUpUiConfigBuilder> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<LegalTextBuilder> legalTextBuilderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GenderDropdownItemsFactory> genderDropdownItemsFactoryProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public TvSignUpUiConfigBuilder_Factory(Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GenderDropdownItemsFactory> genderDropdownItemsFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.legalTextBuilderProvider = legalTextBuilderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.genderDropdownItemsFactoryProvider = genderDropdownItemsFactoryProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public TvSignUpUiConfigBuilder get() {
    // Resolves each provider once, in the order of the builder's constructor, and returns a new
    // builder on every call. Sharing of instances across calls depends on how each provider is
    // scoped.
    return newInstance(appLocalConfigProvider.get(), legalTextBuilderProvider.get(), featureFlagValueProvider.get(), genderDropdownItemsFactoryProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static TvSignUpUiConfigBuilder_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GenderDropdownItemsFactory> genderDropdownItemsFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new TvSignUpUiConfigBuilder_Factory(appLocalConfigProvider, legalTextBuilderProvider, featureFlagValueProvider, genderDropdownItemsFactoryProvider, accessibilityTextUtilsProvider);
  }

  /**
   * Creates the builder from ready instances. The parameter order must follow
   * TvSignUpUiConfigBuilder's constructor, and get relies on the same order.
   */
  public static TvSignUpUiConfigBuilder newInstance(AppLocalConfig appLocalConfig,
      LegalTextBuilder legalTextBuilder, FeatureFlagValueProvider featureFlagValueProvider,
      GenderDropdownItemsFactory genderDropdownItemsFactory,
      AccessibilityTextUtils accessibilityTextUtils) {
    return new TvSignUpUiConfigBuilder(appLocalConfig, legalTextBuilder, featureFlagValueProvider, genderDropdownItemsFactory, accessibilityTextUtils);
  }
}
