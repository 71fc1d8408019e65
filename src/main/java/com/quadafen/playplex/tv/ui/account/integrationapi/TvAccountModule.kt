/*
 * Dagger module that exposes the event bus implementation as its interface with singleton scope,
 * so injections within the component share one instance.
 */
package com.quadafen.playplex.tv.ui.account.integrationapi

import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TvAccountModule {

    @Provides
    @Singleton
    @JvmName("provideTvAccountFlowEventBus\$playplex_tv_ui_account_release")
    internal fun provideTvAccountFlowEventBus(eventBus: TvAccountFlowEventBusImpl) =
        eventBus as TvAccountFlowEventBus
}
