/*
 * Dagger module that supplies the Eden wrapper, built once through its injected factory, and the
 * Room-backed items repository opened on the application context.
 */
package com.ralleria.android.neutron.eden.internal.dagger

import android.content.Context
import com.ralleria.android.neutron.eden.internal.util.EdenLogger
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.provideRoomItemsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class EdenInternalModule {

    @Provides
    @Singleton
    fun provideEdenWrapper(factory: EdenWrapper.Factory): EdenWrapper = factory.create()

    /**
     * Unscoped, so every injection of ItemsRepository makes a fresh call to
     * provideRoomItemsRepository with a new EdenLogger.
     */
    @Provides
    fun provideEdenItemsRepository(@ApplicationContext context: Context): ItemsRepository =
        provideRoomItemsRepository(context = context, databaseName = "", logger = EdenLogger())
}
