package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Builds an OkHttp client that keeps no response cache, for large files (downloads) that must not
 * fill the HTTP cache.
 */
class NoCacheHttpClientFactory @Inject constructor() {
    fun createOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .cache(null)
            .build()
}
