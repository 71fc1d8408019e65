/*
 * Dagger module that provides LegalPolicyListFragmentFactory by constructing
 * LegalPolicyListFragmentFactoryImpl directly; with no scope annotation, each injection receives a
 * new factory instance.
 */
package com.quadafen.playplex.tv.settings.integrationapi

import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragmentFactory
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListFragmentFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class TvSettingsUiModule {

    @Provides
    internal fun provideLegalPolicyListFragmentFactory(): LegalPolicyListFragmentFactory {
        return LegalPolicyListFragmentFactoryImpl()
    }
}
