package com.quadafen.playplex.domain.configuration.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration
import com.quadafen.playplex.domain.model.PolicyInfo

/**
 * The app configuration the backend serves at start, in the shape the app reads it. Every field
 * has a default, so [NONE] (and a partial feed) still yields a complete configuration.
 */
data class AppConfiguration(
    val appName: String = "",
    val pageSize: Int = 0,
    val screensConfiguration: ScreensConfiguration = ScreensConfiguration(emptyList()),
    val endpointUrls: EndpointUrls = EndpointUrls(),
    val customerSupportEmail: String? = null,
    val forgotPINPageUrl: String? = null,
    val userProfilesEnabled: Boolean = true,
    val uvpPlayerEnabled: Boolean = false,
    val isMoatEnabled: Boolean = false,
    val isClipPrerollsEnabled: Boolean = false,
    val adsDaiNonceEnabled: Boolean = false,
    val principalEnabled: Boolean = false,
    val plutoTvEpgEnabled: Boolean = false,
    val simulcastEpgEnabled: Boolean = false,
    val pauseAdsEnabled: Boolean = false,
    /** The pause ad request's address, with the session's tokens ("{ssus}", "{advertisingid}", ...) to fill in. */
    val pauseAdsUrl: String? = null,
    val innovidAdsEnabled: Boolean = false,
    val a9testmode: Boolean = false,
    val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean = false,
    /** Seconds without ads after an ad break. */
    val adHolidayPeriodInSeconds: Long = 0,
    val upNextCountdownValue: Long? = null,
    /** The up next overlay shows over the closing credits. */
    val upNextOverlayEnabled: Boolean = false,
    /** How many recommendations the player shows at a video's end ("1": the single one). */
    val videoOverlayRecNumber: String? = null,
    val roadblockVisibilityPolicy: RoadblockVisibilityPolicy? = null,
    val purchaseDescriptions: PurchaseDescriptions? = null,
    val sunsetConfiguration: SunsetConfiguration? = null,
    val eventCollectorConfig: EventCollectorConfig? = null,
    val textOverrides: Map<String, String> = emptyMap(),
    /** The template zones' feed addresses by zone name. */
    val templateZones: Map<String, String> = emptyMap(),
    /** The legal texts' addresses. */
    val policyInfo: PolicyInfo = PolicyInfo.NONE,
) {
    companion object {
        @JvmField
        val NONE = AppConfiguration()
    }
}

/**
 * Service URLs of the backend. An empty string means the feature has no endpoint. In
 * [epgScheduleUrl], {id} stands for the channel's id.
 */
data class EndpointUrls(
    val propertyFeedUrl: String = "",
    val searchServiceUrl: String = "",
    val searchPredictiveServiceUrl: String = "",
    val contentItemsUrl: String = "",
    val liveTvChannelsUrl: String = "",
    val epgScheduleUrl: String = "",
)

/** When the onboarding roadblock is shown; read from the feed's showOnboarding value. */
enum class RoadblockVisibilityPolicy {
    ALWAYS, FIRST_LAUNCH, NEVER;

    companion object {
        /** Matches the feed value case-insensitively; an unknown value gives null. */
        fun from(value: String?): RoadblockVisibilityPolicy? =
            values().firstOrNull { it.name.equals(value?.replace('-', '_'), ignoreCase = true) }

        /** The older mapper's name for [from]. */
        fun getRoadblockVisibilityPolicy(value: String): RoadblockVisibilityPolicy? = from(value)
    }
}

/** Texts of the subscription screen, for users eligible for a promotion and for the others. */
data class PurchaseDescriptions(
    val headerEligible: String? = null,
    val headerNotEligible: String? = null,
    val subheaderEligible: String? = null,
    val subheaderNotEligible: String? = null,
    val legalEligible: String? = null,
    val legalNotEligible: String? = null,
)

/** Shown when the app is being retired. */
data class SunsetConfiguration(val helpScreenDescription: String? = null)

/** Where and how the event collector receives the app's reports. Written and read in field order. */
data class EventCollectorConfig(
    val appId: String = "",
    val mainUrl: String = "",
    val appName: String = "",
    val brand: String = "",
    val deletePathsFromEvent: List<EventPathSelector> = emptyList(),
    val videoHeartbeatInterval: Long = 0,
) : Parcelable {
    data class EventPathSelector(val selector: String)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(appId, mainUrl, appName, brand).forEach(dest::writeString)
        dest.writeStringList(deletePathsFromEvent.map { it.selector })
        dest.writeLong(videoHeartbeatInterval)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventCollectorConfig> {
            override fun createFromParcel(parcel: Parcel) = EventCollectorConfig(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.createStringArrayList().orEmpty().map(::EventPathSelector), parcel.readLong(),
            )

            override fun newArray(size: Int): Array<EventCollectorConfig?> = arrayOfNulls(size)
        }
    }
}
