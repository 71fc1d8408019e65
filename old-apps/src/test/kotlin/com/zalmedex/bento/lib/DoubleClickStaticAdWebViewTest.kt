package com.zalmedex.bento.lib

import android.app.Activity
import android.view.View
import com.zalmedex.bento.Bento
import com.zalmedex.bento.vo.ConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DoubleClickStaticAdWebViewTest {

    @Test
    fun anAdDeclaredInXmlIsBuiltHiddenUntilItLoads() {
        Bento.getInstance().onConfig(ConfigSettings().apply {
            doubleClickStaticAdEnabled = true
            doubleClickStaticAdAppId = "app"
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val ad = DoubleClickStaticAdWebView(activity, Robolectric.buildAttributeSet().build())

        assertEquals(View.GONE, ad.visibility)
    }
}
