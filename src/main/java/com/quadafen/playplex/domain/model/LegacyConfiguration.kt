package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/*
 * The pieces of the parcelable AppConfiguration of this package. The screens, the roadblock policy
 * and the event collector are the configuration model's own types under their older names.
 */

typealias ScreensConfiguration = com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration
typealias ScreenPreamble = com.quadafen.playplex.domain.configuration.model.screen.Screen
typealias ScreenType = com.quadafen.playplex.domain.configuration.model.screen.ScreenType
typealias RoadblockVisibilityPolicy = com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
typealias EventCollectorConfig = com.quadafen.playplex.domain.configuration.model.EventCollectorConfig

/** The first screen of [type]; null when there is none. */
fun List<ScreenPreamble>.getScreen(type: ScreenType): ScreenPreamble? = firstOrNull { it.type == type }

/** True when the screens hold one of [type]. */
fun List<ScreenPreamble>.containType(type: ScreenType): Boolean = getScreen(type) != null

/** The app's name, as the configuration gives it. */
interface ApplicationName {
    val appName: String
}

/** Which recommendations the player's end-of-video overlay shows. */
enum class VideoOverlayRecNumber(val apiName: String) {
    ONE("1"), TWO("2"), THREE("3");

    companion object {
        /** Null for a value the feed doesn't define. */
        @JvmStatic
        fun getVideoOverlayRecNumber(value: String): VideoOverlayRecNumber? = values().firstOrNull { it.apiName == value }
    }
}

/** The configuration's template zones (zone name to feed address), passed through as given. */
data class TemplateZoneConfiguration(val templateZones: Map<String, String>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val zones = templateZones
        dest.writeInt(zones?.size ?: -1)
        zones?.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
    }

    companion object CREATOR : Parcelable.Creator<TemplateZoneConfiguration> {
        override fun createFromParcel(parcel: Parcel): TemplateZoneConfiguration {
            val size = parcel.readInt()
            return TemplateZoneConfiguration(
                if (size < 0) null else LinkedHashMap<String, String>().apply {
                    repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            )
        }

        override fun newArray(size: Int): Array<TemplateZoneConfiguration?> = arrayOfNulls(size)
    }
}

/** The backend's service addresses in the older configuration. */
data class EndpointUrls(
    val propertyByUrlKey: String?,
    val propertyFeedUrl: String,
    val animationButtonUrl: String,
    val abTestsNotifyUrl: String?,
    val contentItemsUrl: String,
    val searchServiceUrl: String,
    val searchPredictiveServiceUrl: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(propertyByUrlKey, propertyFeedUrl, animationButtonUrl, abTestsNotifyUrl, contentItemsUrl, searchServiceUrl,
            searchPredictiveServiceUrl).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<EndpointUrls> {
        @JvmField
        val EMPTY = EndpointUrls(null, "", "", null, "", "", "")

        override fun createFromParcel(parcel: Parcel) = EndpointUrls(
            parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString(),
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<EndpointUrls?> = arrayOfNulls(size)
    }
}

/**
 * A brand the app offers, with the screen that shows it; the phone's brand selector also shows its
 * type (the name of the screen type it opens), its logos and its highlight colour ("#RRGGBB").
 */
data class Brand(
    val id: String,
    val name: String,
    val screen: ScreenPreamble?,
    val brandType: String? = null,
    val imageUrl: String? = null,
    val selectedImageUrl: String? = null,
    val imageHighlightColor: String = "",
) : Parcelable {
    val brandName: String get() = name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (screen != null) 1 else 0)
        screen?.writeToParcel(dest, 0)
        dest.writeString(brandType)
        dest.writeString(imageUrl)
        dest.writeString(selectedImageUrl)
        dest.writeString(imageHighlightColor)
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel) = Brand(
            parcel.readString()!!, parcel.readString()!!,
            if (parcel.readInt() != 0) ScreenPreamble.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}

/** How users sign in: accounts of the app, TV providers, in-app purchase. */
data class AuthOptions(
    val isUserAccountEnabled: Boolean = false,
    val isMvpdEnabled: Boolean = false,
    val inAppPurchase: InAppPurchase = InAppPurchase.NONE,
    val deviceConcurrencyCheck: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUserAccountEnabled) 1 else 0)
        dest.writeInt(if (isMvpdEnabled) 1 else 0)
        inAppPurchase.writeToParcel(dest, 0)
        dest.writeInt(if (deviceConcurrencyCheck) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AuthOptions> {
        @JvmField
        val NONE = AuthOptions()

        override fun createFromParcel(parcel: Parcel) = AuthOptions(
            parcel.readInt() != 0, parcel.readInt() != 0, InAppPurchase.CREATOR.createFromParcel(parcel), parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AuthOptions?> = arrayOfNulls(size)
    }
}

/** Asks users of older versions to update: forced below [minimumVersion], suggested below [recommendedVersion]. */
data class AppUpdate(val minimumVersion: String?, val recommendedVersion: String?, val storeUrl: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(minimumVersion, recommendedVersion, storeUrl).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<AppUpdate> {
        override fun createFromParcel(parcel: Parcel) = AppUpdate(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<AppUpdate?> = arrayOfNulls(size)
    }
}

/** Which trackers run. */
data class Trackers(val comscoreEnabled: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (comscoreEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Trackers> {
        @JvmField
        val NONE = Trackers()

        override fun createFromParcel(parcel: Parcel) = Trackers(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Trackers?> = arrayOfNulls(size)
    }
}
