package com.quadafen.playplex.tv.hub.integrationapi

import com.quadafen.playplex.tv.hub.internal.SignInToastDataProvider
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import dagger.Binds
import dagger.Module

/** The content of the toast that screens show after a successful sign-in. */
@Module
internal abstract class TvHubToastModule {

    @Binds
    abstract fun bindToastDataProvider(provider: SignInToastDataProvider): ToastDataProvider
}
