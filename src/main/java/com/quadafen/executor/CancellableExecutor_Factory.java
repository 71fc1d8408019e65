/*
 * Dagger factory that creates a new CancellableExecutor from a CoroutineDispatcherProvider. The
 * dispatcher provider is looked up on each get() call, so the executor receives whatever instance
 * that binding yields at the time.
 */
package com.quadafen.executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellableExecutor_Factory implements Factory<CancellableExecutor> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public CancellableExecutor_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancellableExecutor get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CancellableExecutor_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new CancellableExecutor_Factory(dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the dispatcher provider.
   */
  public static CancellableExecutor newInstance(CoroutineDispatcherProvider dispatcherProvider) {
    return new CancellableExecutor(dispatcherProvider);
  }
}
