/*
 * Supplies the activity's DeeplinkData by passing the activity from its provider to the module's
 * provideDeeplinkData. get() asks the provider again on every call and caches nothing, and a null
 * result from the module is returned unchanged.
 */
package com.ralleria.android.neutron.core.dagger.module;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Supplies the activity's DeeplinkData (null when it has none) from the module's instance method. */
public final class CoreActivityModule_ProvideDeeplinkDataFactory implements Factory<DeeplinkData> {
  private final CoreActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public CoreActivityModule_ProvideDeeplinkDataFactory(CoreActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public DeeplinkData get() {
    // The activity is fetched per call, so each result follows whatever activity the provider
    // gives at that moment.
    return provideDeeplinkData(module, activityProvider.get());
  }

  public static CoreActivityModule_ProvideDeeplinkDataFactory create(CoreActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new CoreActivityModule_ProvideDeeplinkDataFactory(module, activityProvider);
  }

  /**
   * This static form lets a component call the module method without building a factory.
   */
  @Nullable
  public static DeeplinkData provideDeeplinkData(CoreActivityModule instance,
      FragmentActivity activity) {
    return instance.provideDeeplinkData(activity);
  }
}
