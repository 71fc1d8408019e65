/*
 * Supplies SupportFragmentFactory by constructing TvSupportFragmentFactory directly; the provider
 * is unscoped, so each injection receives a fresh factory.
 */
package com.quadafen.playplex.tv.contactsupport.integrationapi

import com.sybenia.playplex.tv.modulesapi.support.SupportFragmentFactory
import com.quadafen.playplex.tv.contactsupport.internal.TvSupportFragmentFactory
import dagger.Module
import dagger.Provides

@Module
class TvSupportFragmentModule {

    @Provides
    fun provideSupportFragmentFactory(): SupportFragmentFactory {
        return TvSupportFragmentFactory()
    }
}
