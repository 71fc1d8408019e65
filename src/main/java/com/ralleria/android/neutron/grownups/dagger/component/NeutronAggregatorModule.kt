/*
 * Dagger module with no bindings of its own. It only gathers the app, feedback, auth UI, storage,
 * search, root-detection, profile and channel modules. A component that includes this one gets
 * every binding from the listed modules.
 */
package com.ralleria.android.neutron.grownups.dagger.component

import com.sybenia.android.neutron.channel.usecase.integrationapi.ChannelsUseCaseModule
import com.sybenia.android.neutron.profiles.repository.integrationapi.ProfilesRepositoryModule
import com.sybenia.playplex.channels.storage.api.ChannelsStorageModule
import com.ralleria.android.neutron.apptentive.integrationapi.ApptentiveModule
import com.ralleria.android.neutron.auth.ui.integrationapi.AuthUiModule
import com.ralleria.android.neutron.grownups.dagger.module.AppModule
import com.ralleria.android.neutron.rootdetector.integrationapi.dagger.RootDetectorModule
import com.ralleria.android.neutron.search.content.integrationapi.dagger.ContentSearchModule
import com.quadafen.playplex.channels.api.ChannelsModule
import com.quadafen.playplex.session.dagger.StorageModule
import dagger.Module
import dagger.android.AndroidInjectionModule

/**
 * AndroidInjectionModule provides the dagger.android injector maps. If two included modules bind
 * the same key, Dagger reports a duplicate binding at compile time.
 */
@Module(
    includes = [
        AndroidInjectionModule::class,
        AppModule::class,
        ApptentiveModule::class,
        AuthUiModule::class,
        StorageModule::class,
        ContentSearchModule::class,
        RootDetectorModule::class,
        ProfilesRepositoryModule::class,
        ChannelsStorageModule::class,
        ChannelsModule::class,
        ChannelsUseCaseModule::class
    ]
)
interface NeutronAggregatorModule
