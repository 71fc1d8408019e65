/*
 * Builds a ChangePasswordPageViewViewModel from a PageViewViewModelProvider. get() reads the
 * provider on every call and passes the value to newInstance, which calls the constructor, so each
 * get() yields a new view model.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPageViewViewModel_Factory implements Factory<ChangePasswordPageViewViewModel> {
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  public ChangePasswordPageViewViewModel_Factory(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    this.pageViewViewModelProvider = pageViewViewModelProvider;
  }

  @Override
  public ChangePasswordPageViewViewModel get() {
    return newInstance(pageViewViewModelProvider.get());
  }

  public static ChangePasswordPageViewViewModel_Factory create(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    return new ChangePasswordPageViewViewModel_Factory(pageViewViewModelProvider);
  }

  public static ChangePasswordPageViewViewModel newInstance(
      PageViewViewModelProvider pageViewViewModelProvider) {
    // The value goes to the constructor without a null check.
    return new ChangePasswordPageViewViewModel(pageViewViewModelProvider);
  }
}
