/*
 * Checks shared helpers under Robolectric: how a feature flag is resolved from a proxied app
 * configuration plus debug overrides, how a parcelable argument is put into fragments and intents
 * and read back through the saved-state helpers, how CancellableExecutor drops cancelled or
 * replaced actions, and how short durations are labelled. Each test builds its own objects. The
 * executor tests see an action run only once ShadowLooper moves the main looper's clock past that
 * action's delay.
 */
package com.ralleria.android.neutron.commons

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.quadafen.executor.CancellableExecutor
import com.quadafen.executor.CoroutineDispatcherProvider
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dagger.savedstate.hasSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** Flag resolution and overrides, argument round trips, executor cancel, duration labels. */
@RunWith(RobolectricTestRunner::class)
class CommonsRulesTest {

    /**
     * The Robolectric application, used both for the override store and for the resources the
     * duration labels resolve against.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an AppLocalConfig as a dynamic proxy that answers only isDebug and
     * getEnabledFeatureFlags. Any other call gets null, so this fits only code paths that read
     * those two members.
     */
    private fun config(debug: Boolean, vararg enabled: FeatureFlag) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
            when (method.name) {
                "isDebug" -> debug
                "getEnabledFeatureFlags" -> enabled.toSet()
                else -> null
            }
        } as AppLocalConfig

    /**
     * A debug override counts only when the config says debug. With debug false, the flag is on
     * despite the false override. With debug true, the override wins. A cleared override falls
     * back to the configured set, and a flag missing from that set is off.
     */
    @Test
    fun flagFollowsTheConfigurationAndADebugOverrideOnlyInDebugBuilds() {
        val overrides = FeatureFlagsDebugDataProvider(context)
        // Stored before any provider is built, so every provider below reads the same override
        // store.
        overrides.setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, false)

        assertTrue(FeatureFlagValueProviderImpl(config(false, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        assertFalse(FeatureFlagValueProviderImpl(config(true, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        // Null clears the override rather than storing false.
        overrides.setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, null)
        assertTrue(FeatureFlagValueProviderImpl(config(true, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        assertFalse(FeatureFlagValueProviderImpl(config(true), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
    }

    /**
     * The Kt variants are called inside runBlocking. areEnabledKt acts as an AND: one configured
     * flag plus one missing flag gives false, and both configured gives true.
     */
    @Test
    fun severalFlagsAreOnOnlyWhenEveryOneIs() = runBlocking {
        val overrides = FeatureFlagsDebugDataProvider(context)
        val provider = FeatureFlagValueProviderImpl(config(false, FeatureFlag.ENHANCED_NAVIGATION), overrides)

        assertTrue(provider.isEnabledKt(FeatureFlag.ENHANCED_NAVIGATION))
        assertFalse(provider.areEnabledKt(FeatureFlag.ENHANCED_NAVIGATION, FeatureFlag.AVOD_TIER_ENABLED))
        assertTrue(FeatureFlagValueProviderImpl(config(false, FeatureFlag.ENHANCED_NAVIGATION, FeatureFlag.AVOD_TIER_ENABLED), overrides)
            .areEnabledKt(FeatureFlag.ENHANCED_NAVIGATION, FeatureFlag.AVOD_TIER_ENABLED))
    }

    @Test
    fun aFragmentArgumentKeepsTheOtherArgumentsAndReachesTheViewModel() {
        val fragment = Fragment()
        fragment.arguments = Bundle().apply { putString("other", "kept") }
        fragment.withArgument(Point(1, 2))

        assertEquals("kept", fragment.requireArguments().getString("other"))
        // Builds by hand the SavedStateHandle a view model would receive, keyed by
        // SAVED_STATE_ARGUMENT_KEY, so that handle.get<Point>() can be checked against it.
        val handle = SavedStateHandle(mapOf(SAVED_STATE_ARGUMENT_KEY to fragment.requireArguments().getParcelable<Point>(SAVED_STATE_ARGUMENT_KEY)))
        assertEquals(Point(1, 2), handle.get<Point>())
        // A fresh Intent has no extras, and reading the argument from that null bundle is expected
        // to give null rather than throw.
        assertNull(Intent().extras.fromSavedStateBundle<Point?>())
    }

    @Test
    fun anArgumentPutIntoAnIntentOrFragmentIsReadBack() {
        val intent = Intent()
        assertFalse(intent.hasSavedStateBundle())
        intent.withArgument(Point(3, 4))
        assertTrue(intent.hasSavedStateBundle())
        assertEquals(Point(3, 4), intent.extras.fromSavedStateBundle<Point>())

        // withArgument returns the fragment, which lets construction and argument setting chain.
        val fragment = Fragment().withArgument(Point(5, 6))
        assertEquals(Point(5, 6), fragment.arguments.fromSavedStateBundle<Point>())
    }

    /**
     * The first action is cancelled before it runs. "replaced" is still pending when "last" is
     * scheduled, so only "last" runs once the looper advances 1 s, well past the 100 ms delay.
     */
    @Test
    fun cancelledOrReplacedActionsNeverRun() {
        val executor = CancellableExecutor(CoroutineDispatcherProvider())
        val ran = mutableListOf<String>()
        executor.execute(100) { ran += "cancelled" }
        executor.cancel()
        executor.execute(100) { ran += "replaced" }
        executor.execute(100) { ran += "last" }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf("last"), ran)
    }

    /**
     * With a 500 ms delay, advancing 100 ms runs nothing; advancing another second runs the action
     * once.
     */
    @Test
    fun anActionWaitsForItsDelay() {
        val executor = CancellableExecutor(CoroutineDispatcherProvider())
        val ran = mutableListOf<String>()
        executor.execute(500) { ran += "late" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), ran)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("late"), ran)
    }

    /**
     * 30 000 ms is under a minute, so the short label reads "0m" and the readable one, without
     * seconds, reads "0 minutes".
     */
    @Test
    fun aDurationUnderAMinuteIsSpokenAsTheZeroMinutesItShows() {
        val resources = context.resources
        assertEquals("0m", DurationFormatter.formatToLabel(30_000).get(resources).toString())
        assertEquals("0 minutes", DurationFormatter.formatToReadableLabel(30_000, withSeconds = false).get(resources).toString())
    }
}
