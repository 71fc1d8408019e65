/*
 * Creates SignUpPageViewViewModel objects for Dagger by reading the single
 * PageViewViewModelProvider dependency from its provider on each get and passing it to the view
 * model's constructor.
 */
package com.sybenia.playplex.tv.account.signup.internal.reporting;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpPageViewViewModel_Factory implements Factory<SignUpPageViewViewModel> {
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  public SignUpPageViewViewModel_Factory(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    this.pageViewViewModelProvider = pageViewViewModelProvider;
  }

  // No caching happens here, so every call returns a new view model, and how long one instance
  // lives is decided by whoever calls get.
  @Override
  public SignUpPageViewViewModel get() {
    return newInstance(pageViewViewModelProvider.get());
  }

  public static SignUpPageViewViewModel_Factory create(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    return new SignUpPageViewViewModel_Factory(pageViewViewModelProvider);
  }

  public static SignUpPageViewViewModel newInstance(
      PageViewViewModelProvider pageViewViewModelProvider) {
    return new SignUpPageViewViewModel(pageViewViewModelProvider);
  }
}
