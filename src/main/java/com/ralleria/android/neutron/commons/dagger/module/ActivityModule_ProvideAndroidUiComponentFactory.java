/*
 * Turns ActivityModule's provideAndroidUiComponent into a Factory. Each get() reads the current
 * activity and AndroidUiComponentFactory from their providers and hands both to the module method.
 * Nothing is cached here, so every call returns whatever that method produces anew.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity's own @WithActivity UI component, made by the auth SDK's factory.
 */
public final class ActivityModule_ProvideAndroidUiComponentFactory implements Factory<AndroidUiComponent> {
  private final ActivityModule module;

  /**
   * Providers rather than values are kept, so the activity and factory are resolved only when
   * get() runs, not when this object is built.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AndroidUiComponentFactory> factoryProvider;

  public ActivityModule_ProvideAndroidUiComponentFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider, Provider<AndroidUiComponentFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AndroidUiComponent get() {
    return provideAndroidUiComponent(module, activityProvider.get(), factoryProvider.get());
  }

  public static ActivityModule_ProvideAndroidUiComponentFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider, Provider<AndroidUiComponentFactory> factoryProvider) {
    return new ActivityModule_ProvideAndroidUiComponentFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold the activity and factory. A null from the module
   * method fails here with a NullPointerException instead of entering the graph.
   */
  public static AndroidUiComponent provideAndroidUiComponent(ActivityModule instance,
      FragmentActivity activity, AndroidUiComponentFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidUiComponent(activity, factory));
  }
}
