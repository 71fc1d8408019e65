/*
 * Turns player reports into Eden events through toEdenReport and checks the resulting data maps.
 * Most reports share an EdenPlayerSessionIdGenerator, so call order matters: a stop report is
 * expected to close the current session, and the next report gets a new session id. The tests also
 * check the field names, the "standard" stream kind, the rule that only an empty click URL means
 * none, and the view path of a navigation report.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.quadafen.playplex.reporting.reports.player.eden.AdClickEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.ralleria.android.neutron.eden.events.StreamData
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The player's Eden reports as the Eden events they become. */
class EdenPlayerTrackerMapperTest {

    /**
     * JUnit 4 makes a new test instance per method, so session ids never carry across tests.
     */
    private val session = EdenPlayerSessionIdGenerator()

    @Test
    fun theStopEventClosesTheSessionItBelongsTo() {
        val info = PlayerInfoEdenReport("mgid:ep1").toEdenReport(session, "uvp-7")
        val stop = PlayerClosedEdenReport(42.5, "mgid:ep1").toEdenReport(session)
        // Created after the stop report, so its session id must differ from the one shared by info
        // and stop.
        val error = PlayerErrorEdenReport("E1", "boom", "fatal", null, 3.0, "mgid:ep2").toEdenReport(session)

        assertEquals("player.info", info.type)
        assertEquals("uvp-7", info.data["playerName"])
        assertEquals("standard", info.data["streamKind"])
        assertEquals(info.data["playerSessionId"], stop.data["playerSessionId"])
        assertEquals(42.5, stop.data["playheadInSeconds"])
        // The next event after the stop is of a new session.
        val stream = error.data["data"] as StreamData
        assertNotEquals(stop.data["playerSessionId"], stream.playerSessionId)
        // Reuses the generated id, so this comparison really checks the 3.0 playhead and the
        // content id.
        assertEquals(StreamData(stream.playerSessionId, 3.0, "mgid:ep2"), stream)
        assertEquals("E1", error.data["errorCode"])
    }

    @Test
    fun adFieldsTakeTheirEdenNamesAndAnEmptyClickUrlIsNone() {
        val heartbeat = AdHeartbeatEdenReport("mgid:ep1", "ad-3", "creative-9", 12.0).toEdenReport(session)
        assertEquals("ad-3", heartbeat.data["adId"])
        assertEquals("creative-9", heartbeat.data["creativeId"])
        assertEquals(12.0, heartbeat.data["playheadInSeconds"])

        // Builds an ad click with the given destination and returns only the mapped
        // destinationUrl.
        fun clickTo(url: String?) = AdClickEdenReport("ad-3", "mgid:ep1", 5.0, "creative-9", null, url)
            .toEdenReport(session).data["destinationUrl"]
        // Only the empty string becomes null; a single space passes through unchanged.
        assertNull(clickTo(""))
        assertEquals(" ", clickTo(" "))
        assertEquals("https://ad.example/learn", clickTo("https://ad.example/learn"))
    }

    @Test
    fun thePlayerPageIsNamedAfterItsContent() {
        val open = NavigationOpenEdenReport("mgid:ep1", "load-1")
        // Navigation reports are mapped without the session generator.
        val event = open.toEdenReport()
        assertEquals("view://content/player/mgid:ep1", event.data["viewReference"])
        assertEquals("load-1", event.data["centralAppInstanceId"])
        assertEquals("content/player/mgid:ep1", open.toEdenPageViewReport().viewPath)
    }
}
