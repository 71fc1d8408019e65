package com.quadafen.playplex.data.network

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the backend client: okhttp with moshi for the JSON. The base address is the
 * configuration feed's host; the feeds themselves are fetched by full address.
 */
class ApiFactory @Inject constructor(
    private val configurationUrlProvider: ConfigurationUrlProvider,
) {
    fun create(client: OkHttpClient = defaultClient()): API =
        Retrofit.Builder()
            .baseUrl(configurationUrlProvider.configurationUrl.toHttpUrl().resolve("/")!!)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(API::class.java)

    private fun defaultClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    companion object {
        private const val TIMEOUT_SECONDS = 20L

        /** Reads the DTOs by reflection on their Kotlin constructors, so their defaults apply. */
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
