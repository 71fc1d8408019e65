package com.ralleria.playplex.amazon.alexa.internal

import android.content.Intent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPauseEvent
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The video skill agent's directive broadcast resolves to the manifest's AlexaDirectiveReceiver;
 * the receiver, injected by the real app, puts the directive on the app's Alexa event bus once
 * Alexa is on (a Fire TV with the skill; off here, so the test turns it on).
 */
@RunWith(RobolectricTestRunner::class)
class AlexaDirectiveReceiverTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aDirectiveBroadcastReachesTheReceiverAndBecomesAnAlexaEvent() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val directive = Intent(AlexaDirectiveReceiver.ACTION_ALEXA_DIRECTIVE).setPackage(app.packageName).putExtra(
            AlexaDirectiveReceiver.EXTRA_DIRECTIVE,
            """{"header":{"namespace":"Alexa.PlaybackController","name":"Pause"},"payload":{}}""",
        )
        assertEquals(
            listOf(AlexaDirectiveReceiver::class.java.name),
            app.packageManager.queryBroadcastReceivers(directive, 0).map { it.activityInfo.name },
        )

        val receiver = AlexaDirectiveReceiver().apply { onReceive(app, Intent()) }
        // The bus delivers on the io scheduler it was made with.
        val received = receiver.alexaEventSubject.allEvents.test()
        receiver.onReceive(app, directive)

        val appConfig = receiver.featuresConfig
        receiver.featuresConfig = object : TvFeaturesConfig by appConfig {
            override val isAlexaEnabled = true
        }
        receiver.onReceive(app, directive)
        received.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 2_000)
        received.assertValues(AlexaPauseEvent)
    }
}
