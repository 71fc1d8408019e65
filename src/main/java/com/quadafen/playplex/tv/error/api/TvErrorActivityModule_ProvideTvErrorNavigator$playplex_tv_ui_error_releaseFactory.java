/*
 * Exposes the TvErrorNavigator that TvErrorActivityModule builds from a FragmentActivity and a
 * TvErrorIntentFactory. The module instance is held directly, while the activity and the intent
 * factory arrive through providers. get resolves those two and hands them, with the module, to the
 * static provide method. That method calls the module's own method and rejects a null result, so a
 * null navigator never reaches callers.
 */
package com.quadafen.playplex.tv.error.api;

import androidx.fragment.app.FragmentActivity;

import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideTvErrorNavigator$playplex_tv_ui_error_releaseFactory implements Factory<TvErrorNavigator> {
  private final TvErrorActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvErrorIntentFactory> intentFactoryProvider;

  public TvErrorActivityModule_ProvideTvErrorNavigator$playplex_tv_ui_error_releaseFactory(
      TvErrorActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<TvErrorIntentFactory> intentFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public TvErrorNavigator get() {
    // The activity is resolved before the intent factory, and both are fetched afresh on every
    // call.
    return provideTvErrorNavigator$playplex_tv_ui_error_release(module, activityProvider.get(), intentFactoryProvider.get());
  }

  public static TvErrorActivityModule_ProvideTvErrorNavigator$playplex_tv_ui_error_releaseFactory create(
      TvErrorActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<TvErrorIntentFactory> intentFactoryProvider) {
    return new TvErrorActivityModule_ProvideTvErrorNavigator$playplex_tv_ui_error_releaseFactory(module, activityProvider, intentFactoryProvider);
  }

  public static TvErrorNavigator provideTvErrorNavigator$playplex_tv_ui_error_release(
      TvErrorActivityModule instance, FragmentActivity activity,
      TvErrorIntentFactory intentFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure shows up at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideTvErrorNavigator$playplex_tv_ui_error_release(activity, intentFactory));
  }
}
