/*
 * Runs the download manager's requests through OkHttp, blocking on the caller's thread, and wraps
 * each OkHttp response in the download manager's response type.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.HttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.InputStream

/** The download manager's HTTP client on the app's OkHttp. */
internal class NeutronHttpClient(private val okHttpClient: OkHttpClient) : HttpClient {

    override fun execute(request: HttpClient.NetworkRequest): HttpClient.NetworkResponse {
        val builder = Request.Builder().url(request.url())
        request.headers().forEach { (name, value) -> builder.addHeader(name, value) }
        // Only HEAD is set here; every other method goes out as the builder's default GET.
        if (request.method() == HttpClient.NetworkRequest.Method.HEAD) builder.head()
        return OkHttpResponse(okHttpClient.newCall(builder.build()).execute())
    }

    private class OkHttpResponse(private val response: Response) : HttpClient.NetworkResponse {
        override fun code(): Int = response.code
        override fun isSuccessful(): Boolean = response.isSuccessful
        override fun header(name: String, defaultValue: String): String = response.header(name, defaultValue) ?: defaultValue
        override fun openByteStream(): InputStream = response.body!!.byteStream()
        /**
         * Closes the whole response, not just the stream, which releases its connection.
         */
        override fun closeByteStream() = response.close()
        /**
         * -1 means an unknown length, both when there is no body and when OkHttp does not know the
         * size.
         */
        override fun bodyContentLength(): Long = response.body?.contentLength() ?: -1L
    }
}
