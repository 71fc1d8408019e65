package com.ralleria.android.neutron.domain.ui.grownups.integrationapi

import com.ralleria.android.neutron.domain.ui.grownups.internal.ErrorDrawableCreatorImpl
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import dagger.Binds
import dagger.Module

/**
 * The grown-ups UI's shared pieces: the drawable of an image that cannot be loaded.
 */
@Module
abstract class DomainUiGrownupsSingletonModule {

    @Binds
    internal abstract fun bindErrorDrawableCreator(impl: ErrorDrawableCreatorImpl): ErrorDrawableCreator
}
