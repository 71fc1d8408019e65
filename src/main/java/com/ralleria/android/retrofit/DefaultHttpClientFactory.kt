package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** How much of each request and response the HTTP client logs. */
enum class HttpLogLevel(internal val level: HttpLoggingInterceptor.Level) {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    BODY(HttpLoggingInterceptor.Level.BODY),
}

/**
 * Builds the OkHttp client for a service: the given interceptors in order, then logging at
 * [logLevel].
 */
class DefaultHttpClientFactory(
    private val interceptors: List<Interceptor> = emptyList(),
    private val logLevel: HttpLogLevel = HttpLogLevel.NONE,
) {
    fun createOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .apply { interceptors.forEach(::addInterceptor) }
            .addInterceptor(HttpLoggingInterceptor().setLevel(logLevel.level))
            .build()
}
