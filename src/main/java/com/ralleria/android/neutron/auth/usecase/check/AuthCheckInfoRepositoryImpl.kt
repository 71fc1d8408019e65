package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.playplex.domain.config.AccessTokenRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the result of the latest auth check and the access token it came with, for the screens
 * and services that read them without checking again. Until a check is stored the user counts
 * as unauthorized, with no token.
 */
@Singleton
class AuthCheckInfoRepositoryImpl @Inject constructor() : AuthCheckInfoRepository, AccessTokenRepository {

    @Volatile
    private var latest: AuthCheckInfo = AuthCheckInfo.Unauthorized()

    @Volatile
    private var accessToken: String? = null

    /** Stores the result of an auth check and the access token it was made with. */
    fun update(info: AuthCheckInfo, token: String?) {
        latest = info
        accessToken = token
    }

    override fun getLatestAuthCheckInfo(): AuthCheckInfo = latest

    override fun getAccessToken(): String? = accessToken
}
