/*
 * Supplies a BalaPrivacyButton from TvBalaModule. Each get resolves the Activity provider and
 * passes the activity through the proxy method to the module's provides method. The proxy method
 * throws a NullPointerException if the module returns null.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import com.quadafen.bala.BalaPrivacyButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaModule_ProvideBalaPrivacyButton$PlayPlex_androidReleaseFactory
    implements Factory<BalaPrivacyButton> {

  private final TvBalaModule module;
  private final Provider<Activity> activityProvider;

  public TvBalaModule_ProvideBalaPrivacyButton$PlayPlex_androidReleaseFactory(
      TvBalaModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BalaPrivacyButton get() {
    return provideInstance(module, activityProvider);
  }

  public static BalaPrivacyButton provideInstance(
      TvBalaModule module, Provider<Activity> activityProvider) {
    // The activity is fetched at call time, so each get uses whatever activity the provider yields
    // at that moment.
    return proxyProvideBalaPrivacyButton$PlayPlex_androidRelease(module, activityProvider.get());
  }

  public static TvBalaModule_ProvideBalaPrivacyButton$PlayPlex_androidReleaseFactory create(
      TvBalaModule module, Provider<Activity> activityProvider) {
    return new TvBalaModule_ProvideBalaPrivacyButton$PlayPlex_androidReleaseFactory(
        module, activityProvider);
  }

  public static BalaPrivacyButton proxyProvideBalaPrivacyButton$PlayPlex_androidRelease(
      TvBalaModule instance, Activity activity) {
    // A null from the module is rejected here with this message rather than returned.
    return Preconditions.checkNotNull(
        instance.provideBalaPrivacyButton$PlayPlex_androidRelease(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
