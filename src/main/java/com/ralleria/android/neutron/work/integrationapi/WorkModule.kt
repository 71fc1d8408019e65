package com.ralleria.android.neutron.work.integrationapi

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/** WorkManager, set up with the factories that build the app's workers. */
@Module
abstract class WorkModule {

    /** The features' worker factories; a worker no factory knows is built by WorkManager itself. */
    @Multibinds
    abstract fun workerFactories(): Set<WorkerFactory>

    companion object {
        /** The app does not let WorkManager set itself up: it is set up here, once per process. */
        @Provides
        @Singleton
        fun provideWorkManager(context: Context, workerFactories: Set<@JvmSuppressWildcards WorkerFactory>): WorkManager {
            if (!WorkManager.isInitialized()) {
                val workerFactory = DelegatingWorkerFactory().apply { workerFactories.forEach(::addFactory) }
                WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
            }
            return WorkManager.getInstance(context)
        }
    }
}
