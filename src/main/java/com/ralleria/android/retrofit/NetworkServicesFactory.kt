package com.ralleria.android.retrofit

import android.content.Context
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.reflect.KClass

/** Makes the HTTP service implementation for a Retrofit interface. */
interface NetworkServicesFactory {
    fun <T : Any> create(service: KClass<T>): T
}

/**
 * Services at [baseUrl] (a "/" is added when it lacks one) over the client [httpClientFactory]
 * makes, with JSON read and written by Moshi with [typeAdapterFactories] first.
 */
class RetrofitNetworkServicesFactory(
    applicationContext: Context,
    baseUrl: String,
    httpClientFactory: DefaultHttpClientFactory,
    typeAdapterFactories: List<JsonAdapter.Factory>,
) : NetworkServicesFactory {

    private val retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(httpClientFactory.createOkHttpClient(applicationContext))
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder().apply { typeAdapterFactories.forEach { add(it) } }
                    .addLast(KotlinJsonAdapterFactory()).build()
            )
        )
        .build()

    override fun <T : Any> create(service: KClass<T>): T = retrofit.create(service.java)
}

/** Sends "<package>/<version name> (Android <release>)" as the User-Agent. */
class UserAgentInterceptor(context: Context) : Interceptor {

    private val userAgent = "${context.packageName}/" +
        "${context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()} " +
        "(Android ${Build.VERSION.RELEASE})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
