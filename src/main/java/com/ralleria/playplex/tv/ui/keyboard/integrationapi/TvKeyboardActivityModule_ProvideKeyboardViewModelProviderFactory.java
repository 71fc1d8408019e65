/*
 * Supplies the keyboard view model provider by passing the current FragmentActivity to
 * TvKeyboardActivityModule.provideKeyboardViewModelProvider. Each get() call asks the activity
 * provider again instead of caching, so the result is built for whichever activity the provider
 * returns at that moment; the static method lets the same construction run without a factory
 * instance.
 */
package com.ralleria.playplex.tv.ui.keyboard.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvKeyboardActivityModule_ProvideKeyboardViewModelProviderFactory implements Factory<ExternalViewModelProvider<KeyboardViewModel>> {
  private final TvKeyboardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvKeyboardActivityModule_ProvideKeyboardViewModelProviderFactory(
      TvKeyboardActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalViewModelProvider<KeyboardViewModel> get() {
    return provideKeyboardViewModelProvider(module, activityProvider.get());
  }

  public static TvKeyboardActivityModule_ProvideKeyboardViewModelProviderFactory create(
      TvKeyboardActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new TvKeyboardActivityModule_ProvideKeyboardViewModelProviderFactory(module, activityProvider);
  }

  public static ExternalViewModelProvider<KeyboardViewModel> provideKeyboardViewModelProvider(
      TvKeyboardActivityModule module, FragmentActivity activity) {
    // A null result from the module method raises a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(module.provideKeyboardViewModelProvider(activity));
  }
}
