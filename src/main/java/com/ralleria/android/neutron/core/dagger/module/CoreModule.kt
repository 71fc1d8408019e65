package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.core.useragent.UserAgentFactory
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

/**
 * Core app-wide bindings: the HTTP interceptor that stamps every call with the app's User-Agent.
 */
@Module
abstract class CoreModule {

    companion object {

        /** Replaces any User-Agent a call has with the app's own. */
        @Provides
        @JvmName("provideUserAgentInterceptor\$neutron_core_release")
        internal fun provideUserAgentInterceptor(userAgentFactory: UserAgentFactory): Interceptor =
            Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgentFactory.create())
                        .build()
                )
            }
    }
}
