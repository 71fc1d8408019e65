package com.sybenia.android.neutron.profiles.di

import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * Lets activity-scoped code (the launcher's content navigation, the top and side navigation) open
 * the profile picker, ProfilesActivity, through [ProfilesNavigator].
 */
@Module
internal abstract class ProfilesActivityModule {
    @Binds
    abstract fun bindProfilesNavigator(profilesNavigatorImpl: ProfilesNavigatorImpl): ProfilesNavigator
}
