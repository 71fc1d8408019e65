/*
 * Supplies the auth SDK's UI component factory to the graph through one shared, stateless instance
 * that calls the module's companion method.
 */
package com.ralleria.android.neutron.auth.commons.di;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Stateless: each get() asks the companion method again. */
public final class AuthCommonsSingletonModule_Companion_ProvideAndroidUiComponentFactoryFactory implements Factory<AndroidUiComponentFactory> {
  @Override
  public AndroidUiComponentFactory get() {
    return provideAndroidUiComponentFactory();
  }

  public static AuthCommonsSingletonModule_Companion_ProvideAndroidUiComponentFactoryFactory create() {
    // InstanceHolder is loaded on first use, so the single instance is made lazily and without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static AndroidUiComponentFactory provideAndroidUiComponentFactory() {
    // Throws if the companion method returned null, so no null reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AuthCommonsSingletonModule.Companion.provideAndroidUiComponentFactory());
  }

  private static final class InstanceHolder {
    private static final AuthCommonsSingletonModule_Companion_ProvideAndroidUiComponentFactoryFactory INSTANCE = new AuthCommonsSingletonModule_Companion_ProvideAndroidUiComponentFactoryFactory();
  }
}
