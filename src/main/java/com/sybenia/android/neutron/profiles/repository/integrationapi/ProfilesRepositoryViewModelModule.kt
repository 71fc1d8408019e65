/*
 * Binds the interfaces that view models ask for to this module's internal implementations.
 */
package com.sybenia.android.neutron.profiles.repository.integrationapi

import com.ralleria.android.neutron.modulesapi.profiles.repository.SelectSubProfileIfNeededUseCase
import com.sybenia.android.neutron.profiles.repository.internal.repository.SelectSubProfileIfNeededUseCaseImpl
import dagger.Binds
import dagger.Module

/** The profiles repository's use cases that view models take for themselves. */
@Module
abstract class ProfilesRepositoryViewModelModule {
    /**
     * The binding is internal, like its implementation, so code outside the module sees only the
     * interface.
     */
    @Binds
    internal abstract fun bindSelectSubProfileIfNeededUseCase(impl: SelectSubProfileIfNeededUseCaseImpl): SelectSubProfileIfNeededUseCase
}
