/*
 * Builds GetHomeContentRowsUseCase instances for Dagger's Factory contract from five providers: a
 * screen-modules use case, the TV features config, an auth check use case, Android Resources and a
 * feature-flag value provider. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands them to newInstance,
 * the single place that calls the use case constructor.
 */
package com.quadafen.playplex.tv.home.internal.usecases;

import android.content.res.Resources;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeContentRowsUseCase_Factory implements Factory<GetHomeContentRowsUseCase> {
  /**
   * Providers are kept unresolved, so each dependency is looked up on every get() call rather than
   * once when the factory is built.
   */
  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public GetHomeContentRowsUseCase_Factory(
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider, Provider<Resources> resourcesProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public GetHomeContentRowsUseCase get() {
    // Each call asks every provider once, in constructor-parameter order, and returns a new use
    // case object. Whether the dependencies are shared between calls depends on what each provider
    // returns.
    return newInstance(getScreenModulesUseCaseProvider.get(), tvFeaturesConfigProvider.get(), authCheckUseCaseProvider.get(), resourcesProvider.get(), featureFlagValueProvider.get());
  }

  public static GetHomeContentRowsUseCase_Factory create(
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider, Provider<Resources> resourcesProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new GetHomeContentRowsUseCase_Factory(getScreenModulesUseCaseProvider, tvFeaturesConfigProvider, authCheckUseCaseProvider, resourcesProvider, featureFlagValueProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case directly, without
   * providers. The argument order must match the use case constructor.
   */
  public static GetHomeContentRowsUseCase newInstance(
      GetScreenModulesUseCase getScreenModulesUseCase, TvFeaturesConfig tvFeaturesConfig,
      AuthCheckUseCase authCheckUseCase, Resources resources,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new GetHomeContentRowsUseCase(getScreenModulesUseCase, tvFeaturesConfig, authCheckUseCase, resources, featureFlagValueProvider);
  }
}
