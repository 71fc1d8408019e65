/*
 * Supplies TvAlexaNavigator to the dependency graph by handing the current activity to the
 * module's provider method. get() asks the activity provider each time and builds a new navigator
 * on every call. The static method adds a null check to the module's result.
 */
package com.ralleria.playplex.tv.alexa.introduction.api;

import androidx.fragment.app.FragmentActivity;

import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TvAlexaNavigator for the hosting activity with the stored module. Each get() builds a
 * new navigator.
 */
public final class TvAlexaIntroductionActivityModule_ProvideAlexaActivityNavigatorFactory implements Factory<TvAlexaNavigator> {
  /**
   * The module instance whose provideAlexaActivityNavigator does the actual building.
   */
  private final TvAlexaIntroductionActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvAlexaIntroductionActivityModule_ProvideAlexaActivityNavigatorFactory(
      TvAlexaIntroductionActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TvAlexaNavigator get() {
    // The activity is fetched from its provider at each call, not at construction.
    return provideAlexaActivityNavigator(module, activityProvider.get());
  }

  public static TvAlexaIntroductionActivityModule_ProvideAlexaActivityNavigatorFactory create(
      TvAlexaIntroductionActivityModule module, Provider<FragmentActivity> activityProvider) {
    // Only stores its arguments; nothing is resolved until get().
    return new TvAlexaIntroductionActivityModule_ProvideAlexaActivityNavigatorFactory(module, activityProvider);
  }

  /**
   * Static entry point. A null navigator from the module raises NullPointerException.
   */
  public static TvAlexaNavigator provideAlexaActivityNavigator(
      TvAlexaIntroductionActivityModule module, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideAlexaActivityNavigator(activity));
  }
}
