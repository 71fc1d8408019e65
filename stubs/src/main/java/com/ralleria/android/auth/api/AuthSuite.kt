// Stand-in for the auth SDK's entry point (com.ralleria.android.auth.api.AuthSuite), which no registry
// serves. Sign-in asks the backend stand-in (stubs.server.BackendServer, POST {base}/auth/signin) and the
// signed-in account is kept in memory for the process.
package com.ralleria.android.auth.api

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import io.reactivex.Single
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The auth SDK: signs a user in against the backend, keeps who is signed in and their access token,
 * and signs out. [serverUrl] is the backend's API base ("http://host:port/api/v1").
 */
class AuthSuite(private val serverUrl: String = DEFAULT_SERVER_URL) {

    @Volatile
    private var session: Session? = null

    /** The signed-in account, or null when nobody is signed in. */
    val signedInAccount: RalleriaAccountDetailsEntity?
        get() = session?.account

    /** The signed-in user's access token, or null when nobody is signed in. */
    val accessToken: String?
        get() = session?.token

    /**
     * Signs in with [email] and [password]. Fails with [AuthSuiteException]: a server answer for wrong
     * credentials, a connection error when the backend can't be reached.
     */
    fun signIn(email: String, password: String): Single<RalleriaAccountDetailsEntity> = Single.fromCallable {
        val body = JSONObject().put("email", email).put("password", password).toString()
        val connection = try {
            (URL("$serverUrl/auth/signin").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
        } catch (e: IOException) {
            throw AuthSuiteException(NetworkErrorModel.Connection, e)
        }
        try {
            val code = try {
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                val errorCode = if (code == HttpURLConnection.HTTP_UNAUTHORIZED) AuthSuiteBackendError.Code.INVALID_CREDENTIALS
                else AuthSuiteBackendError.Code.UNKNOWN
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(errorCode, providerMessage = "HTTP $code"))
            }
            val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val account = RalleriaAccountDetailsEntity(answer.getString("userId"), answer.optString("email", email))
            session = Session(account, answer.getString("token"))
            account
        } finally {
            connection.disconnect()
        }
    }

    /** Forgets the signed-in user. */
    fun signOut() {
        session = null
    }

    private class Session(val account: RalleriaAccountDetailsEntity, val token: String)

    companion object {
        /** The backend stand-in on this machine (stubs.server.BackendServer's default port). */
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8790/api/v1"
        private const val TIMEOUT_MS = 10_000
    }
}

/** A failed auth call, with what the backend (or the missing connection) said. */
class AuthSuiteException(val errorModel: NetworkErrorModel, cause: Throwable? = null) :
    Exception(errorModel.toString(), cause)
