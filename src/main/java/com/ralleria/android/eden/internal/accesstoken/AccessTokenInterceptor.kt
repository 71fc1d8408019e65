package com.ralleria.android.eden.internal.accesstoken

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes the brand id from the [BRAND_ID_HEADER] header the gateway sets, asks [accessTokenProvider]
 * for that brand's token and sends it as a bearer token; without a token the request goes unsigned.
 */
internal class AccessTokenInterceptor(private val accessTokenProvider: (Long) -> String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val brandId = request.header(BRAND_ID_HEADER)?.toLongOrNull()
        val token = brandId?.let(accessTokenProvider)
        val builder = request.newBuilder().removeHeader(BRAND_ID_HEADER)
        if (token != null) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }

    companion object {
        const val BRAND_ID_HEADER = "X-Eden-Brand-Id"
    }
}
