/*
 * Binds ComscoreWrapper to ComscoreWrapperImpl in the singleton component. Because the
 * implementation is @Singleton, every injection gets the same instance.
 */
package com.sybenia.android.neutron.comscore.integrationapi

import com.sybenia.android.neutron.comscore.internal.ComscoreWrapper
import com.sybenia.android.neutron.comscore.internal.ComscoreWrapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The Comscore SDK behind the tracker. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ComscoreBindingModule {
    @Binds
    fun bindComscoreWrapper(impl: ComscoreWrapperImpl): ComscoreWrapper
}
