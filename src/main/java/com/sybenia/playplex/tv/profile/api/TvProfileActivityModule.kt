/*
 * Dagger module that binds the profile navigator and navigator-controller interfaces to their
 * internal implementations, so any injection point asking for ProfileNavigator or
 * ProfileNavigatorController receives the Impl classes without this module creating instances
 * itself.
 */
package com.sybenia.playplex.tv.profile.api

import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigatorController
import com.sybenia.playplex.tv.profile.internal.ProfileNavigatorControllerImpl
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvProfileActivityModule {
    @Binds
    abstract fun bindProfileNavigator(profileNavigatorImpl: ProfileNavigatorImpl): ProfileNavigator

    @Binds
    abstract fun bindProfileNavigatorController(profileNavigatorControllerImpl: ProfileNavigatorControllerImpl): ProfileNavigatorController
}
