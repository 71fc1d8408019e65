package com.ralleria.android.eden.internal.gateway

import com.ralleria.android.eden.internal.accesstoken.AccessTokenInterceptor
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The events collector: a bulk of JSON events is posted to the configured main URL. */
interface EventGateway {
    @POST(".")
    fun sendEvents(
        @Header(AccessTokenInterceptor.BRAND_ID_HEADER) brand: String,
        @Body body: RequestBody,
    ): Call<ResponseBody>
}
