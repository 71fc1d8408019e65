/*
 * Supplies ResetPageViewViewModel to Dagger from three providers: a ResetModel, a
 * PageViewViewModelProvider and a SavedStateHandle. get resolves them in that order, and
 * newInstance passes them unchanged to the view model's constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPageViewViewModel_Factory implements Factory<ResetPageViewViewModel> {
  /**
   * The model is typed as ResetModel, so the view model receives whichever implementation the
   * graph binds to that type.
   */
  private final Provider<ResetModel> modelProvider;

  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPageViewViewModel_Factory(Provider<ResetModel> modelProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Makes a new instance on each call; Hilt's view model store, not this factory, decides whether
   * an instance is reused.
   */
  @Override
  public ResetPageViewViewModel get() {
    return newInstance(modelProvider.get(), pageViewViewModelProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPageViewViewModel_Factory create(Provider<ResetModel> modelProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPageViewViewModel_Factory(modelProvider, pageViewViewModelProvider, savedStateHandleProvider);
  }

  public static ResetPageViewViewModel newInstance(ResetModel model,
      PageViewViewModelProvider pageViewViewModelProvider, SavedStateHandle savedStateHandle) {
    return new ResetPageViewViewModel(model, pageViewViewModelProvider, savedStateHandle);
  }
}
