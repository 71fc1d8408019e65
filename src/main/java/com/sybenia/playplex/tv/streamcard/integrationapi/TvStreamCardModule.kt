/*
 * Dagger module that binds StreamCardViewModelFactory to its internal implementation, building a
 * new factory on each injection because the method has no scope.
 */
package com.sybenia.playplex.tv.streamcard.integrationapi

import com.sybenia.playplex.tv.modulesapi.streamcard.StreamCardViewModelFactory
import com.sybenia.playplex.tv.streamcard.internal.StreamCardViewModelFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class TvStreamCardModule {

    @Provides
    fun provideStreamCardViewModelFactory(): StreamCardViewModelFactory {
        return StreamCardViewModelFactoryImpl()
    }
}
