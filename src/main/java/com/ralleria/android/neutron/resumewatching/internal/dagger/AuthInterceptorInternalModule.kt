/*
 * Supplies a single, app-wide AuthParamsInterceptor, built as AuthParamsInterceptorImpl from the
 * lazily created auth SDK integration, the app configuration holder and the system clock.
 */
package com.ralleria.android.neutron.resumewatching.internal.dagger

import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.neutron.modulesapi.auth.interceptor.AuthParamsInterceptor
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.resumewatching.internal.interceptor.AuthParamsInterceptorImpl
import com.quadafen.playplex.domain.model.AppConfiguration
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AuthInterceptorInternalModule {

    /**
     * Passing System::currentTimeMillis as a function lets the interceptor read the time on each
     * request rather than once when it is built.
     */
    @Provides
    @Singleton
    fun provideAuthParamsInterceptor(
        sdkIntegration: Lazy<AuthSuiteSdkIntegration>,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): AuthParamsInterceptor =
        AuthParamsInterceptorImpl(
            sdkIntegration = sdkIntegration,
            appConfigurationHolder = appConfigurationHolder,
            currentTimeMillsProvider = System::currentTimeMillis
        )
}
