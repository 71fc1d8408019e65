/*
 * Builds TvAlertPageViewViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * PageViewViewModelProvider and a NavigationClickedReporter. get() pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor in that same
 * argument order. Nothing is cached between calls.
 */
package com.ralleria.playplex.tv.alert.fragment.internal;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAlertPageViewViewModel_Factory implements Factory<TvAlertPageViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public TvAlertPageViewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Every call builds a new view model and asks each provider again, in constructor-argument
   * order. Two calls therefore return two distinct view models, even if the providers hand back
   * the same objects.
   */
  @Override
  public TvAlertPageViewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), pageViewViewModelProvider.get(), navigationClickedReporterProvider.get());
  }

  public static TvAlertPageViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvAlertPageViewViewModel_Factory(savedStateHandleProvider, pageViewViewModelProvider, navigationClickedReporterProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments go straight to the constructor unchanged, so
   * callers that already hold the three objects can build the view model without Dagger.
   */
  public static TvAlertPageViewViewModel newInstance(SavedStateHandle savedStateHandle,
      PageViewViewModelProvider pageViewViewModelProvider,
      NavigationClickedReporter navigationClickedReporter) {
    return new TvAlertPageViewViewModel(savedStateHandle, pageViewViewModelProvider, navigationClickedReporter);
  }
}
