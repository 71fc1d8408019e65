package com.quadafen.playplex.tv.amazon.catalog.internal

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Fire TV launcher asks the app for its capabilities: the manifest's CapabilityRequestReceiver,
 * injected by the app's component, answers the launcher with the sign-in intent while no user has
 * signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CapabilityRequestTest {

    @Test
    fun aCapabilityRequestIsAnsweredWithTheSignInIntentWhileNobodySignedIn() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES"))
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(app).broadcastIntents.single { it.action == "com.amazon.device.CAPABILITIES" }
        assertEquals("com.amazon.tv.launcher", answer.`package`)
        assertEquals(Intent.ACTION_VIEW, answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION"))
        assertEquals(app.packageName, answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_PACKAGE"))
        assertEquals(null, answer.getStringExtra("amazon.intent.extra.PLAY_INTENT_ACTION"))
    }
}
