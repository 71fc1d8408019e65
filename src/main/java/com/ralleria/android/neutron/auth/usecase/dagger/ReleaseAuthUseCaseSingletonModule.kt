package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteOperations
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

    /** The SDK's account operations (the signed-in user's subscription), of the one instance. */
    @Provides
    fun provideAuthSuiteOperations(authSuite: AuthSuite): AuthSuiteOperations = authSuite.operations
}
