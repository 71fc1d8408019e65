/*
 * Supplies an OkHttp Interceptor built from a UserAgentFactory. get() resolves the factory from
 * its provider and hands it to the provideUserAgentInterceptor$neutron_core_release method on
 * CoreModule.Companion.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.useragent.UserAgentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Only the provider is held, so each call to get() resolves a UserAgentFactory again and asks for
 * a new interceptor.
 */
public final class CoreModule_Companion_ProvideUserAgentInterceptor$neutron_core_releaseFactory implements Factory<Interceptor> {
  private final Provider<UserAgentFactory> userAgentFactoryProvider;

  public CoreModule_Companion_ProvideUserAgentInterceptor$neutron_core_releaseFactory(
      Provider<UserAgentFactory> userAgentFactoryProvider) {
    this.userAgentFactoryProvider = userAgentFactoryProvider;
  }

  @Override
  public Interceptor get() {
    return provideUserAgentInterceptor$neutron_core_release(userAgentFactoryProvider.get());
  }

  public static CoreModule_Companion_ProvideUserAgentInterceptor$neutron_core_releaseFactory create(
      Provider<UserAgentFactory> userAgentFactoryProvider) {
    return new CoreModule_Companion_ProvideUserAgentInterceptor$neutron_core_releaseFactory(userAgentFactoryProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion method
   * returns null. This keeps a null interceptor out of the graph.
   */
  public static Interceptor provideUserAgentInterceptor$neutron_core_release(UserAgentFactory userAgentFactory) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideUserAgentInterceptor$neutron_core_release(userAgentFactory));
  }
}
