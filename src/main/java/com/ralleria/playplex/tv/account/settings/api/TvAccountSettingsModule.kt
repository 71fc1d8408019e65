/*
 * Binds the public account-settings fragment factory interface to the internal implementation,
 * creating a new unscoped factory each time it is injected.
 */
package com.ralleria.playplex.tv.account.settings.api

import com.sybenia.playplex.tv.modulesapi.accountsettings.TvAccountSettingsFragmentFactory
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsFragmentFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class TvAccountSettingsModule {
    @Provides
    fun provideAccountSettingsFragmentFactory(): TvAccountSettingsFragmentFactory {
        return AccountSettingsFragmentFactoryImpl()
    }
}
