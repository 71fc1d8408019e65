/*
 * Feeds Alexa directive JSON to AlexaEventReceiver and collects what it sends on an event bus
 * backed by a list. One test follows an ADM message broadcast through AdmInternalEventsReceiver
 * and AdmEventSubject into the receiver, with io work made synchronous. Another checks that the
 * broadcasts the ADM receiver sends are addressed to this app's package. A third initializes the
 * ADM controller and compares its registration id with ADM's own. The last passes directives
 * straight in and checks each handled directive's event and arguments, in order.
 */
package com.ralleria.playplex.amazon.alexa.internal

import com.amazon.device.messaging.ADM
import com.ralleria.playplex.adm.internal.AdmAvailabilityChecker
import com.ralleria.playplex.adm.internal.AdmControllerImpl
import com.ralleria.playplex.adm.internal.AdmEventSubject
import com.ralleria.playplex.adm.internal.AdmInternalEventsReceiver
import com.ralleria.playplex.adm.internal.AdmWrapper
import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventBus
import com.quadafen.playplex.tv.modulesapi.adm.MessageReceivedAdmEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPauseEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndDisplayResultsEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSeekEvent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Alexa directives pushed through ADM become the app's Alexa events; what the app does not handle is dropped. */
@RunWith(RobolectricTestRunner::class)
class AlexaDirectivesTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private val received = mutableListOf<AlexaEvent>()
    private val alexaEvents = AlexaEventReceiver(object : AlexaEventBus {
        override fun send(event: AlexaEvent) {
            received += event
        }
    })

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Wraps the header and payload in the directive envelope; the payload is inserted as raw text,
     * so it must already be JSON.
     */
    private fun directive(namespace: String, name: String, payload: String = "{}") =
        """{"directive":{"header":{"namespace":"$namespace","name":"$name"},"payload":$payload}}"""

    @Test
    fun anAdmMessageReachesTheAlexaEventsAsADirective() {
        // Work subscribed on the io scheduler runs on the calling thread, so the event can be sent
        // while the looper is idled below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val admEvents = AdmEventSubject()
        // The receiver is registered with the application, so the broadcast from sendMessage
        // reaches it through the system.
        app.registerReceiver(AdmInternalEventsReceiver(admEvents), AdmInternalEventsReceiver.intentFilter)
        admEvents.admEvent.subscribe { if (it is MessageReceivedAdmEvent) alexaEvents.onMessageReceived(it.message) }

        AdmInternalEventsReceiver.sendMessage(app, directive("Alexa.PlaybackController", "Pause"))
        // Delivers the pending broadcast, since registered receivers run on the main looper.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<AlexaEvent>(AlexaPauseEvent), received)
    }

    @Test
    fun admEventsAreBroadcastToThisAppOnly() {
        val app = RuntimeEnvironment.getApplication()
        AdmInternalEventsReceiver.sendRegistrationId(app, "registration")
        AdmInternalEventsReceiver.sendMessage(app, directive("Alexa.PlaybackController", "Pause"))

        // Two sends give two broadcasts, and each intent carries this app's package.
        assertEquals(listOf(app.packageName, app.packageName), shadowOf(app).broadcastIntents.map { it.`package` })
    }

    @Test
    fun theAdmControllerReportsTheRegistrationItStarted() {
        val app = RuntimeEnvironment.getApplication()
        val controller = AdmControllerImpl(AdmAvailabilityChecker(), AdmWrapper, AdmInternalEventsReceiver(AdmEventSubject()))
        controller.initialize(app)

        // The device had no registration id: the one ADM gives it is the controller's from then on.
        assertNotEquals("", controller.registrationId)
        // After initialize, the controller's id equals what ADM itself reports for this context.
        assertEquals(ADM(app).registrationId, controller.registrationId)
    }

    @Test
    fun directivesMapToEventsWithTheirArguments() {
        // The seek delta is passed on as given: -30000 ms stays -30000.
        alexaEvents.onMessageReceived(directive("Alexa.SeekController", "AdjustSeekPosition", """{"deltaPositionMilliseconds":-30000}"""))
        alexaEvents.onMessageReceived(
            directive(
                "Alexa.RemoteVideoPlayer", "SearchAndPlay",
                """{"entities":[{"type":"Video","value":"Harbour Lights","externalIds":{"ENTITY_ID":"hl"}},{"type":"Season","value":"2"},{"type":"Episode","value":"5"}]}""",
            )
        )
        alexaEvents.onMessageReceived(directive("Alexa.RemoteVideoPlayer", "SearchAndPlay", """{"entities":[{"type":"Video","value":"Harbour Lights"}]}"""))
        alexaEvents.onMessageReceived(directive("Alexa.RemoteVideoPlayer", "SearchAndDisplayResults", """{"searchText":"lights"}"""))
        alexaEvents.onMessageReceived(directive("Alexa.ChannelController", "ChangeChannel"))
        alexaEvents.onMessageReceived("not json")

        // Five directives and one non-JSON string go in, and four events come out: ChangeChannel
        // and "not json" send nothing. Without an ENTITY_ID or season and episode entities, the
        // search-and-play event gets an empty id and -1 for both numbers.
        assertEquals(
            listOf(
                AlexaSeekEvent(-30000),
                AlexaSearchAndPlayEvent("hl", "Harbour Lights", 2, 5),
                AlexaSearchAndPlayEvent("", "Harbour Lights", -1, -1),
                AlexaSearchAndDisplayResultsEvent("lights"),
            ),
            received,
        )
    }
}
