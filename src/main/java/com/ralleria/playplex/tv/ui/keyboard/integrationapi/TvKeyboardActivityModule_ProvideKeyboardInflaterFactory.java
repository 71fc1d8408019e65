/*
 * Supplies the keyboard view inflater by handing the current FragmentActivity to
 * TvKeyboardActivityModule.provideKeyboardInflater. get() reads the activity provider on every
 * call and routes through the static provideKeyboardInflater, which can also be called directly by
 * code that already holds the module and an activity.
 */
package com.ralleria.playplex.tv.ui.keyboard.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvKeyboardActivityModule_ProvideKeyboardInflaterFactory implements Factory<ExternalViewInflater<KeyboardViewModel>> {
  private final TvKeyboardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvKeyboardActivityModule_ProvideKeyboardInflaterFactory(TvKeyboardActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalViewInflater<KeyboardViewModel> get() {
    return provideKeyboardInflater(module, activityProvider.get());
  }

  public static TvKeyboardActivityModule_ProvideKeyboardInflaterFactory create(
      TvKeyboardActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new TvKeyboardActivityModule_ProvideKeyboardInflaterFactory(module, activityProvider);
  }

  public static ExternalViewInflater<KeyboardViewModel> provideKeyboardInflater(
      TvKeyboardActivityModule module, FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideKeyboardInflater(activity));
  }
}
