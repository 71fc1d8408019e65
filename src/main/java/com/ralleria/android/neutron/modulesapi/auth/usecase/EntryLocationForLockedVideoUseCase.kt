package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import javax.inject.Inject

/** The entry location a subscription funnel opened for a locked video reports: the video's title. */
class EntryLocationForLockedVideoUseCase @Inject constructor() {
    operator fun invoke(videoItem: VideoItem): EntryLocation = EntryLocation.UnlockedVideoSubscribe(videoItem.title)
}
