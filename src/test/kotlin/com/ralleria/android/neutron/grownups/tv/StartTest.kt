package com.ralleria.android.neutron.grownups.tv

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application starts on the Dagger component that the second compile pass generates. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationBuildsItsComponentAndDeclaresTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NeutronTvApplication)
        val component = (app as NeutronTvApplication).generatedComponent()
        assertTrue(component is NeutronTvApplication_HiltComponents.SingletonC)
        assertSame(component, app.generatedComponent())

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf("com.quadafen.playplex.tv.ui.splash.TvSplashActivity"), found)
    }
}
