/*
 * Robolectric tests that drive DoubleClickStaticAdWebView through the JSON messages handed to
 * handleJsCallback, then check the web view's layout params, the host activity's orientation and
 * the window the view ends up in. Each test first installs a Bento config with the static ad
 * turned on, then builds a resumed plain Activity and an ad for it. The cases are: an ad built
 * from XML attributes stays hidden, a resize in density pixels followed by expand, the app's
 * orientation coming back after expand and close, an expand inside the second of two activities,
 * and the indicator's size after repeated measure passes.
 */
package com.zalmedex.bento.lib

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.quadafen.android.bento.R
import com.zalmedex.bento.Bento
import com.zalmedex.bento.vo.ConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DoubleClickStaticAdWebViewTest {

    /**
     * Shared by three tests; it allows orientation changes and forces none.
     */
    private val expand = """{"action":"expand","allowOrientationChange":true,"forceOrientation":"none"}"""

    /**
     * One flag sets both COPPA compliance and the indicator's visibility, so only the indicator
     * test passes true and every other test runs with the indicator hidden.
     */
    private fun configure(coppaIndicator: Boolean = false) {
        Bento.getInstance().onConfig(ConfigSettings().apply {
            doubleClickStaticAdEnabled = true
            doubleClickStaticAdAppId = "app"
            appIsCoppaCompliant = coppaIndicator
            doubleClickAdIndicatorVisible = coppaIndicator
        })
    }

    /**
     * setup takes the activity through create, start, resume and visible, so it has a window
     * before an ad is added to it.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    // As DoubleClick builds one: size first, then init.
    private fun ad(activity: Activity, size: String) =
        DoubleClickStaticAdWebView(activity).apply { setSize(size); init(null) }

    @Test
    fun anAdDeclaredInXmlIsBuiltHiddenUntilItLoads() {
        configure()
        val activity = activity()

        // Built with the two-argument constructor and an empty attribute set, the way layout
        // inflation builds it, and never loaded, so its visibility must still be GONE.
        val ad = DoubleClickStaticAdWebView(activity, Robolectric.buildAttributeSet().build())

        assertEquals(View.GONE, ad.visibility)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun anAdOfAnotherSizeResizesInPixelsResizesAgainAndExpands() {
        configure()
        val ad = ad(activity(), "320x50")
        val webView = ad.findViewById<WebView>(R.id.ad_container)!!

        // The ad was sized 320x50, but a 300 by 250 resize at density 2 must give the web view 300
        // × 2 = 600 by 250 × 2 = 500 pixels.
        ad.handleJsCallback("""{"action":"resize","width":300,"height":250}""")
        assertEquals(listOf(600, 500), listOf(webView.layoutParams.width, webView.layoutParams.height))
        // A second resize, to a different size, comes before expand, so expand must still fill the
        // width after the size has changed twice.
        ad.handleJsCallback("""{"action":"resize","width":320,"height":480}""")
        ad.handleJsCallback(expand)

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.layoutParams.width)
    }

    @Test
    fun aPortraitAppIsPortraitAgainAfterAnAdExpandsAndCloses() {
        configure()
        val activity = activity()
        // The app asks for portrait before the ad exists, so after close that same request has to
        // be back in place.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val ad = ad(activity, "300x250")

        ad.handleJsCallback(expand)
        ad.handleJsCallback("""{"action":"close","toState":"default"}""")

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun anAdInASecondActivityExpandsInThatActivitysWindow() {
        configure()
        val first = activity()
        // The first activity holds an ad of its own, so an expand that went to the wrong
        // activity's window would fail the check below.
        first.addContentView(ad(first, "300x250"), ViewGroup.LayoutParams(300, 250))
        val second = activity()
        val ad = ad(second, "300x250")
        second.addContentView(ad, ViewGroup.LayoutParams(300, 250))
        val webView = ad.findViewById<WebView>(R.id.ad_container)!!

        ad.handleJsCallback(expand)

        // An attached view's rootView is the decor view of its window, so this shows that the
        // expanded web view sits in the second activity's window.
        assertSame(second.window.decorView, webView.rootView)
    }

    @Test
    fun theAdIndicatorKeepsItsScaledSizeOverSeveralMeasurePasses() {
        // true here also makes the indicator visible, which the lookup below needs.
        configure(coppaIndicator = true)
        val ad = ad(activity(), "300x250")
        val indicator = ad.findViewById<ImageView>(R.id.ad_bar_300x250)!!

        // Two identical exact measures at 600 by 500 pixels; a size that built on the previous
        // pass would come out different after the second pass.
        repeat(2) {
            ad.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        }

        // The indicator takes the full measured width of 600 pixels and a height of 32 pixels.
        assertEquals(listOf(600, 32), listOf(indicator.layoutParams.width, indicator.layoutParams.height))
    }
}
