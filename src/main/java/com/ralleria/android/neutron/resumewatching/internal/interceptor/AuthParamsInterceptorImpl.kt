/*
 * Adds an Authorization bearer header to outgoing OkHttp requests whose path matches the lists in
 * AuthParamsRules. intercept takes the request's raw path and passes a builder to handleRequest,
 * which runs two steps in order. Paths in ALWAYS_UPDATED_ENDPOINTS always get the token. Paths in
 * the second list get it only when the configuration's fetchPlayheads flag is on. The token is
 * fetched from the auth SDK on each qualifying request, blocking the calling thread.
 */
package com.ralleria.android.neutron.resumewatching.internal.interceptor

import androidx.annotation.VisibleForTesting
import com.sybenia.shared.core.containsAny
import com.sybenia.shared.core.containsNone
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.neutron.modulesapi.auth.interceptor.AuthParamsInterceptor
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.resumewatching.internal.interceptor.param.ALWAYS_UPDATED_ENDPOINTS
import com.ralleria.android.neutron.resumewatching.internal.interceptor.param.ENDPOINTS_UPDATED_WITH_AUTH_PARAMS_WHEN_FETCH_PLAYHEADS
import com.quadafen.playplex.domain.model.AppConfiguration
import dagger.Lazy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthParamsInterceptorImpl(
    private val sdkIntegration: Lazy<AuthSuiteSdkIntegration>,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val currentTimeMillsProvider: () -> Long
) : AuthParamsInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // rawPath is the encoded path without host or query, so query parameters never affect
        // matching.
        val url = chain.request().url.toUri().rawPath
        val builder = chain.request().newBuilder()
        val request = handleRequest(builder, url)
        return chain.proceed(request)
    }

    @VisibleForTesting
    fun handleRequest(requestBuilder: Request.Builder, url: String): Request {
        var builder = requestBuilder
        builder = updateWithAuthParametersForAlwaysUpdatedEndpoints(builder, url)
        builder = updateWithAuthParametersWhenShouldFetchPlayheads(builder, url)
        return builder.build()
    }

    private fun updateWithAuthParametersForAlwaysUpdatedEndpoints(builder: Request.Builder, url: String) =
        if (url.containsAny(ALWAYS_UPDATED_ENDPOINTS)) {
            addAccessToken(builder)
        } else builder

    /**
     * The containsNone check keeps a path already handled by the first step from getting a second
     * Authorization header. The configuration flag is read last, so it is read only for matching
     * paths.
     */
    private fun updateWithAuthParametersWhenShouldFetchPlayheads(builder: Request.Builder, url: String) =
        if (url.containsNone(ALWAYS_UPDATED_ENDPOINTS)
            && url.containsAny(ENDPOINTS_UPDATED_WITH_AUTH_PARAMS_WHEN_FETCH_PLAYHEADS)
            && shouldFetchPlayheads
        ) {
            addAccessToken(builder)
        } else builder

    private fun addAccessToken(builder: Request.Builder) =
        accessToken?.let { builder.addHeader("Authorization", "Bearer $it") } ?: builder

    private val accessToken: String?
        get() {
            // The requested expiry is the current time in whole seconds plus 45. For example,
            // 10,500 ms becomes 10 s, so the request asks for 55.
            val expiryTime = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillsProvider())
            // extra seconds added to the requested token expiry time
            val expirationTimeDelta = 45 // seconds
            // blockingGet holds the OkHttp thread until the SDK answers.
            val lastOperationResult = sdkIntegration.get().getAccessToken(expiryTime + expirationTimeDelta).blockingGet()
            return lastOperationResult.successData
        }

    private val shouldFetchPlayheads: Boolean
        get() = appConfigurationHolder.get().fetchPlayheads
}
