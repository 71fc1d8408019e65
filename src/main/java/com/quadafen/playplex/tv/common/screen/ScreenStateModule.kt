package com.quadafen.playplex.tv.common.screen

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.Binds
import dagger.Module

/** The app-wide state of where the user is. */
@Module
abstract class ScreenStateModule {
    @Binds
    abstract fun bindAppContentContextUpdater(impl: AppContentContext): AppContentContextUpdater
}
