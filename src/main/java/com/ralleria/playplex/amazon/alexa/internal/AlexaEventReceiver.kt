/*
 * Parses an Alexa message and sends the matching event on the bus. Parsing reads the directive's
 * header namespace and name and its payload, then toEvent maps the joined "namespace.name" to an
 * event. entity and entityValue search the payload's "entities" array for the first object of a
 * given type. Any JSON error met on the way, in the header or in the payload fields an event
 * needs, drops the message.
 */
package com.ralleria.playplex.amazon.alexa.internal

import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventBus
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaFastForwardEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaNextEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPauseEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPreviousEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaRewindEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndDisplayResultsEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSeekEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStartOverEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStopEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Turns an Alexa directive that came through ADM (a JSON message: the directive's namespace and
 * name in its header, its arguments in its payload) into an [AlexaEvent] on the event bus. A
 * directive the app does not handle, or a message it can't read, is dropped.
 */
class AlexaEventReceiver @Inject constructor(private val alexaEventBus: AlexaEventBus) {

    fun onMessageReceived(message: String) {
        val event = try {
            // A message wrapped as {"directive": {...}} is unwrapped; otherwise the whole object
            // is taken as the directive.
            val directive = JSONObject(message).let { it.optJSONObject("directive") ?: it }
            // getJSONObject and getString throw JSONException when the header, namespace or name
            // is missing, and the catch below turns that into a dropped message.
            val header = directive.getJSONObject("header")
            // A missing payload becomes an empty object. A directive that needs a payload field
            // still fails then: AdjustSeekPosition's getLong throws, and the message is dropped.
            toEvent(header.getString("namespace"), header.getString("name"), directive.optJSONObject("payload") ?: JSONObject())
        } catch (e: JSONException) {
            Timber.w(e, "Unreadable Alexa message")
            null
        }
        // A null event, from an unreadable message or a directive with no mapping, is logged with
        // the whole message instead of being sent.
        event?.let(alexaEventBus::send) ?: Timber.d("Alexa message dropped: $message")
    }

    /**
     * For example, namespace "Alexa.PlaybackController" with name "Play" gives the key
     * "Alexa.PlaybackController.Play", which maps to AlexaPlayEvent; any key not listed gives
     * null.
     */
    private fun toEvent(namespace: String, name: String, payload: JSONObject): AlexaEvent? = when ("$namespace.$name") {
        "Alexa.PlaybackController.Play" -> AlexaPlayEvent
        "Alexa.PlaybackController.Pause" -> AlexaPauseEvent
        "Alexa.PlaybackController.Stop" -> AlexaStopEvent
        "Alexa.PlaybackController.Next" -> AlexaNextEvent
        "Alexa.PlaybackController.Previous" -> AlexaPreviousEvent
        "Alexa.PlaybackController.Rewind" -> AlexaRewindEvent
        "Alexa.PlaybackController.FastForward" -> AlexaFastForwardEvent
        "Alexa.PlaybackController.StartOver" -> AlexaStartOverEvent
        "Alexa.SeekController.AdjustSeekPosition" -> AlexaSeekEvent(payload.getLong("deltaPositionMilliseconds"))
        "Alexa.RemoteVideoPlayer.SearchAndDisplayResults" ->
            AlexaSearchAndDisplayResultsEvent(payload.optString("searchText").ifEmpty { entityValue(payload, "Video").orEmpty() })
        "Alexa.RemoteVideoPlayer.SearchAndPlay" -> {
            // Without a Video entity the series id and title are empty. A missing Season or
            // Episode entity, or a value that is not an integer such as "two", gives -1.
            val video = entity(payload, "Video")
            AlexaSearchAndPlayEvent(
                seriesShortId = video?.optJSONObject("externalIds")?.optString("ENTITY_ID").orEmpty(),
                seriesTitle = video?.optString("value").orEmpty(),
                seasonNumber = entityValue(payload, "Season")?.toIntOrNull() ?: -1,
                episodeNumber = entityValue(payload, "Episode")?.toIntOrNull() ?: -1,
            )
        }
        else -> null
    }

    /**
     * A missing entities array is read as empty, which gives null. getJSONObject throws on a
     * non-object element, and that error reaches onMessageReceived's catch, so the whole message
     * is dropped.
     */
    private fun entity(payload: JSONObject, type: String): JSONObject? {
        val entities = payload.optJSONArray("entities") ?: JSONArray()
        return (0 until entities.length()).map(entities::getJSONObject).firstOrNull { it.optString("type") == type }
    }

    /**
     * optString gives "" for an entity without a value. The result is null only when no entity of
     * that type exists.
     */
    private fun entityValue(payload: JSONObject, type: String): String? = entity(payload, type)?.optString("value")
}
