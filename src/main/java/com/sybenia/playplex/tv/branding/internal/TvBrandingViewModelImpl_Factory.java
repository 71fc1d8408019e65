/*
 * Builds TvBrandingViewModelImpl for Dagger from six dependencies: features config, auth status,
 * exception logger, branding config, feature flags and a branding reporter. create stores one
 * provider for each. get reads all six in constructor order and hands them to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get yields a separate view model.
 */
package com.sybenia.playplex.tv.branding.internal;

import com.sybenia.playplex.tv.branding.internal.reporting.TvBrandingReporter;
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvBrandingViewModelImpl_Factory implements Factory<TvBrandingViewModelImpl> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  /**
   * The provider is named for its type, AuthStatusProvider. The field is a Provider wrapping that
   * type, not an AuthStatusProvider itself.
   */
  private final Provider<AuthStatusProvider> authStatusProvider;

  /**
   * The field holds a Provider of ExceptionLogger, though its name says handler. The value flows
   * into the constructor's exceptionHandler parameter.
   */
  private final Provider<ExceptionLogger> exceptionHandlerProvider;

  private final Provider<TvBrandingConfig> tvBrandingConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<TvBrandingReporter> tvBrandingReporterProvider;

  public TvBrandingViewModelImpl_Factory(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<ExceptionLogger> exceptionHandlerProvider,
      Provider<TvBrandingConfig> tvBrandingConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvBrandingReporter> tvBrandingReporterProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.authStatusProvider = authStatusProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.tvBrandingConfigProvider = tvBrandingConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.tvBrandingReporterProvider = tvBrandingReporterProvider;
  }

  @Override
  public TvBrandingViewModelImpl get() {
    // Argument order must match newInstance's parameter order. Several parameters have distinct
    // types, so a swap would fail to compile, but reordering the constructor means changing get,
    // create and newInstance together.
    return newInstance(tvFeaturesConfigProvider.get(), authStatusProvider.get(), exceptionHandlerProvider.get(), tvBrandingConfigProvider.get(), featureFlagValueProvider.get(), tvBrandingReporterProvider.get());
  }

  public static TvBrandingViewModelImpl_Factory create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<ExceptionLogger> exceptionHandlerProvider,
      Provider<TvBrandingConfig> tvBrandingConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvBrandingReporter> tvBrandingReporterProvider) {
    // create takes the providers in the same order as the constructor, so callers building the
    // graph must pass them in that order.
    return new TvBrandingViewModelImpl_Factory(tvFeaturesConfigProvider, authStatusProvider, exceptionHandlerProvider, tvBrandingConfigProvider, featureFlagValueProvider, tvBrandingReporterProvider);
  }

  /**
   * newInstance lets callers build the view model directly from ready values, bypassing the
   * providers.
   */
  public static TvBrandingViewModelImpl newInstance(TvFeaturesConfig tvFeaturesConfig,
      AuthStatusProvider authStatusProvider, ExceptionLogger exceptionHandler,
      TvBrandingConfig tvBrandingConfig, FeatureFlagValueProvider featureFlagValueProvider,
      TvBrandingReporter tvBrandingReporter) {
    return new TvBrandingViewModelImpl(tvFeaturesConfig, authStatusProvider, exceptionHandler, tvBrandingConfig, featureFlagValueProvider, tvBrandingReporter);
  }
}
