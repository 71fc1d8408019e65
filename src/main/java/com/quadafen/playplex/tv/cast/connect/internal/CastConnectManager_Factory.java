/*
 * Dagger factory that builds CastConnectManager from an ApplicationLifecycle pulled from its
 * provider.
 */
package com.quadafen.playplex.tv.cast.connect.internal;

import com.sybenia.shared.core.arch.ApplicationLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastConnectManager_Factory implements Factory<CastConnectManager> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public CastConnectManager_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
  }

  @Override
  public CastConnectManager get() {
    // Every get asks the lifecycle provider again and creates a new manager.
    return newInstance(applicationLifecycleProvider.get());
  }

  public static CastConnectManager_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    return new CastConnectManager_Factory(applicationLifecycleProvider);
  }

  /**
   * Lets a component construct the manager with a lifecycle it already has.
   */
  public static CastConnectManager newInstance(
      ApplicationLifecycle applicationLifecycle) {
    return new CastConnectManager(applicationLifecycle);
  }
}
