package com.sybenia.android.neutron.profiles.repository.integrationapi

import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.sybenia.android.neutron.profiles.repository.internal.repository.LoadProfilesUseCaseImpl
import dagger.Binds
import dagger.Module

/** The account's profiles, app-wide. */
@Module
abstract class ProfilesRepositorySingletonModule {

    @Binds
    internal abstract fun bindLoadProfilesUseCase(useCase: LoadProfilesUseCaseImpl): LoadProfilesUseCase
}
