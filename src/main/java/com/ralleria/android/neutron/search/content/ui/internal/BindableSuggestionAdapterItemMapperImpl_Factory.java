/*
 * Supplies BindableSuggestionAdapterItemMapperImpl objects for Dagger from three dependencies: the
 * search browse view model, an Android Context and a SavedStateHandle. The constructor or create
 * stores one provider per dependency. get() resolves them in that order and passes the values to
 * newInstance, which calls the mapper constructor.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableSuggestionAdapterItemMapperImpl_Factory implements Factory<BindableSuggestionAdapterItemMapperImpl> {
  private final Provider<BindableSearchBrowseViewModel> bindableSearchBrowseViewModelProvider;

  private final Provider<Context> contextProvider;

  /**
   * The SavedStateHandle comes from a provider like the other dependencies. Which handle the
   * mapper receives depends on how that provider is bound, not on this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BindableSuggestionAdapterItemMapperImpl_Factory(
      Provider<BindableSearchBrowseViewModel> bindableSearchBrowseViewModelProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bindableSearchBrowseViewModelProvider = bindableSearchBrowseViewModelProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BindableSuggestionAdapterItemMapperImpl get() {
    // Each call builds a new mapper, and all three providers are queried every time rather than
    // cached here.
    return newInstance(bindableSearchBrowseViewModelProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static BindableSuggestionAdapterItemMapperImpl_Factory create(
      Provider<BindableSearchBrowseViewModel> bindableSearchBrowseViewModelProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BindableSuggestionAdapterItemMapperImpl_Factory(bindableSearchBrowseViewModelProvider, contextProvider, savedStateHandleProvider);
  }

  public static BindableSuggestionAdapterItemMapperImpl newInstance(
      BindableSearchBrowseViewModel bindableSearchBrowseViewModel, Context context,
      SavedStateHandle savedStateHandle) {
    return new BindableSuggestionAdapterItemMapperImpl(bindableSearchBrowseViewModel, context, savedStateHandle);
  }
}
