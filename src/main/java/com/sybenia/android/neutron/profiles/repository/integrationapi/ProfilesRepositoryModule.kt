/*
 * Dagger module that maps each profile-facing interface from the modulesapi packages to its
 * implementation in the internal packages, so consumers inject only the interfaces. Its include
 * brings in the internal providers as well. No @Binds method here carries a scope of its own.
 * Whether consumers share one instance or get a new one per injection therefore depends on the
 * implementation class. For example, the @Singleton on PavUserProfileProviderImpl makes it shared.
 */
package com.sybenia.android.neutron.profiles.repository.integrationapi

import com.sybenia.android.neutron.profiles.repository.internal.dagger.ProfilesRepositoryInternalModule
import com.sybenia.android.neutron.profiles.repository.internal.provider.PavUserProfileProviderImpl
import com.sybenia.android.neutron.profiles.repository.internal.report.ProfileReporterImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.AuthSuiteEventsPublisherImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.ChangeProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.CreateProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.LoadProfilesUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UpdateProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileShareStatePublisher
import com.ralleria.android.neutron.modulesapi.pav.PavUserProfileProvider
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.sybenia.android.neutron.profiles.repository.internal.repository.DeleteProfileUseCaseImpl
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import dagger.Binds
import dagger.Module

/**
 * The component's ProfilesRepositorySingletonModule (this file's module under the name the component
 * lists). Installing this module also installs the internal providers, so consumers need only this one to
 * get the JSON adapters, info holder and repository.
 */
@Module(includes = [ProfilesRepositoryInternalModule::class])
abstract class ProfilesRepositorySingletonModule {

    @Binds
    internal abstract fun bindLoadProfilesUseCase(useCase: LoadProfilesUseCaseImpl): LoadProfilesUseCase

    @Binds
    internal abstract fun bindChangeProfileUseCase(useCase: ChangeProfileUseCaseImpl): ChangeProfileUseCase

    @Binds
    internal abstract fun bindCreateProfileUseCase(useCase: CreateProfileUseCaseImpl): CreateProfileUseCase

    @Binds
    internal abstract fun bindDeleteProfileUseCase(useCase: DeleteProfileUseCaseImpl): DeleteProfileUseCase

    @Binds
    internal abstract fun bindUpdateProfileUseCase(useCase: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    /**
     * This binding is the publisher that PavUserProfileProviderImpl subscribes to for
     * current-profile updates.
     */
    @Binds
    internal abstract fun bindUserProfileSharedStatePublisher(userProfileSharedStatePublisher: UserProfileShareStatePublisher): CurrentUserProfileSharedStatePublisher

    @Binds
    internal abstract fun bindPavUserProfileProvider(pavUserProfileProviderImpl: PavUserProfileProviderImpl): PavUserProfileProvider

    @Binds
    internal abstract fun bindProfileReporter(profileReporter: ProfileReporterImpl): ProfileReporter

    /**
     * Any second binding of one of these interfaces elsewhere in the same component would be a
     * duplicate-binding error.
     */
    @Binds
    internal abstract fun bindAuthSuiteEventsPublisher(authSuiteEventsPublisher: AuthSuiteEventsPublisherImpl): AuthSuiteEventsPublisher
}
