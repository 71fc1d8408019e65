/*
 * Enumerates the analytics event types together with the string each is identified by on the
 * backend. toString returns that backend string, and the annotations tie JSON naming and
 * conversion to toString. fromBackendValue maps a backend string back to its constant.
 */
package com.ralleria.android.eden.api.model

import com.google.gson.annotations.JsonAdapter
import com.ralleria.android.eden.internal.parsing.ToStringJsonConverter
import com.ralleria.android.json.annotation.UseToStringAsJsonName

@JsonAdapter(ToStringJsonConverter::class)
@UseToStringAsJsonName
enum class EventType(private val backendValue: String) {
    APP_LAUNCHED("app.launched"),
    APP_TRACKING("app.tracking"),
    DEVICE_INFO("device.info"),
    PLAYER_COMPLETE("player.complete"),
    PLAYER_HEARTBEAT("player.heartbeat"),
    PLAYER_INFO("player.info"),
    PLAYER_PAUSE("player.pause"),
    PLAYER_PLAY("player.play"),
    PLAYER_SEEK("player.seek"),
    PLAYER_SEGMENT_COMPLETE("player.segmentComplete"),
    PLAYER_SEGMENT_START("player.segmentStart"),
    PLAYER_STOP("player.stop"),
    PLAYER_STREAM_INFO("player.streamInfo"),
    /**
     * Unlike the other values this one has no dot-separated prefix, so it must be matched exactly
     * as written.
     */
    NAVIGATION("navigationEvent"),
    NAVIGATION_OPEN("navigation.open"),
    NAVIGATION_VIEW_ORIENTATION_CHANGED("navigation.viewOrientationChanged"),
    SEARCH_SUBMITTED("search.submitted"),
    SEARCH_RETURNED("search.returned"),
    ERROR_APP_TRIGGERED("error.appTriggered"),
    AB_TEST_JOINED("abtest.joined");

    override fun toString() = backendValue

    companion object {
        /**
         * Uses an exact, case-sensitive linear search: "player.play" gives PLAYER_PLAY, while
         * "Player.Play" or any unknown string gives null.
         */
        fun fromBackendValue(backendValue: String): EventType? = values().find { it.backendValue == backendValue }
    }
}
