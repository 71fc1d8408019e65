/*
 * Supplies a ResourcesWrapper by passing the Application to
 * AppModule.Companion.provideResourcesWrapper and rejecting a null result. The Application is
 * obtained from its Provider at each get().
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import android.app.Application;

import com.ralleria.android.neutron.commons.ResourcesWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideResourcesWrapperFactory implements Factory<ResourcesWrapper> {
  /**
   * It is typed as Application although it is named context, so only an Application can be
   * injected here.
   */
  private final Provider<Application> contextProvider;

  public AppModule_Companion_ProvideResourcesWrapperFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesWrapper get() {
    return provideResourcesWrapper(contextProvider.get());
  }

  public static AppModule_Companion_ProvideResourcesWrapperFactory create(
      Provider<Application> contextProvider) {
    return new AppModule_Companion_ProvideResourcesWrapperFactory(contextProvider);
  }

  /**
   * This is static so that a caller already holding an Application can get the same checked result
   * without building a factory.
   */
  public static ResourcesWrapper provideResourcesWrapper(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideResourcesWrapper(context));
  }
}
