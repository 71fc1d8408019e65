package com.sybenia.android.playplex.channel.common.dagger

import android.content.Context
import com.sybenia.android.neutron.channel.usecase.internal.DeletePreviewProgramUseCaseImpl
import com.sybenia.android.neutron.channel.usecase.internal.contentresolver.PreviewProgramContentResolver
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The channel pieces shared by the channel features: preview programs in the TV provider. */
@Module
abstract class ChannelCommonModule {

    @Binds
    abstract fun bindDeletePreviewProgramUseCase(impl: DeletePreviewProgramUseCaseImpl): DeletePreviewProgramUseCase

    companion object {
        /** Preview programs are read and written through the app's content resolver. */
        @Provides
        fun providePreviewProgramContentResolver(context: Context): PreviewProgramContentResolver =
            PreviewProgramContentResolver(context.contentResolver)
    }
}
