package com.ralleria.android.neutron.commons.dagger.profiles

import com.ralleria.android.auth.api.AuthSuite
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import dagger.Binds
import dagger.Module
import javax.inject.Inject

/** The headers profile avatars are loaded with, for the profile grids. */
@Module
abstract class AvatarHttpHeadersProviderModule {
    @Binds
    internal abstract fun bindHttpHeadersProvider(provider: AvatarHttpHeadersProvider): HttpHeadersProvider
}

/** Avatars are the account's own images: they are asked for with the signed-in user's token. */
internal class AvatarHttpHeadersProvider @Inject constructor(
    private val authSuite: AuthSuite,
) : HttpHeadersProvider {
    override fun getHeaders(url: String?): Map<String, String> =
        authSuite.accessToken?.let { mapOf("Authorization" to "Bearer $it") }.orEmpty()
}
