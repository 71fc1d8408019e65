package com.quadafen.playplex.domain.configuration.model.screen

/**
 * The screens the app configuration names, in feed order.
 */
data class ScreensConfiguration(val screens: List<Screen>)

/**
 * One screen of the configuration: [url] is the screen feed's address.
 */
data class Screen(
    val id: String,
    val name: String,
    val type: ScreenType,
    val url: String,
)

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
