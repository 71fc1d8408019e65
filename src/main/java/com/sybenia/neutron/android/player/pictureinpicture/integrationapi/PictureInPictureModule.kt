package com.sybenia.neutron.android.player.pictureinpicture.integrationapi

import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import com.sybenia.neutron.android.player.pictureinpicture.internal.config.PictureInPictureConfigProviderImpl
import dagger.Binds
import dagger.Module

/**
 * App-wide bindings of the picture-in-picture module: whether the player may go on in a
 * picture-in-picture window.
 */
@Module
abstract class PictureInPictureModule {

    @Binds
    internal abstract fun bindPictureInPictureConfigProvider(
        impl: PictureInPictureConfigProviderImpl
    ): PictureInPictureConfigProvider
}
