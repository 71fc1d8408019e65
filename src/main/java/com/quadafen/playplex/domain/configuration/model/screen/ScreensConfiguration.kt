package com.quadafen.playplex.domain.configuration.model.screen

import android.os.Parcel
import android.os.Parcelable

/**
 * The screens the app configuration names, in feed order. Written and read as a count followed by
 * the screens.
 */
data class ScreensConfiguration(val screens: List<Screen>) : Parcelable {

    /** The address of the first screen of [type]; "" when the configuration has none. */
    fun getScreenUrl(type: ScreenType): String = screens.getScreen(type)?.url.orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(screens.size)
        screens.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreensConfiguration> {
            override fun createFromParcel(parcel: Parcel) =
                ScreensConfiguration(List(parcel.readInt()) { Screen.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<ScreensConfiguration?> = arrayOfNulls(size)
        }
    }
}

/**
 * One screen of the configuration: [url] is the screen feed's address.
 */
data class Screen(
    val id: String,
    val name: String,
    val type: ScreenType,
    val url: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Screen> {
            override fun createFromParcel(parcel: Parcel) = Screen(
                parcel.readString()!!, parcel.readString()!!, ScreenType.valueOf(parcel.readString()!!), parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
        }
    }
}

/** The kinds of screen the configuration can hold; [from] maps the feed's type name. */
enum class ScreenType(val typeName: String) {
    HOME("home"),
    SERIES("series"),
    MOVIES("movies"),
    SPECIALS("specials"),
    ALL_SHOWS("all-shows"),
    KIDS("kids"),
    ADULT("adult"),
    SEARCH("search"),
    SETTINGS("settings"),
    PRIVACY_SECTION("privacy-section"),
    PHONE("phone"),
    UNKNOWN("");

    companion object {
        fun from(typeName: String?): ScreenType =
            values().firstOrNull { it != UNKNOWN && it.typeName.equals(typeName, ignoreCase = true) } ?: UNKNOWN
    }
}

/** The first screen of [type], or null when the configuration has none. */
fun List<Screen>.getScreen(type: ScreenType): Screen? = firstOrNull { it.type == type }
