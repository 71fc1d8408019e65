/*
 * Binds each of the three branding inflater interfaces to its internal implementation. Consumers
 * therefore depend only on the interfaces. Every implementation has an empty injectable
 * constructor, so no provider methods are needed.
 */
package com.sybenia.playplex.tv.branding.api

import com.sybenia.playplex.tv.branding.internal.TvBrandingViewInflaterImpl
import com.sybenia.playplex.tv.branding.internal.TvPrivacyButtonViewInflaterImpl
import com.sybenia.playplex.tv.branding.internal.TvProviderLogoViewInflaterImpl
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvPrivacyButtonViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvProviderLogoViewInflater
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvBrandingModule {

    /**
     * A binding only aliases the type. The graph builds the implementation through its constructor
     * injection.
     */
    @Binds
    internal abstract fun bindTvBrandingViewInflater(impl: TvBrandingViewInflaterImpl): TvBrandingViewInflater

    @Binds
    internal abstract fun bindTvPrivacyButtonViewInflater(impl: TvPrivacyButtonViewInflaterImpl): TvPrivacyButtonViewInflater

    @Binds
    internal abstract fun bindTvProviderLogoViewInflater(impl: TvProviderLogoViewInflaterImpl): TvProviderLogoViewInflater
}
