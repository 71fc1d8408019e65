package com.sybenia.android.neutron.player.commons.dagger

import com.quadafen.android.auth.AuthBridge
import com.sybenia.android.neutron.player.commons.api.playhead.GetSessionPlayheadUseCase
import com.sybenia.android.neutron.player.commons.internal.GetSessionPlayheadUseCaseImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerAuthBridge
import dagger.Binds
import dagger.Module

/** The player screen's pieces shared by its view models: where a video starts, the auth bridge. */
@Module
internal interface NeutronPlayerCommonsActivityRetainedModule {
    @Binds
    fun bindGetSessionPlayheadUseCase(impl: GetSessionPlayheadUseCaseImpl): GetSessionPlayheadUseCase

    @Binds
    fun bindAuthBridge(impl: PlayerAuthBridge): AuthBridge
}
