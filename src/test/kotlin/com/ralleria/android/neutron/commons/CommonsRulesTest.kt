package com.ralleria.android.neutron.commons

import android.content.Intent
import android.graphics.Point
import androidx.fragment.app.Fragment
import com.quadafen.executor.CancellableExecutor
import com.quadafen.executor.CoroutineDispatcherProvider
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.hasSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** Flag resolution and overrides, argument round trips, executor cancel. */
@RunWith(RobolectricTestRunner::class)
class CommonsRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun config(debug: Boolean, vararg enabled: FeatureFlag) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
            when (method.name) {
                "isDebug" -> debug
                "getEnabledFeatureFlags" -> enabled.toSet()
                else -> null
            }
        } as AppLocalConfig

    @Test
    fun flagFollowsTheConfigurationAndADebugOverrideOnlyInDebugBuilds() {
        val overrides = FeatureFlagsDebugDataProvider(context)
        overrides.setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, false)

        assertTrue(FeatureFlagValueProviderImpl(config(false, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        assertFalse(FeatureFlagValueProviderImpl(config(true, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        overrides.setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, null)
        assertTrue(FeatureFlagValueProviderImpl(config(true, FeatureFlag.ENHANCED_NAVIGATION), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
        assertFalse(FeatureFlagValueProviderImpl(config(true), overrides).isEnabled(FeatureFlag.ENHANCED_NAVIGATION))
    }

    @Test
    fun anArgumentPutIntoAnIntentOrFragmentIsReadBack() {
        val intent = Intent()
        assertFalse(intent.hasSavedStateBundle())
        intent.withArgument(Point(3, 4))
        assertTrue(intent.hasSavedStateBundle())
        assertEquals(Point(3, 4), intent.extras.fromSavedStateBundle<Point>())

        val fragment = Fragment().withArgument(Point(5, 6))
        assertEquals(Point(5, 6), fragment.arguments.fromSavedStateBundle<Point>())
    }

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
}
