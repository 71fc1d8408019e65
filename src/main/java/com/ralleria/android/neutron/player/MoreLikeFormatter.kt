package com.ralleria.android.neutron.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** The related tray's heading: "More like" the playing video's series, or the video itself. */
internal object MoreLikeFormatter {
    fun getTitle(videoItem: VideoItem): IText =
        Text.of("More like ${videoItem.seriesTitle.ifEmpty { videoItem.title }}")
}
