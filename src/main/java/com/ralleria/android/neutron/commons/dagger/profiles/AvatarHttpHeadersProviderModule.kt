package com.ralleria.android.neutron.commons.dagger.profiles

import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import dagger.Binds
import dagger.Module

/** The headers that profile avatars' image requests carry. */
@Module
abstract class AvatarHttpHeadersProviderModule {

    @Binds
    abstract fun bindHttpHeadersProvider(provider: AvatarHttpHeadersProvider): HttpHeadersProvider
}
