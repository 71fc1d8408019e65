package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.auth.api.AuthSuite
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The auth SDK of the release build: one instance for the app, so whoever signs in is signed in
 * for every screen.
 */
@Module
object ReleaseAuthUseCaseSingletonModule {

    @Provides
    @Singleton
    fun provideAuthSuite(): AuthSuite = AuthSuite()
}
