/*
 * Produces ActivationViewModel objects wired with six collaborators: the authenticator reporter,
 * an auth check use case, use cases that fetch activation data and observe the activation code,
 * one that drops content access, and an accessibility provider. The constructor, or create, stores
 * one provider per collaborator. Each get resolves all six and forwards them to newInstance, which
 * calls the view model's constructor directly. The factory keeps no view model of its own, so each
 * get call builds a new one, while any sharing of the collaborators is left to their providers.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import com.sybenia.shared.android.util.accessibility.AccessibilityProvider;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase;
import com.ralleria.playplex.tv.auth.mvpd.internal.reporter.TveAuthenticatorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationViewModel_Factory implements Factory<ActivationViewModel> {
  private final Provider<TveAuthenticatorReporter> reporterProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<GetActivationDataUseCase> getActivationDataUseCaseProvider;

  private final Provider<ObserveActivationCodeUseCase> observeActivationCodeUseCaseProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<AccessibilityProvider> accessibilityProvider;

  /**
   * Providers are only stored here. Nothing is resolved until get, so building this factory never
   * creates any of the collaborators.
   */
  public ActivationViewModel_Factory(Provider<TveAuthenticatorReporter> reporterProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<GetActivationDataUseCase> getActivationDataUseCaseProvider,
      Provider<ObserveActivationCodeUseCase> observeActivationCodeUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccessibilityProvider> accessibilityProvider) {
    this.reporterProvider = reporterProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.getActivationDataUseCaseProvider = getActivationDataUseCaseProvider;
    this.observeActivationCodeUseCaseProvider = observeActivationCodeUseCaseProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public ActivationViewModel get() {
    // The six providers are queried left to right in the constructor's parameter order. If one
    // throws, the providers after it are never asked and no view model is built.
    return newInstance(reporterProvider.get(), authCheckUseCaseProvider.get(), getActivationDataUseCaseProvider.get(), observeActivationCodeUseCaseProvider.get(), dropContentAccessUseCaseProvider.get(), accessibilityProvider.get());
  }

  public static ActivationViewModel_Factory create(
      Provider<TveAuthenticatorReporter> reporterProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<GetActivationDataUseCase> getActivationDataUseCaseProvider,
      Provider<ObserveActivationCodeUseCase> observeActivationCodeUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccessibilityProvider> accessibilityProvider) {
    return new ActivationViewModel_Factory(reporterProvider, authCheckUseCaseProvider, getActivationDataUseCaseProvider, observeActivationCodeUseCaseProvider, dropContentAccessUseCaseProvider, accessibilityProvider);
  }

  /**
   * Static path for callers that already hold all six collaborators, such as a test passing its
   * own use cases. The arguments pass through unchanged, in the view model constructor's order.
   */
  public static ActivationViewModel newInstance(TveAuthenticatorReporter reporter,
      AuthCheckUseCase authCheckUseCase, GetActivationDataUseCase getActivationDataUseCase,
      ObserveActivationCodeUseCase observeActivationCodeUseCase,
      DropContentAccessUseCase dropContentAccessUseCase, AccessibilityProvider accessibilityProvider) {
    return new ActivationViewModel(reporter, authCheckUseCase, getActivationDataUseCase, observeActivationCodeUseCase, dropContentAccessUseCase, accessibilityProvider);
  }
}
