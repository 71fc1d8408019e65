/*
 * Stores the player's launch argument in a SingleSubject, so subscribers receive the same value
 * whether they subscribe before or after initialize runs.
 */
package com.ralleria.android.neutron.player.internal

import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

class VideoArgumentProviderImpl @Inject constructor() : VideoArgumentProvider {
    private val _argument = SingleSubject.create<VideoActivityArgument>()

    override val argument: Single<VideoActivityArgument> = _argument

    override fun initialize(argument: VideoActivityArgument) {
        // Once a value is set, later calls are ignored, so the first argument wins.
        if (!_argument.hasValue()) {
            _argument.onSuccess(argument)
        }
    }
}
