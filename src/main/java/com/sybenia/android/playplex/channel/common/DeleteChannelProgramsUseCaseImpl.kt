package com.sybenia.android.playplex.channel.common

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import javax.inject.Inject

/** The channels' program removal; its contract declares no members. */
class DeleteChannelProgramsUseCaseImpl @Inject constructor() : DeleteChannelProgramsUseCase
