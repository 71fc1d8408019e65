/*
 * Reads the configuration once, fetches the channel list, and looks up each channel's guide in
 * turn to attach the programme on air. If any guide request fails, the whole Single fails, because
 * onAirNow catches nothing.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.EpgRepository
import com.quadafen.playplex.domain.repository.LiveTvRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The live channels of the configuration's channel feed, each with the programme its guide says is
 * on air now. A channel whose guide has nothing on air, or which the configuration gives no guide
 * for, comes without a programme.
 */
class GetLiveTvListUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val liveTvRepository: LiveTvRepository,
    private val epgRepository: EpgRepository,
) : GetLiveTvListUseCase {

    override fun execute(): Single<List<LiveTVItem>> = rxSingle {
        val urls = getAppConfigurationUseCase.execute().endpointUrls
        // Taken once, so every channel is checked against the same instant; the guide's timestamps
        // are compared as seconds.
        val nowSeconds = System.currentTimeMillis() / 1000
        // The suspend calls inside map run one channel after another, not in parallel.
        liveTvRepository.getLiveChannels(urls.liveTvChannelsUrl).map { channel ->
            LiveTVItem(videoItem = channel, scheduleItem = onAirNow(urls.epgScheduleUrl, channel, nowSeconds))
        }
    }

    private suspend fun onAirNow(scheduleUrl: String, channel: UniversalItem, nowSeconds: Long): UniversalItem? {
        val id = channel.id
        // An empty guide URL or a channel without an id skips the request and leaves the programme
        // null.
        if (scheduleUrl.isEmpty() || id.isNullOrEmpty()) return null
        // The id is URL-encoded into the {id} slot; for example, an id "a b" becomes "a+b". The
        // first programme in the guide's order that covers now wins.
        return epgRepository.getSchedule(scheduleUrl.replace(ID_PLACEHOLDER, URLEncoder.encode(id, Charsets.UTF_8.name())))
            .firstOrNull { program ->
                val start = program.startDateTime?.timestamp ?: return@firstOrNull false
                // A programme missing its start or end time is skipped, never matched.
                val end = program.endDateTime?.timestamp ?: return@firstOrNull false
                // Half-open range: with start 1000 and end 2800, now 1000 is on air but now 2800
                // is not, so back-to-back programmes never both match.
                nowSeconds in start until end
            }
    }

    private companion object {
        const val ID_PLACEHOLDER = "{id}"
    }
}
