/*
 * Holds the app-wide settings as one immutable value that can be passed between Android components
 * through a Parcel. writeToParcel writes the fields in one fixed order, and
 * Creator.createFromParcel reads them back in that same order before calling the constructor with
 * positional arguments. No field names or tags are written, so the two methods must change
 * together. A nullable object or enum is preceded by a 1/0 presence int, and each list or map is
 * preceded by its element count. NONE is the all-defaults instance.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.config.MGIDFormatter
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Every constructor parameter has a default, so AppConfiguration() builds a complete object. Most
 * flags default to false, but displayLocksEnabled and userProfilesEnabled default to true and
 * ageGatePass defaults to 18. Because this is a data class, equals, hashCode and copy cover every
 * field listed here.
 */
data class AppConfiguration(
    val screensConfiguration: ScreensConfiguration = ScreensConfiguration(emptyList()),
    val templateZoneConfiguration: TemplateZoneConfiguration? = null,
    val pageSize: Int = 0,
    val endpointUrls: EndpointUrls = EndpointUrls.EMPTY,
    val isCastEnabled: Boolean = false,
    val isApptentiveEnabled: Boolean = false,
    val isHelpshiftEnabled: Boolean = false,
    val policyInfo: PolicyInfo = PolicyInfo.NONE,
    val bridgeServiceUrl: String = "",
    val isMoatEnabled: Boolean = false,
    val isClipPrerollsEnabled: Boolean = false,
    val isMarketingEnabled: Boolean = false,
    val voiceControlEnabled: Boolean = false,
    val adjustEnabled: Boolean = false,
    val brazeEnabled: Boolean = false,
    val enabledBrands: List<Brand> = emptyList(),
    val authOptions: AuthOptions = AuthOptions.NONE,
    val fetchPlayheads: Boolean = false,
    val searchTypes: List<String> = emptyList(),
    val isSearchServiceEnabled: Boolean = false,
    val isSearchPredictiveServiceEnabled: Boolean = false,
    val promotedContentServiceUrl: String = "",
    val isLiveTVForAllUsersEnabled: Boolean = false,
    val isGdprEnabled: Boolean = false,
    val isEuDsmEnabled: Boolean = false,
    val videoPlayerControlsAutoHideTime: Int = 0,
    override val appName: String = "",
    override val videoMGID: String? = null,
    override val episodeMGID: String? = null,
    override val movieMGID: String? = null,
    override val eventMGID: String? = null,
    override val showMGID: String? = null,
    override val liveMGID: String? = null,
    override val playlistMGID: String? = null,
    override val videogameMGID: String? = null,
    override val ebookMGID: String? = null,
    val ageGatePass: Int = 18,
    val customerSupportEmail: String? = null,
    val roadblockVisibilityPolicy: RoadblockVisibilityPolicy? = null,
    val appUpdate: AppUpdate? = null,
    val textOverrides: Map<String, String> = emptyMap(),
    val displayLocksEnabled: Boolean = true,
    val principalEnabled: Boolean = false,
    val dopplerEnable: Boolean = false,
    val uvpPlayerEnabled: Boolean = false,
    val eventCollectorConfig: EventCollectorConfig? = null,
    val canSkipSubscriptionScreen: Boolean = false,
    val prefetchContentUrl: String = "",
    val userProfilesEnabled: Boolean = true,
    val disableRelatedTray: Boolean = false,
    val upNextOverlayEnabled: Boolean = false,
    val showRatingOverlay: Boolean = false,
    val ratingsRegulationUrl: String? = null,
    val ratingOverlaySizePercentage: Int = 0,
    val ratingOverlayDuration: Int = 0,
    val ratingOverlayPosPercentageX: Int = 0,
    val ratingOverlayPosPercentageY: Int = 0,
    val showProfileSpaceOnAppLaunch: Boolean = false,
    val nativeOnboardingEnabled: Boolean = false,
    val upNextCountdownValue: Long? = null,
    val videoOverlayRecNumber: VideoOverlayRecNumber? = null,
    val trackers: Trackers = Trackers.NONE,
    val upsellEndcardEnabled: Boolean = false,
    val upsellEnabled: Boolean = false,
    val watchlistEnabled: Boolean = false,
    val isOverlayFromNeutron: Boolean = false
) : Parcelable, ApplicationName, MGIDFormatter.PlayerMGIDs {
    // Returning 0 tells the framework that the parcel holds no special objects, such as file
    // descriptors.
    override fun describeContents() = 0

    // The write order here is the whole wire format, because the reader finds each value only by
    // its position. The flags argument is ignored, and nested objects are always written with
    // flags 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        screensConfiguration.writeToParcel(out, 0)
        // Presence pattern: write 1 followed by the payload, or write 0 alone. For example, a null
        // templateZoneConfiguration writes the single int 0, and the reader's next int is
        // pageSize.
        if (templateZoneConfiguration != null) {
            out.writeInt(1)
            templateZoneConfiguration.writeToParcel(out, 0)
        } else {
            out.writeInt(0)
        }
        out.writeInt(pageSize)
        endpointUrls.writeToParcel(out, 0)
        // Each Boolean becomes an int, 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (isCastEnabled) 1 else 0)
        out.writeInt(if (isApptentiveEnabled) 1 else 0)
        out.writeInt(if (isHelpshiftEnabled) 1 else 0)
        policyInfo.writeToParcel(out, 0)
        // This field is non-null, so a string is always written here. The reader still asserts it
        // with !!, so a misaligned parcel fails at that point.
        out.writeString(bridgeServiceUrl)
        out.writeInt(if (isMoatEnabled) 1 else 0)
        out.writeInt(if (isClipPrerollsEnabled) 1 else 0)
        out.writeInt(if (isMarketingEnabled) 1 else 0)
        out.writeInt(if (voiceControlEnabled) 1 else 0)
        out.writeInt(if (adjustEnabled) 1 else 0)
        out.writeInt(if (brazeEnabled) 1 else 0)
        // The count is written first, then each Brand writes itself. The reader uses the count
        // both to pre-size its list and as its loop bound, so a count of 0 gives an empty list.
        out.writeInt(enabledBrands.size)
        for (brand in enabledBrands) {
            brand.writeToParcel(out, 0)
        }
        authOptions.writeToParcel(out, 0)
        out.writeInt(if (fetchPlayheads) 1 else 0)
        // This pairs with createStringArrayList on the read side.
        out.writeStringList(searchTypes)
        out.writeInt(if (isSearchServiceEnabled) 1 else 0)
        out.writeInt(if (isSearchPredictiveServiceEnabled) 1 else 0)
        out.writeString(promotedContentServiceUrl)
        out.writeInt(if (isLiveTVForAllUsersEnabled) 1 else 0)
        out.writeInt(if (isGdprEnabled) 1 else 0)
        out.writeInt(if (isEuDsmEnabled) 1 else 0)
        out.writeInt(videoPlayerControlsAutoHideTime)
        // appName is non-null, but the MGID strings after it may be null. writeString accepts null
        // and readString returns null, so these fields need no presence marker.
        out.writeString(appName)
        out.writeString(videoMGID)
        out.writeString(episodeMGID)
        out.writeString(movieMGID)
        out.writeString(eventMGID)
        out.writeString(showMGID)
        out.writeString(liveMGID)
        out.writeString(playlistMGID)
        out.writeString(videogameMGID)
        out.writeString(ebookMGID)
        out.writeInt(ageGatePass)
        out.writeString(customerSupportEmail)
        // The enum is written by its constant name and rebuilt with valueOf. Renaming a constant
        // would make valueOf throw on a parcel written with the old name.
        if (roadblockVisibilityPolicy != null) {
            out.writeInt(1)
            out.writeString(roadblockVisibilityPolicy.name)
        } else {
            out.writeInt(0)
        }
        if (appUpdate != null) {
            out.writeInt(1)
            appUpdate.writeToParcel(out, 0)
        } else {
            out.writeInt(0)
        }
        // The map is written as its size, then alternating key and value strings. For example,
        // {"a":"x","b":"y"} writes 2, "a", "x", "b", "y".
        out.writeInt(textOverrides.size)
        for ((key, value) in textOverrides) {
            out.writeString(key)
            out.writeString(value)
        }
        out.writeInt(if (displayLocksEnabled) 1 else 0)
        out.writeInt(if (principalEnabled) 1 else 0)
        out.writeInt(if (dopplerEnable) 1 else 0)
        out.writeInt(if (uvpPlayerEnabled) 1 else 0)
        // This uses the same 1/0 presence marker as templateZoneConfiguration. The marker int is
        // always written, even when the object is null.
        if (eventCollectorConfig != null) {
            out.writeInt(1)
            eventCollectorConfig.writeToParcel(out, 0)
        } else {
            out.writeInt(0)
        }
        out.writeInt(if (canSkipSubscriptionScreen) 1 else 0)
        out.writeString(prefetchContentUrl)
        out.writeInt(if (userProfilesEnabled) 1 else 0)
        out.writeInt(if (disableRelatedTray) 1 else 0)
        out.writeInt(if (upNextOverlayEnabled) 1 else 0)
        out.writeInt(if (showRatingOverlay) 1 else 0)
        out.writeString(ratingsRegulationUrl)
        out.writeInt(ratingOverlaySizePercentage)
        out.writeInt(ratingOverlayDuration)
        out.writeInt(ratingOverlayPosPercentageX)
        out.writeInt(ratingOverlayPosPercentageY)
        out.writeInt(if (showProfileSpaceOnAppLaunch) 1 else 0)
        out.writeInt(if (nativeOnboardingEnabled) 1 else 0)
        // The Long is written with writeLong after its marker, so the reader must use readLong,
        // not readInt.
        if (upNextCountdownValue != null) {
            out.writeInt(1)
            out.writeLong(upNextCountdownValue)
        } else {
            out.writeInt(0)
        }
        if (videoOverlayRecNumber != null) {
            out.writeInt(1)
            out.writeString(videoOverlayRecNumber.name)
        } else {
            out.writeInt(0)
        }
        // trackers is non-null, so it is written directly without a presence marker.
        trackers.writeToParcel(out, 0)
        out.writeInt(if (upsellEndcardEnabled) 1 else 0)
        out.writeInt(if (upsellEnabled) 1 else 0)
        out.writeInt(if (watchlistEnabled) 1 else 0)
        // This is the final value in the layout. A new field appended here must also be read last
        // in createFromParcel.
        out.writeInt(if (isOverlayFromNeutron) 1 else 0)
    }

    companion object {
        @JvmField
        val NONE = AppConfiguration()

        @JvmField
        val CREATOR: Parcelable.Creator<AppConfiguration> = Creator()
    }

    // Mirrors writeToParcel step for step. Each read must match the type and position of the
    // matching write, or every later value is misread.
    class Creator : Parcelable.Creator<AppConfiguration> {
        override fun createFromParcel(parcel: Parcel): AppConfiguration {
            // The nested configuration reads its own portion first, leaving the parcel positioned
            // at the templateZoneConfiguration marker.
            val screensConfiguration =
                ScreensConfiguration.CREATOR.createFromParcel(parcel)
            // A nonzero marker means the payload follows. With 0, nothing more is read for this
            // field.
            val hasTemplateZoneConfiguration: Int = parcel.readInt()
            val templateZoneConfiguration =
                if (hasTemplateZoneConfiguration != 0) {
                    TemplateZoneConfiguration.CREATOR.createFromParcel(
                        parcel
                    )
                } else {
                    null
                }
            val pageSize: Int = parcel.readInt()
            val endpointUrls = EndpointUrls.CREATOR.createFromParcel(parcel)
            // Any nonzero int counts as true, matching the 1/0 the writer emits.
            val isCastEnabled: Boolean = (parcel.readInt()) != 0
            val isApptentiveEnabled: Boolean = (parcel.readInt()) != 0
            val isHelpshiftEnabled: Boolean = (parcel.readInt()) != 0
            val policyInfo = PolicyInfo.CREATOR.createFromParcel(parcel)
            // These !! assertions hold because the writer only writes non-null strings at this
            // position.
            val bridgeServiceUrl = parcel.readString()!!
            val isMoatEnabled: Boolean = (parcel.readInt()) != 0
            val isClipPrerollsEnabled: Boolean = (parcel.readInt()) != 0
            val isMarketingEnabled: Boolean = (parcel.readInt()) != 0
            val voiceControlEnabled: Boolean = (parcel.readInt()) != 0
            val adjustEnabled: Boolean = (parcel.readInt()) != 0
            val brazeEnabled: Boolean = (parcel.readInt()) != 0
            val enabledBrandsSize: Int = parcel.readInt()
            // The list is pre-sized to the count read just above. For example, a count of 3 causes
            // exactly three Brand reads.
            val enabledBrands = ArrayList<Brand>(enabledBrandsSize)
            for (enabledBrandsIndex in 0 until enabledBrandsSize) {
                enabledBrands.add(Brand.CREATOR.createFromParcel(parcel))
            }
            val authOptions = AuthOptions.CREATOR.createFromParcel(parcel)
            val fetchPlayheads: Boolean = (parcel.readInt()) != 0
            // The cast turns the nullable ArrayList result into a non-null List. The writer always
            // writes a list here because searchTypes is non-null.
            @Suppress("UNCHECKED_CAST")
            val searchTypes = parcel.createStringArrayList() as List<String>
            val isSearchServiceEnabled: Boolean = (parcel.readInt()) != 0
            val isSearchPredictiveServiceEnabled: Boolean = (parcel.readInt()) != 0
            val promotedContentServiceUrl = parcel.readString()!!
            val isLiveTVForAllUsersEnabled: Boolean = (parcel.readInt()) != 0
            val isGdprEnabled: Boolean = (parcel.readInt()) != 0
            val isEuDsmEnabled: Boolean = (parcel.readInt()) != 0
            val videoPlayerControlsAutoHideTime: Int = parcel.readInt()
            val appName = parcel.readString()!!
            // These MGID reads may yield null, mirroring the nullable writes.
            val videoMGID = parcel.readString()
            val episodeMGID = parcel.readString()
            val movieMGID = parcel.readString()
            val eventMGID = parcel.readString()
            val showMGID = parcel.readString()
            val liveMGID = parcel.readString()
            val playlistMGID = parcel.readString()
            val videogameMGID = parcel.readString()
            val ebookMGID = parcel.readString()
            val ageGatePass: Int = parcel.readInt()
            val customerSupportEmail = parcel.readString()
            val hasRoadblockVisibilityPolicy: Int = parcel.readInt()
            val roadblockVisibilityPolicy =
                if (hasRoadblockVisibilityPolicy != 0) {
                    // The name is read only when the marker is nonzero, and valueOf maps it back
                    // to the constant.
                    RoadblockVisibilityPolicy.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            val hasAppUpdate: Int = parcel.readInt()
            val appUpdate =
                if (hasAppUpdate != 0) {
                    AppUpdate.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            val textOverridesSize: Int = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so iteration order
            // survives the round trip.
            val textOverrides = LinkedHashMap<String, String>(textOverridesSize)
            for (i in 0 until textOverridesSize) {
                // The key is read before the value because the index expression is evaluated
                // before the assigned value. Swapping them would pair each key with the wrong
                // string. Duplicate keys cannot occur, since the writer iterates a map.
                textOverrides[parcel.readString()!!] = parcel.readString()!!
            }
            val displayLocksEnabled: Boolean = (parcel.readInt()) != 0
            val principalEnabled: Boolean = (parcel.readInt()) != 0
            val dopplerEnable: Boolean = (parcel.readInt()) != 0
            val uvpPlayerEnabled: Boolean = (parcel.readInt()) != 0
            val hasEventCollectorConfig: Int = parcel.readInt()
            val eventCollectorConfig =
                if (hasEventCollectorConfig != 0) {
                    EventCollectorConfig.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            val canSkipSubscriptionScreen: Boolean = (parcel.readInt()) != 0
            val prefetchContentUrl = parcel.readString()!!
            val userProfilesEnabled: Boolean = (parcel.readInt()) != 0
            val disableRelatedTray: Boolean = (parcel.readInt()) != 0
            // These locals drop explicit types but decode in the same way. The four rating overlay
            // ints are read raw, with no range checks.
            val upNextOverlayEnabled = (parcel.readInt()) != 0
            val showRatingOverlay = (parcel.readInt()) != 0
            val ratingsRegulationUrl = parcel.readString()
            val ratingOverlaySizePercentage = (parcel.readInt())
            val ratingOverlayDuration = (parcel.readInt())
            val ratingOverlayPosPercentageX = (parcel.readInt())
            val ratingOverlayPosPercentageY = (parcel.readInt())
            val showProfileSpaceOnAppLaunch = (parcel.readInt()) != 0
            val nativeOnboardingEnabled = (parcel.readInt()) != 0
            val hasUpNextCountdown: Int = parcel.readInt()
            // The Long is read only when its marker is nonzero; otherwise the field stays null.
            val upNextCountdownValue = if (hasUpNextCountdown != 0) parcel.readLong() else null
            // Here the marker is turned into a Boolean directly, which has the same meaning as
            // comparing it with 0.
            val hasVideoOverlayRecNumber: Boolean = (parcel.readInt()) != 0
            val videoOverlayRecNumber =
                if (hasVideoOverlayRecNumber) {
                    VideoOverlayRecNumber.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            // trackers has no marker, so its reader starts immediately after the enum (or after
            // the marker alone, when the enum is null).
            val trackers = Trackers.CREATOR.createFromParcel(parcel)
            val upsellEndcardEnabled = (parcel.readInt()) != 0
            val upsellEnabled = (parcel.readInt()) != 0
            val watchlistEnabled = (parcel.readInt()) != 0
            val isOverlayFromNeutron = (parcel.readInt()) != 0
            // Arguments are positional and must follow the constructor's declaration order. Many
            // neighbouring parameters are Booleans, Ints or Strings, so a swap still compiles but
            // silently assigns values to the wrong fields.
            return AppConfiguration(
                screensConfiguration,
                templateZoneConfiguration,
                pageSize,
                endpointUrls,
                isCastEnabled,
                isApptentiveEnabled,
                isHelpshiftEnabled,
                policyInfo,
                bridgeServiceUrl,
                isMoatEnabled,
                isClipPrerollsEnabled,
                isMarketingEnabled,
                voiceControlEnabled,
                adjustEnabled,
                brazeEnabled,
                enabledBrands,
                authOptions,
                fetchPlayheads,
                searchTypes,
                isSearchServiceEnabled,
                isSearchPredictiveServiceEnabled,
                promotedContentServiceUrl,
                isLiveTVForAllUsersEnabled,
                isGdprEnabled,
                isEuDsmEnabled,
                videoPlayerControlsAutoHideTime,
                appName,
                videoMGID,
                episodeMGID,
                movieMGID,
                eventMGID,
                showMGID,
                liveMGID,
                playlistMGID,
                videogameMGID,
                ebookMGID,
                ageGatePass,
                customerSupportEmail,
                roadblockVisibilityPolicy,
                appUpdate,
                textOverrides,
                displayLocksEnabled,
                principalEnabled,
                dopplerEnable,
                uvpPlayerEnabled,
                eventCollectorConfig,
                canSkipSubscriptionScreen,
                prefetchContentUrl,
                userProfilesEnabled,
                disableRelatedTray,
                upNextOverlayEnabled,
                showRatingOverlay,
                ratingsRegulationUrl,
                ratingOverlaySizePercentage,
                ratingOverlayDuration,
                ratingOverlayPosPercentageX,
                ratingOverlayPosPercentageY,
                showProfileSpaceOnAppLaunch,
                nativeOnboardingEnabled,
                upNextCountdownValue,
                videoOverlayRecNumber,
                trackers,
                upsellEndcardEnabled,
                upsellEnabled,
                watchlistEnabled,
                isOverlayFromNeutron
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int) = arrayOfNulls<AppConfiguration?>(size)
    }
}
