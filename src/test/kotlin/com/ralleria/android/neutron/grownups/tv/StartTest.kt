/*
 * Boots the real application under Robolectric and checks three things: the application hands out
 * one cached Hilt singleton component, the leanback launcher intent resolves only to the splash
 * activity, and every concrete class the generated components inject is declared in the manifest.
 * Each test instance starts its own local BackendServer. After each test, the server is stopped
 * and the system property that points the configuration URL at it is cleared. The launch test sets
 * that property before building the splash activity, then drives the main looper until the splash
 * starts its next activity.
 */
package com.ralleria.android.neutron.grownups.tv

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import stubs.server.BackendServer

/**
 * The manifest's application starts on the Dagger component that the second compile pass generates,
 * and its launcher, injected by that component, loads the configuration from the backend stand-in
 * and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Port 0 lets the OS pick any free port, and configurationUrl() is read from the running
     * server, so no test relies on a fixed port; JUnit builds a new instance for each test method,
     * so each test gets its own server.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps a later test in the same JVM from reading the URL of a
        // server that has already stopped.
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun applicationBuildsItsComponentAndDeclaresTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NeutronTvApplication)
        val component = (app as NeutronTvApplication).generatedComponent()
        assertTrue(component is NeutronTvApplication_HiltComponents.SingletonC)
        // assertSame requires the identical object, so a component rebuilt on each call would fail
        // here.
        assertSame(component, app.generatedComponent())

        // Limiting the query to this package and the leanback launcher category lists only what
        // the merged manifest declares, and exactly one activity is expected.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf("com.quadafen.playplex.tv.ui.splash.TvSplashActivity"), found)
    }

    @Test
    fun theLauncherLoadsTheConfigurationAndOpensTheMainScreen() {
        // Set before the activity is built, so any configuration URL the splash reads during
        // setup() points at this test's server.
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java).setup().get()

        // The startup load finishes asynchronously, so the started activity is polled for rather
        // than read once.
        val next = nextStartedActivity(splash)
        assertEquals(TvMainActivity::class.java.name, next?.component?.className)
    }

    /**
     * Robolectric starts an activity the manifest does not declare; a device does not. Each activity,
     * service and receiver the component injects (its `X_GeneratedInjector` interfaces) is declared.
     */
    @Test
    fun everyClassTheComponentInjectsIsDeclared() {
        val app = RuntimeEnvironment.getApplication()
        // Collects the _GeneratedInjector interfaces of the activity, service and singleton
        // components and strips the suffix to load each target class; for a
        // FooActivity_GeneratedInjector, FooActivity is loaded. Abstract classes and the
        // Application are dropped because they are not manifest entries.
        val injected = listOf(
            NeutronTvApplication_HiltComponents.ActivityC::class.java,
            NeutronTvApplication_HiltComponents.ServiceC::class.java,
            NeutronTvApplication_HiltComponents.SingletonC::class.java,
        ).flatMap { it.interfaces.toList() }
            .filter { it.simpleName.endsWith("_GeneratedInjector") }
            .map { Class.forName(it.name.removeSuffix("_GeneratedInjector")) }
            .filter { !Modifier.isAbstract(it.modifiers) && !Application::class.java.isAssignableFrom(it) }
        // Guards against the chain producing an empty list, which would let the declaration check
        // below pass without checking anything.
        assertTrue(TvMainActivity::class.java in injected)

        // A package manager lookup throws for an undeclared component, and runCatching turns that
        // into a failure, so every class whose lookup fails is collected; a class that is neither
        // an Activity nor a Service is looked up as a receiver.
        val undeclared = injected.filter {
            val name = ComponentName(app, it)
            runCatching {
                when {
                    Activity::class.java.isAssignableFrom(it) -> app.packageManager.getActivityInfo(name, 0)
                    Service::class.java.isAssignableFrom(it) -> app.packageManager.getServiceInfo(name, 0)
                    else -> app.packageManager.getReceiverInfo(name, 0)
                }
            }.isFailure
        }
        // Comparing against an empty list makes a failure print the undeclared classes.
        assertEquals(emptyList<Class<*>>(), undeclared)
    }

    /** Runs the main looper while the startup load is under way, until the activity starts another one. */
    private fun nextStartedActivity(activity: Activity): Intent? {
        // After five seconds of wall-clock time the helper returns null, so the caller's assertion
        // fails instead of hanging.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // idle() runs only the tasks already queued on the paused main looper; results posted
            // later by background work are picked up on the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            // The short sleep gives background threads time to post before the looper is drained
            // again.
            Thread.sleep(20)
        }
        return null
    }
}
