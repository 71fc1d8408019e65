// Stand-in for the auth SDK's entry point (com.ralleria.android.auth.api.AuthSuite), which no registry
// serves. Sign-up (POST {base}/auth/signup), a password change (POST {base}/auth/password), an e-mail change
// (POST {base}/auth/email) and a password reset e-mail (POST {base}/auth/reset-password) ask the backend stand-in too. Sign-in asks the backend stand-in (stubs.server.BackendServer, POST {base}/auth/signin) and the
// signed-in account is kept in memory for the process, with the profile in use (the account's profiles: GET
// {base}/profiles; a new one: POST {base}/profiles, an edit: POST {base}/profiles/{id}, a deletion: DELETE {base}/profiles/{id}) and the devices signed in on the account (GET
// {base}/devices, signing some out: POST {base}/devices/remove). The TV providers come from the backend too
// (GET {base}/mvpds), with a web login client for one (MvpdWebLoginClient). A TV provider's and the account's activation codes are made here and stay pending. It is in stubs/app, which the app module compiles
// with its sources, because its operations answer with the app's OperationResult (com.quadafen.util); the
// rest of the SDK's stand-in is in stubs/src/main/java.
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import io.reactivex.Observable

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The auth SDK: signs a user in against the backend, keeps who is signed in and their access token,
 * and signs out. [serverUrl] is the backend's API base ("http://host:port/api/v1").
 */
class AuthSuite(private val serverUrl: String = defaultServerUrl()) {

    @Volatile
    private var session: Session? = null

    /** The signed-in user's account operations. */
    val operations: AuthSuiteOperations = SessionOperations()

    /** The signed-in user's access token, as other SDKs of the app ask for it. */
    val sdkIntegration: AuthSuiteSdkIntegration = SessionSdkIntegration()

    /**
     * The TV provider operations. No TV provider signs anyone in here: each code is new and stays
     * pending, so its status poll never ends.
     */
    val mvpdOperations: MvpdOperations = object : MvpdOperations {
        override fun getActivationData() = Single.fromCallable<OperationResult<ActivationDataEntity, NetworkErrorModel>> {
            val code = (1..ACTIVATION_CODE_LENGTH).map { ACTIVATION_CODE_CHARS.random() }.joinToString("")
            OperationResult.Success(ActivationDataEntity(code, "$serverUrl/activate"))
        }

        override fun observeActivationCodeStatus(code: String) =
            Observable.interval(ACTIVATION_POLL_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
                .map<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> {
                    OperationResult.Success(ActivationCodeStatusEntity(ActivationCodeStatusEntity.SignInStatus.PENDING))
                }

        /** The backend's top TV providers (GET {base}/mvpds?top=true); a failed call is the answer's error. */
        override fun getTopMvpds() = getMvpds("$serverUrl/mvpds?top=true")

        /** Every TV provider of the backend (GET {base}/mvpds). */
        override fun getAllMvpds() = getMvpds("$serverUrl/mvpds")

        override fun createMvpdWebLoginClient() = MvpdWebLoginClient(serverUrl)

        private fun getMvpds(url: String) = Single.fromCallable<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            try {
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    OperationResult.Error(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
                } else {
                    val answer = org.json.JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
                    OperationResult.Success(ProvidersListEntity((0 until answer.length()).map { i ->
                        answer.getJSONObject(i).let { MvpdEntity(it.getString("code"), it.getString("name"), it.optString("logoUrl").ifEmpty { null }) }
                    }))
                }
            } catch (e: IOException) {
                OperationResult.Error(NetworkErrorModel.Connection)
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * A new code for signing this device in to the account from another device (the premium
     * activation code screen), with the address to enter it at. No other device uses it here:
     * [observeAccountActivationStatus] answers pending until the screen asks for a new code.
     */
    fun getAccountActivationData(): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>> =
        Single.fromCallable {
            val code = (1..ACCOUNT_ACTIVATION_CODE_LENGTH).map { ACTIVATION_CODE_CHARS.random() }.joinToString("")
            OperationResult.Success(ActivationDataEntity(code, "$serverUrl/activate"))
        }

    /** The status of the account activation [code], polled every few seconds. */
    fun observeAccountActivationStatus(code: String): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> =
        Observable.interval(ACTIVATION_POLL_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
            .map<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> {
                OperationResult.Success(ActivationCodeStatusEntity(ActivationCodeStatusEntity.SignInStatus.PENDING))
            }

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
            val account = RalleriaAccountDetailsEntity(answer.getString("userId"), answer.optString("email", email), answer.getBoolean("verified"))
            session = Session(account, answer.getString("token"))
            account
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Creates an account for [email] and [password] with [profileInput] as its main profile (POST
     * {base}/auth/signup) and signs it in. Fails with [AuthSuiteException]: INVALID_EMAIL or
     * ACCOUNT_ALREADY_EXISTS as the backend answers, a connection error when it can't be reached.
     */
    fun signUp(email: String, password: String, profileInput: ProfileInput?, optStatus: MarketingOptStatus): Single<RalleriaAccountDetailsEntity> =
        Single.fromCallable {
            val profile = profileInput?.let {
                JSONObject().put("isKid", it.isKid).putOpt("avatar", it.avatarUrl)
                    .put("customAttributes", JSONObject().putOpt("username", it.customAttributes?.username).putOpt("firstName", it.customAttributes?.firstName))
            }
            val body = JSONObject().put("email", email).put("password", password).put("marketingOptStatus", optStatus.name).putOpt("profile", profile)
            val answer = postForAnswer("auth/signup", body) { code ->
                when (code) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> AuthSuiteBackendError.Code.INVALID_EMAIL
                    HttpURLConnection.HTTP_CONFLICT -> AuthSuiteBackendError.Code.ACCOUNT_ALREADY_EXISTS
                    else -> AuthSuiteBackendError.Code.UNKNOWN
                }
            }
            val account = RalleriaAccountDetailsEntity(answer.getString("userId"), answer.optString("email", email), answer.optBoolean("verified", true))
            session = Session(account, answer.getString("token")).apply { profileId = answer.optString("profileId").ifEmpty { null } }
            account
        }

    /**
     * Changes the signed-in account's password from [currentPassword] to [newPassword] (POST
     * {base}/auth/password). Fails with [AuthSuiteException]: INVALID_CREDENTIALS when [currentPassword]
     * is not the account's.
     */
    fun changePassword(currentPassword: String, newPassword: String): Single<Unit> = Single.fromCallable {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val body = JSONObject().put("currentPassword", currentPassword).put("newPassword", newPassword)
        postForAnswer("auth/password?userId=${account.userId}", body) { code ->
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) AuthSuiteBackendError.Code.INVALID_CREDENTIALS else AuthSuiteBackendError.Code.UNKNOWN
        }
        Unit
    }

    /**
     * Changes the signed-in account's e-mail address to [email] (POST {base}/auth/email). Fails with
     * [AuthSuiteException]: INVALID_EMAIL, or ACCOUNT_ALREADY_EXISTS when another account has it.
     */
    fun changeEmail(email: String): Single<Unit> = Single.fromCallable {
        val current = session
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val answer = postForAnswer("auth/email?userId=${current.account.userId}", JSONObject().put("email", email)) { code ->
            when (code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> AuthSuiteBackendError.Code.INVALID_EMAIL
                HttpURLConnection.HTTP_CONFLICT -> AuthSuiteBackendError.Code.ACCOUNT_ALREADY_EXISTS
                else -> AuthSuiteBackendError.Code.UNKNOWN
            }
        }
        session = Session(current.account.copy(email = answer.getString("email")), current.token).apply { profileId = current.profileId }
        Unit
    }

    /**
     * Asks the backend to send a password reset e-mail to [email] (POST {base}/auth/reset-password).
     * Fails with [AuthSuiteException]: ACCOUNT_NOT_FOUND when no account has that address.
     */
    fun resetPassword(email: String): Single<Unit> = Single.fromCallable {
        postForAnswer("auth/reset-password", JSONObject().put("email", email)) { code ->
            if (code == HttpURLConnection.HTTP_NOT_FOUND) AuthSuiteBackendError.Code.ACCOUNT_NOT_FOUND else AuthSuiteBackendError.Code.UNKNOWN
        }
        Unit
    }

    /** POSTs [body] to {base}/[path]; a status other than 200 fails with the code [errorCode] gives it. */
    private fun postForAnswer(path: String, body: JSONObject, errorCode: (Int) -> AuthSuiteBackendError.Code): JSONObject {
        val connection = URL("$serverUrl/$path").openConnection() as HttpURLConnection
        try {
            val code = try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(errorCode(code), providerMessage = "HTTP $code"))
            }
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Asks the backend to send the account verification e-mail to [email] again (null: to the
     * signed-in account's). Fails with [AuthSuiteException] as [signIn] does.
     */
    fun resendVerificationEmail(email: String?): Single<Unit> = Single.fromCallable {
        val code = try {
            (URL("$serverUrl/auth/verification-email").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(JSONObject().put("email", email ?: session?.account?.email).toString().toByteArray()) }
                responseCode.also { disconnect() }
            }
        } catch (e: IOException) {
            throw AuthSuiteException(NetworkErrorModel.Connection, e)
        }
        if (code != HttpURLConnection.HTTP_OK) {
            throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
        }
    }

    /** The id of the profile in use, or null before one is picked (or when nobody is signed in). */
    val currentProfileId: String?
        get() = session?.profileId

    /** The profiles of the signed-in account, as the backend keeps them. */
    fun getProfiles(): Single<List<ProfileOutput>> = Single.fromCallable {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val connection = URL("$serverUrl/profiles?userId=${account.userId}").openConnection() as HttpURLConnection
        try {
            val code = try {
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
            }
            profilesAdapter.fromJson(connection.inputStream.bufferedReader().use { it.readText() }).orEmpty()
        } finally {
            connection.disconnect()
        }
    }

    /** Makes [profileId], one of the account's profiles, the one in use; answers its id. */
    fun selectProfile(profileId: String): Single<String> = getProfiles().map { profiles ->
        if (profiles.none { it.id == profileId }) {
            throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "no profile $profileId"))
        }
        session?.profileId = profileId
        profileId
    }

    /** Adds a profile made of [profileInput] to the signed-in account; answers it as the backend keeps it. */
    fun createProfile(profileInput: ProfileInput): Single<ProfileOutput> = postProfile("profiles", profileInput)

    /** Changes the account's profile [profileId] to [profileInput]; answers it as the backend keeps it. */
    fun updateProfile(profileId: String, profileInput: ProfileInput): Single<ProfileOutput> =
        postProfile("profiles/$profileId", profileInput)

    /** Deletes the account's profile [profileId] (DELETE {base}/profiles/{id}); the main profile can't be deleted. */
    fun deleteProfile(profileId: String): Completable = Completable.fromAction {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val connection = URL("$serverUrl/profiles/$profileId?userId=${account.userId}").openConnection() as HttpURLConnection
        try {
            val code = try {
                connection.requestMethod = "DELETE"
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
            }
            if (session?.profileId == profileId) session?.profileId = null
        } finally {
            connection.disconnect()
        }
    }

    private fun postProfile(path: String, profileInput: ProfileInput): Single<ProfileOutput> = Single.fromCallable {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val attributes = JSONObject()
            .putOpt("username", profileInput.customAttributes?.username)
            .putOpt("firstName", profileInput.customAttributes?.firstName)
            .putOpt("dob", profileInput.customAttributes?.dob)
        val body = JSONObject().put("isKid", profileInput.isKid).putOpt("avatar", profileInput.avatarUrl)
            .put("customAttributes", attributes).toString()
        val connection = URL("$serverUrl/$path?userId=${account.userId}").openConnection() as HttpURLConnection
        try {
            val code = try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
            }
            profileAdapter.fromJson(connection.inputStream.bufferedReader().use { it.readText() })!!
        } finally {
            connection.disconnect()
        }
    }

    /** The devices signed in on the signed-in account, as the backend keeps them. */
    fun getLoggedDevices(): Single<LoggedDevicesResponseEntity> = Single.fromCallable {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val connection = URL("$serverUrl/devices?userId=${account.userId}").openConnection() as HttpURLConnection
        try {
            val code = try {
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.responseCode
            } catch (e: IOException) {
                throw AuthSuiteException(NetworkErrorModel.Connection, e)
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
            }
            val devices = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                .getJSONObject("data").getJSONArray("devices")
            LoggedDevicesResponseEntity((0 until devices.length()).map {
                val device = devices.getJSONObject(it)
                LoggedDeviceEntity(
                    device.getString("deviceId"),
                    device.optString("deviceName").ifEmpty { null },
                    device.optString("lastLoginDate").ifEmpty { null }
                )
            })
        } finally {
            connection.disconnect()
        }
    }

    /** Signs the devices [deviceIds] out of the signed-in account. */
    fun removeDevices(deviceIds: List<String>): Single<Unit> = Single.fromCallable {
        val account = session?.account
            ?: throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        val body = JSONObject().put("deviceIds", org.json.JSONArray(deviceIds)).toString()
        val code = try {
            (URL("$serverUrl/devices/remove?userId=${account.userId}").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
                responseCode.also { disconnect() }
            }
        } catch (e: IOException) {
            throw AuthSuiteException(NetworkErrorModel.Connection, e)
        }
        if (code != HttpURLConnection.HTTP_OK) {
            throw AuthSuiteException(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.UNKNOWN, providerMessage = "HTTP $code"))
        }
    }

    /** Forgets the signed-in user. */
    fun signOut() {
        session = null
    }

    private class Session(val account: RalleriaAccountDetailsEntity, val token: String) {
        @Volatile
        var profileId: String? = null
    }

    /** Nothing was ever bought: the backend has no subscription for anyone. */
    private inner class SessionOperations : AuthSuiteOperations {
        override fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod) =
            Single.just<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>>(
                OperationResult.Error(NetworkErrorModel.ServerResponse(
                    if (session == null) AuthSuiteBackendError.Code.NOT_SIGNED_IN else AuthSuiteBackendError.Code.NO_SUBSCRIPTION
                ))
            )

        /** A signed-in user has no access method: nothing was ever bought, no provider signed in here. */
        override fun checkContentAccessStatus(logoSchema: LogoSchema) =
            Single.just<OperationResult<ContentAccessStatus, NetworkErrorModel>>(
                if (session == null) OperationResult.Error(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
                else OperationResult.Success(ContentAccessStatus(emptyList()))
            )
    }

    /** The token of the signed-in user; an error when nobody is signed in. */
    private inner class SessionSdkIntegration : AuthSuiteSdkIntegration {
        override fun getAccessToken(expiresAfterSeconds: Long) = Single.fromCallable<OperationResult<String, NetworkErrorModel>> {
            session?.let { OperationResult.Success(it.token) }
                ?: OperationResult.Error(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.NOT_SIGNED_IN))
        }
    }

    companion object {
        /** The backend stand-in on this machine (stubs.server.BackendServer's default port). */
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8790/api/v1"

        /**
         * The folder of the app's configuration address (the `playplex.configuration.url` property or the
         * `PLAYPLEX_CONFIGURATION_URL` variable, as the configuration loader reads it), else [DEFAULT_SERVER_URL].
         */
        fun defaultServerUrl(): String =
            (System.getProperty("playplex.configuration.url") ?: System.getenv("PLAYPLEX_CONFIGURATION_URL"))
                ?.substringBeforeLast('/')
                ?: DEFAULT_SERVER_URL
        private const val TIMEOUT_MS = 10_000
        private val profilesAdapter = Moshi.Builder().build()
            .adapter<List<ProfileOutput>>(Types.newParameterizedType(List::class.java, ProfileOutput::class.java))
        private val profileAdapter = Moshi.Builder().build().adapter(ProfileOutput::class.java)
        private const val ACTIVATION_CODE_LENGTH = 6
        private const val ACCOUNT_ACTIVATION_CODE_LENGTH = 7
        private const val ACTIVATION_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private const val ACTIVATION_POLL_SECONDS = 5L
    }
}

/** A failed auth call, with what the backend (or the missing connection) said. */
class AuthSuiteException(val errorModel: NetworkErrorModel, cause: Throwable? = null) :
    Exception(errorModel.toString(), cause)
