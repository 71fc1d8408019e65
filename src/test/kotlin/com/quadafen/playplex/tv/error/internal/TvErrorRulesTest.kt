/*
 * Exercises the TV error handling with real parts built by hand. ExceptionHandler is initialized
 * with an ErrorActivityManager made from TvErrorIntentFactoryImpl and an
 * ActivityLifecycleExceptionWatcher, and the test calls the watcher's lifecycle callbacks itself
 * to set which screens exist and which are visible. An error screen shows up as the next activity
 * started on the application's shadow, and nextErrorShown reads its TvError from the saved-state
 * extras. TvErrorContentProvider is checked separately for its texts, and TvErrorNavigator for
 * what Back does.
 */
package com.quadafen.playplex.tv.error.internal

import android.app.Activity
import android.content.Intent
import com.quadafen.playplex.config.UnsupportedMarketException
import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.error.internal.nav.TvErrorIntentFactoryImpl
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.tv.exceptions.ErrorActivityManager
import com.ralleria.android.neutron.tv.exceptions.ExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.net.ConnectException

/** The player's activity, as the error manager recognises it by name. */
class TvPlayerActivity : Activity()

/** Which error screen an exception opens, when it opens, what it says, and what Back does on it. */
@RunWith(RobolectricTestRunner::class)
class TvErrorRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val watcher = ActivityLifecycleExceptionWatcher()
    /**
     * The manager is given to the handler through initialize. Because the same watcher is shared,
     * the test's lifecycle calls decide what the manager sees.
     */
    private val handler = ExceptionHandler().apply {
        initialize(ErrorActivityManager(app, TvErrorIntentFactoryImpl(), watcher))
    }

    /**
     * Takes the next started activity off the shadow, so each call uses up one; null means no
     * activity was started since the last call. A started activity must be TvErrorActivity, and
     * the error type comes from the TvErrorArguments in its extras.
     */
    private fun nextErrorShown(): TvError? = shadowOf(app).nextStartedActivity?.let { intent ->
        assertEquals(TvErrorActivity::class.java.name, intent.component?.className)
        intent.extras.fromSavedStateBundle<TvErrorArguments>().tvErrorType
    }

    @Test
    fun anExceptionOpensItsErrorScreenOnlyWhileAScreenIsVisibleAndNoConnectionScreenOverThePlayer() {
        val screen = Robolectric.buildActivity(Activity::class.java).get()
        // No activity has been resumed yet, so no error screen opens.
        handler.handleException(ConnectException())
        assertNull(nextErrorShown())

        // After create and resume, the screen counts as visible. A ConnectException then maps to
        // ConnectionError, UnsupportedMarketException to UnsupportedMarket, and the
        // IllegalStateException to FatalError.
        watcher.onActivityCreated(screen, null)
        watcher.onActivityResumed(screen)
        handler.handleException(ConnectException())
        assertEquals(TvError.ConnectionError, nextErrorShown())
        handler.handleException(UnsupportedMarketException())
        assertEquals(TvError.UnsupportedMarket, nextErrorShown())
        handler.handleException(IllegalStateException())
        assertEquals(TvError.FatalError, nextErrorShown())

        // Once a TvPlayerActivity has been created, a connection error opens nothing, while a
        // fatal error still opens its screen.
        watcher.onActivityCreated(Robolectric.buildActivity(TvPlayerActivity::class.java).get(), null)
        handler.handleException(ConnectException())
        assertNull(nextErrorShown())
        handler.handleException(IllegalStateException())
        assertEquals(TvError.FatalError, nextErrorShown())

        // After the visible screen is paused, even a fatal error opens nothing.
        watcher.onActivityPaused(screen)
        handler.handleException(IllegalStateException())
        assertNull(nextErrorShown())
    }

    @Test
    fun theScreenSaysWhatWentWrong() {
        // A dynamic proxy implements AppLocalConfig: getAppNameRes returns a framework string id,
        // and every other method returns null.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
            if (method.name == "getAppNameRes") android.R.string.ok else null
        } as AppLocalConfig
        val content = TvErrorContentProvider(app.resources, config)

        assertEquals("Check your internet connection.", content.provideTitle(TvError.ConnectionError).toString())
        assertEquals("Make sure your TV is online, then try again.", content.provideDescription(TvError.ConnectionError).toString())
        // This error type carries its own message, which becomes the title as given.
        assertEquals("Alexa could not find it", content.provideTitle(TvError.AlexaError("Alexa could not find it")).toString())
        // The generic error has an empty description and no icon.
        assertEquals("", content.provideDescription(TvError.GenericError).toString())
        assertNull(content.provideIconDrawable(TvError.GenericError))
    }

    @Test
    fun backClosesTheAppOnlyOnErrorsThatCannotBeRecoveredHere() {
        // Builds a created activity for each error, runs the navigator's Back handling on it and
        // returns whether that finished the activity; the launch provider returns an empty intent.
        fun backOn(error: TvError): Boolean {
            val activity = Robolectric.buildActivity(Activity::class.java).create().get()
            val launch = object : TvLaunchIntentProvider {
                override fun provide(activity: Activity) = Intent()
            }
            TvErrorNavigator(activity, launch, watcher).processOnBackPressed(error)
            return activity.isFinishing
        }
        // Connection and fatal errors finish the activity; generic and unsupported-market errors
        // leave it open.
        assertTrue(backOn(TvError.ConnectionError))
        assertTrue(backOn(TvError.FatalError))
        assertFalse(backOn(TvError.GenericError))
        assertFalse(backOn(TvError.UnsupportedMarket))
    }
}
