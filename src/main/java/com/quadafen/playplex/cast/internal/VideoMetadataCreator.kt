/*
 * Turns cast items into Google Cast MediaInfo objects, either one at a time or as queue items with
 * start times. Both public create methods go through buildMediaInfo. It marks the stream as
 * buffered video/mp4 and fills MediaMetadata from several sources: the item's video data, playhead
 * and tokens, ad parameters, login state, session id and subscription tier. The injected providers
 * are read on every build, so each MediaInfo reflects their values at call time.
 */
package com.quadafen.playplex.cast.internal

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.quadafen.playplex.cast.integrationapi.auth.CastAuthStateProvider
import com.quadafen.playplex.cast.integrationapi.config.McIdProvider
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.internal.ads.CastAdsParamsUseCase
import com.quadafen.playplex.cast.internal.wrapper.CastMediaInfoFactory
import com.quadafen.playplex.domain.config.SessionIdProvider
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import javax.inject.Inject

internal class VideoMetadataCreator @Inject constructor(
    private val authStateProvider: CastAuthStateProvider,
    private val castMediaInfoFactory: CastMediaInfoFactory,
    private val webImageFactory: WebImageFactory,
    private val mcIdProvider: McIdProvider,
    private val castAdsParamsUseCase: CastAdsParamsUseCase,
    private val sessionIdProvider: SessionIdProvider,
    private val subscriptionTierProvider: SubscriptionTierProvider
) {

    /**
     * Builds a single MediaInfo; unlike the list overload, no start time is attached here.
     */
    fun create(item: CastItem): MediaInfo {
        return buildMediaInfo(item)
    }

    /**
     * Keeps input order and sets each queue item's start time to the playhead's absolute position
     * in seconds; an empty list yields an empty queue.
     */
    fun create(castItems: List<CastItem>): List<MediaQueueItem> {
        return castItems.map {
            MediaQueueItem.Builder(buildMediaInfo(it))
                .setStartTime(it.playhead.absoluteTimeInSeconds)
                .build()
        }
    }

    /**
     * The media is identified by the video's mgid through the factory, and every item gets the
     * same content and stream type.
     */
    private fun buildMediaInfo(castItem: CastItem): MediaInfo {
        return castMediaInfoFactory.createMediaInfo(castItem.videoItem.mgid)
            .setContentType(CONTENT_TYPE_VIDEO)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(createMediaMetadata(castItem))
            .build()
    }

    private fun createMediaMetadata(castItem: CastItem): MediaMetadata {
        val videoItem = castItem.videoItem
        // Read once per item; an empty mcId means the MID_VALUE key is left out entirely rather
        // than stored empty.
        val mcId = mcIdProvider.getMcId()

        return castMediaInfoFactory.createMediaMetadata().apply {
            addImage(webImageFactory.getWebImage(videoItem.posterUrl))
            putString(MediaMetadata.KEY_TITLE, videoItem.title)
            putString(MediaMetadata.KEY_SUBTITLE, videoItem.subtitle)
            // Non-string values such as flags are stored as their toString text, since every entry
            // here goes through putString.
            putString(PARAM_IS_AUTH_REQUIRED, videoItem.isAuthRequired.toString())
            putString(PARAM_SENDER_ID, VALUE_SENDER)
            putString(PARAM_SENDER_TYPE, VALUE_SENDER_TYPE)
            putString(CUSTOM_PARAM_SERIES_ID, videoItem.seriesMgid)
            putString(CUSTOM_PARAM_VIDEO_TYPE, videoItem.videoType.name)
            putString("rawId", videoItem.mgid)
            putString(CUSTOM_PARAM_LOCAL_IMAGE, videoItem.posterUrl)
            putString("reportingToken", castItem.reportingToken)
            putString(CUSTOM_PARAM_MEDIA_TOKEN, castItem.mediaToken)
            putString("IsKidsContent", videoItem.isKidsContent.toString())
            // The error key appears only when the item carries a media token error; otherwise it
            // is absent rather than empty.
            castItem.mediaTokenError?.let { error -> putString(CUSTOM_PARAM_ERROR, error) }

            if (mcId.isNotEmpty()) {
                putString(MID_VALUE, mcId)
            }
            // Segment and the time within that segment are sent as strings, alongside the queue
            // start time set from the absolute playhead.
            putString(PARAM_SEGMENT, castItem.playhead.segment.toString())
            putString(PARAM_RELATIVE_TIME_CODE, castItem.playhead.relativeTimeinSeconds.toString())
            // START is only ever written as "true"; when shouldStart is false the key is omitted
            // instead of being set to "false".
            if (castItem.shouldStart) {
                putString(PARAM_SHOULD_START, true.toString())
            }

            // Each entry of the ad map (device id, limit-tracking flag, privacy string) becomes
            // its own metadata key, written after the fixed keys above.
            val castAdsParamsMap = castAdsParamsUseCase.execute(castItem)
            castAdsParamsMap.forEach { (key, value) -> putString(key, value) }

            // GATEWAY gets the provider id only for logged-in users, whereas _fw_ae below is
            // written from getProviderId whatever the login state.
            if (authStateProvider.isLoggedIn()) {
                putString(PARAM_TVE_GATEWAY, authStateProvider.getProviderId())
            }
            putString(CUSTOM_PARAM_VGUID, sessionIdProvider.sessionId)
            putString(CUSTOM_PARAM_TVE_PROVIDER_NAME, authStateProvider.getProviderId())
            // A missing tier is sent as an empty string, so the subscriptionTier key is present on
            // every item.
            val subscriptionTier = subscriptionTierProvider.getSubscriptionTier().orEmpty()
            putString(CUSTOM_PARAM_SUBSCRIPTION_TIER, subscriptionTier)
        }
    }

    /**
     * Metadata key names and fixed values; changing a string here changes the name under which
     * that value is stored in the sent metadata.
     */
    companion object {
        const val VALUE_TITLE = "title"
        const val VALUE_SUBTITLE = "subtitle"
        const val VALUE_POSTER_URL = "http://poster-url"
        const val CONTENT_TYPE_VIDEO = "video/mp4"
        const val PARAM_IS_AUTH_REQUIRED = "IS_AUTH"
        const val VALUE_SENDER = "unknown"
        const val PARAM_SENDER_ID = "SENDER_ID"
        const val VALUE_SENDER_TYPE = "Android"
        const val PARAM_SENDER_TYPE = "SENDER_TYPE"
        const val MID_VALUE = "MID_VALUE"
        const val CUSTOM_PARAM_SERIES_ID = "seriesId"
        const val CUSTOM_PARAM_VIDEO_TYPE = "videoType"
        const val CUSTOM_PARAM_LOCAL_IMAGE = "localImage"
        const val CUSTOM_PARAM_ERROR = "errorType"
        const val CUSTOM_PARAM_MEDIA_TOKEN = "mediaToken"
        const val PARAM_SEGMENT = "SEGMENT"
        const val PARAM_RELATIVE_TIME_CODE = "RELATIVE_TIME_CODE"
        const val CUSTOM_PARAM_VGUID = "vguid"
        const val PARAM_SHOULD_START = "START"
        const val PARAM_TVE_GATEWAY = "GATEWAY"

        const val CUSTOM_PARAM_TVE_PROVIDER_NAME = "_fw_ae"
        const val CUSTOM_PARAM_SUBSCRIPTION_TIER = "subscriptionTier"
    }
}
