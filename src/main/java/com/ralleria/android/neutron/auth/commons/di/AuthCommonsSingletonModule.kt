/*
 * Binds the app-wide auth interfaces to their implementations and supplies the auth SDK's UI
 * component factory. Each bound interface is built through its implementation's own injected
 * constructor.
 */
package com.ralleria.android.neutron.auth.commons.di

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.auth.commons.PlayabilityProviderImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.ShouldDisplayLockUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The app-wide auth use cases on the auth SDK, what an item needs before it plays, and the SDK's
 * factory of screen components.
 */
@Module
abstract class AuthCommonsSingletonModule {

    @Binds
    abstract fun bindAuthCheckUseCase(impl: AuthCheckUseCaseImpl): AuthCheckUseCase

    @Binds
    abstract fun bindDropContentAccessUseCase(impl: DropContentAccessUseCaseImpl): DropContentAccessUseCase

    @Binds
    abstract fun bindShouldDisplayLockUseCase(impl: ShouldDisplayLockUseCaseImpl): ShouldDisplayLockUseCase

    /**
     * PlayabilityProviderImpl has no scope, so each injection gets a new one; it holds no state of
     * its own and reads the repository and flavor config on each call.
     */
    @Binds
    abstract fun bindPlayabilityProvider(impl: PlayabilityProviderImpl): PlayabilityProvider

    companion object {
        @Provides
        fun provideAndroidUiComponentFactory(): AndroidUiComponentFactory = AndroidUiComponent.Factory
    }
}
