package com.ralleria.android.neutron.eden.internal.authorization

import com.quadafen.playplex.domain.config.AccessTokenRepository
import com.zalravio.eden.networking.gateway.api.GatewayAuthorization

/** Authorizes Eden's requests with the user's access token as a bearer token, when there is one. */
class EdenGatewayAuthorization(
    private val accessTokenRepository: AccessTokenRepository,
) : GatewayAuthorization {
    override fun authorizationHeader(): String? =
        accessTokenRepository.getAccessToken()?.let { "Bearer $it" }
}
