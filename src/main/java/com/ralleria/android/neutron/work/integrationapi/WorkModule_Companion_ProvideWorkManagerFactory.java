/*
 * Supplies WorkManager by calling WorkModule.Companion.provideWorkManager with the Context and
 * worker-factory set pulled from the two providers. A component builds it through create(), while
 * the static provideWorkManager lets the same call be made without an instance.
 */
package com.ralleria.android.neutron.work.integrationapi;

import android.content.Context;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies WorkManager through WorkModule.Companion; the component keeps the one instance, as the
 * method is a singleton binding.
 */
public final class WorkModule_Companion_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<WorkerFactory>> workerFactoriesProvider;

  public WorkModule_Companion_ProvideWorkManagerFactory(Provider<Context> contextProvider,
      Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkManager get() {
    // Each get() asks both providers again and calls the module. The module initializes
    // WorkManager only when it is not yet initialized, so later calls return the existing
    // instance.
    return provideWorkManager(contextProvider.get(), workerFactoriesProvider.get());
  }

  public static WorkModule_Companion_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider, Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    return new WorkModule_Companion_ProvideWorkManagerFactory(contextProvider, workerFactoriesProvider);
  }

  public static WorkManager provideWorkManager(Context context, Set<WorkerFactory> workerFactories) {
    // The Kotlin method returns a non-null WorkManager, and this check keeps that rule at the Java
    // boundary by throwing on a null return.
    return Preconditions.checkNotNullFromProvides(WorkModule.Companion.provideWorkManager(context, workerFactories));
  }
}
