package com.ralleria.android.neutron.commons.dagger.profiles

import com.ralleria.android.auth.api.AuthSuite
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import javax.inject.Inject

/**
 * The headers of a profile avatar's image request: the signed-in account's access token, as the
 * profiles backend serves avatars to their account only. Signed out, or for no URL, none.
 */
class AvatarHttpHeadersProvider @Inject constructor(
    private val authSuite: AuthSuite
) : HttpHeadersProvider {

    override fun getHeaders(url: String?): Map<String, String> {
        val token = authSuite.accessToken
        return if (url.isNullOrEmpty() || token == null) emptyMap() else mapOf("Authorization" to "Bearer $token")
    }
}
