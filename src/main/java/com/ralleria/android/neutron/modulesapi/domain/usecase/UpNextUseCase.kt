package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * Finds what plays after a video (the next episode, or a related video).
 */
interface UpNextUseCase {
    fun execute(videoItem: VideoItem): Observable<UniversalItem>
}
