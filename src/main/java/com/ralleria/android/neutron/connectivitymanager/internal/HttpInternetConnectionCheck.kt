/*
 * Decides whether the internet is reachable by making one HTTP request to the country endpoint
 * taken from UrlConfiguration and accepting only a 200 status. createConnection prepares a
 * connection that does not follow redirects, bypasses caches and has 2-second timeouts.
 * testResponse forces the request and compares the status. isHostReachable turns any IOException
 * into false and disconnects in every case.
 */
package com.ralleria.android.neutron.connectivitymanager.internal

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.quadafen.playplex.domain.config.UrlConfiguration
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

class HttpInternetConnectionCheck @Inject constructor(urlConfiguration: UrlConfiguration): RemoteHostObserver.InternetConnectionCheck {

    private val internalHostUrl: String = urlConfiguration.countryEndpoint

    override fun testInternetConnection(): Boolean =
            isHostReachable(internalHostUrl, HttpURLConnection.HTTP_OK)

    private fun isHostReachable(hostUrl: String, expectedHttpCode: Int): Boolean {
        var conn: HttpURLConnection? = null
        return try {
            conn = createConnection(URL(hostUrl))
            testResponse(conn,expectedHttpCode)
        } catch (e: IOException) {
            Timber.w(e, "Connecting to '$hostUrl' failed")
            false
        } finally {
            // Runs on success and on failure; conn is still null if building the URL or opening
            // the connection threw, hence the safe call.
            conn?.disconnect()
        }
    }

    @Throws(IOException::class)
    private fun createConnection(url: URL): HttpURLConnection {
        val conn = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        // A 301 or 302 comes back as is and fails the 200 comparison instead of being followed to
        // another host.
        conn.instanceFollowRedirects = false
        conn.connectTimeout = TEST_TIMEOUT_MILI
        conn.readTimeout = TEST_TIMEOUT_MILI
        conn.useCaches = false
        return conn
    }

    private fun testResponse(conn: HttpURLConnection, expectedHttpCode: Int): Boolean {
        // Reading inputStream forces the request to be sent; for a 4xx or 5xx status it throws
        // IOException, which isHostReachable reports as false.
        conn.inputStream
        var result = conn.responseCode == expectedHttpCode
        if(!result) {
            Timber.w("Invalid response code from '$internalHostUrl': ${conn.responseCode}")
        }
        return result
    }

    companion object {
        /**
         * Applies to both connecting and reading, so one check can take roughly 4 seconds before
         * it fails.
         */
        private const val TEST_TIMEOUT_MILI = 2000
    }
}
