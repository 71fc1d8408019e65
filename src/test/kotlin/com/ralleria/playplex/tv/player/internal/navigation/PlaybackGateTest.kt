/*
 * Builds the playback navigator that the player activity module provides, from the real player
 * navigator, intent factory and premium flow controller, around a bare FragmentActivity. A fake
 * PlayabilityProvider blocks any item with authRequired true until signedIn is set. The premium
 * navigator only records each sign-in trigger, and the test reports the flow's outcome by invoking
 * authResults. After each showItem or auth result, the test takes the next started activity's
 * intent from Robolectric's shadow and decodes its TvPlayerActivity argument; no intent means
 * playback did not start.
 */
package com.ralleria.playplex.tv.player.internal.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.premium.commons.integrationapi.AccountPremiumCommonsActivityModule
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.ralleria.playplex.tv.player.internal.dagger.TvUiPlayerActivityModule
import com.ralleria.playplex.tv.player.internal.dagger.TvUiPlayerModule
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.android.neutron.player.configuration.internal.TopazDpCheckMapperImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The activity's playback navigator as its modules build it: an item that needs sign-in opens the
 * premium sign-in flow first and reaches the player only once the flow passes.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackGateTest {

    /**
     * JUnit makes a fresh test instance per method, so each test has a new activity and navigator
     * and an empty trigger list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val signInTriggers = mutableListOf<PremiumAuthTrigger>()
    private val authResults = PremiumAuthResultCallback()
    /**
     * Changed only by the test; playability reads it each time it is asked.
     */
    private var signedIn = false

    private val playability = object : PlayabilityProvider {
        override fun needsSignInForPlayback(item: UniversalItem) = isBlockedFromPlayback(item)
        // == true counts a null flag as not required. needsSignInForPlayback returns the same
        // value, so sign-in is needed exactly when the item is blocked.
        override fun isBlockedFromPlayback(item: UniversalItem) = item.authRequired == true && !signedIn
        // No item ever asks for a PIN here; the wrapper below returns Observable.never, which
        // neither emits nor completes.
        override fun needsParentalPin(item: UniversalItem) = false
    }

    /**
     * The same uiComponent goes to both TvPlayerNavigatorImpl and the provider.
     */
    private val navigator = AndroidUiComponent.Factory.create(activity).let { uiComponent ->
        TvUiPlayerActivityModule.provideVideoPlaybackNavigator(
            TvPlayerNavigatorImpl(uiComponent, TvUiPlayerModule.provideTvPlayerIntentFactory(TvNeutronVideoItemCreator(TopazDpCheckMapperImpl()))),
            playability,
            AccountPremiumCommonsActivityModule().providePremiumAuthFlowController(
                object : PremiumAuthNavigator {
                    // Records the trigger and opens no screen, so the flow stays pending until the
                    // test calls authResults.
                    override fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger) {
                        signInTriggers += premiumAuthTrigger
                    }
                },
                authResults
            ),
            uiComponent,
            object : ParentalPinFlowControllerWrapper {
                override fun startParentalPinFlow(item: UniversalItem): Observable<ParentalPinDialogEvent> = Observable.never()
            },
            activity
        )
    }

    /**
     * Builds the mgid from the number: episode(1) gives "mgid:episode:1".
     */
    private fun episode(number: Int, authRequired: Boolean = false) =
        UniversalItem(mgid = "mgid:episode:$number", entityType = EntityType.Episode, authRequired = authRequired)

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call consumes one
     * start and returns null once none is left. The activity built from the intent is never set up
     * and only carries the intent for getArgument. The cast throws ClassCastException for any
     * other argument kind.
     */
    private fun startedPlayerArgument(): VideoActivityArgument.VideoItemArgument? =
        shadowOf(activity).nextStartedActivity?.let { intent: Intent ->
            assertEquals(TvPlayerActivity::class.java.name, intent.component?.className)
            TvPlayerActivity.getArgument(Robolectric.buildActivity(FragmentActivity::class.java, intent).get())
                as VideoActivityArgument.VideoItemArgument
        }

    @Test
    fun anItemBehindSignInPlaysOnlyAfterThePremiumFlowPasses() {
        navigator.showItem(episode(1, authRequired = true))
        // A blocked item produces exactly one ContentWall trigger with its mgid, and the player is
        // not started.
        assertEquals(listOf(PremiumAuthTrigger.ContentWall("mgid:episode:1")), signInTriggers)
        assertNull(startedPlayerArgument())

        signedIn = true
        // signedIn is already true here, so any playability check made while the pass is handled
        // sees the item as unblocked.
        authResults(PremiumAuthEvent.AuthPassed)
        val argument = startedPlayerArgument()
        assertEquals("mgid:episode:1", argument?.videoItem?.mgid)
        // A player started after a passed sign-in carries a non-null successfulSignIn in its
        // argument.
        assertNotNull(argument?.successfulSignIn)

        navigator.showItem(episode(2))
        assertEquals("mgid:episode:2", startedPlayerArgument()?.videoItem?.mgid)
        // Episode 2 needs no sign-in, so the trigger list still holds only the first trigger.
        assertEquals(1, signInTriggers.size)
    }

    @Test
    fun aFailedSignInDropsThePlayback() {
        navigator.showItem(episode(3, authRequired = true))
        // After AuthFailed nothing starts, and a later AuthPassed starts nothing either, so the
        // failed item is not kept waiting.
        authResults(PremiumAuthEvent.AuthFailed)
        assertNull(startedPlayerArgument())
        authResults(PremiumAuthEvent.AuthPassed)
        assertNull(startedPlayerArgument())
    }
}
