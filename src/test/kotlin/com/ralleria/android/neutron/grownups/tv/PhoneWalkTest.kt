package com.ralleria.android.neutron.grownups.tv

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * The app on a 360x740 dp phone, used by touch: from the launcher through the top menu's tabs (the settings tab's
 * age gate answered on its keypad), a home poster into its details and, signed out, their Watch to the welcome
 * screen, its sign-in form and its sign-up. On each screen every shown control and text has a size and lies on the
 * screen, and a touch at a control's centre reaches it; the screens are written under target/phone-screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi-finger")
class PhoneWalkTest {

    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }
    private val walk = ScreenWalk().apply { out = File("target/phone-screens").apply { deleteRecursively(); mkdirs() } }
    private val faults = mutableListOf<String>()

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun eachScreenWithinThreeTouchesFitsAndTakesTouches() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        walk.start(Intent(RuntimeEnvironment.getApplication(), TvSplashActivity::class.java), -1)
        walk.follow(5_000, "")
        check("home")
        for (tab in listOf("Search", "Settings", "1", "9", "8", "0", "Confirm", "Privacy")) touch(tab)
        back()
        touch("Home")
        // Popular Series' third poster: the row under its title, dragged to it as a finger does
        val row = shown().first { it is RecyclerView && it.parent is ViewGroup && (it.parent as ViewGroup).let { p -> (0 until p.childCount).any { i -> (p.getChildAt(i) as? TextView)?.text == "Popular Series" } } } as RecyclerView
        repeat(4) { if (row.findViewHolderForAdapterPosition(2)?.itemView?.let { inside(it, row) } != true) drag(row) }
        touch(row.findViewHolderForAdapterPosition(2)!!.itemView, "poster")
        for (step in listOf("Watch S1 E1", "Sign in")) touch(step)
        back()
        for (step in listOf("Get started", "1", "9", "8", "0", "Confirm")) touch(step)
        assertEquals(emptyList<String>(), faults)
    }

    private fun back() {
        @Suppress("DEPRECATION") top().onBackPressed() // the phone's back gesture
        walk.follow(3_000, "back")
    }

    private fun top() = walk.stack.last().first.get()
    private fun window(): View = walk.shownDialog()?.window?.decorView ?: top().window.decorView
    private fun shown() = walk.shownViews(window())

    /** Touches the shown view with [text] (one a touch clicks first) and follows where it leads. */
    private fun touch(text: String) {
        val view = shown().filterIsInstance<TextView>().filter { it.text.toString().equals(text, ignoreCase = true) }
            .sortedBy { !walk.clickTarget(it).isClickable }.firstOrNull()
        if (view == null) faults += "${top().javaClass.simpleName}: no '$text' shown".also(::println) else touch(view, text)
    }

    private fun touch(view: View, step: String) {
        val target = walk.clickTarget(view)
        if (!reached(target, window())) faults += "${top().javaClass.simpleName}: touch '$step' not reached"
        val (x, y) = centre(target)
        dispatch(window(), MotionEvent.ACTION_DOWN, x, y)
        dispatch(window(), MotionEvent.ACTION_UP, x, y)
        walk.follow(3_000, "touch:$step")
        check(step)
    }

    /** Checks each shown clickable view and text of the top window: its size, its place on the screen, and a touch. */
    private fun check(step: String) {
        val root = window()
        val metrics = root.resources.displayMetrics
        println("screen ${top().javaClass.simpleName} after $step (${metrics.widthPixels}x${metrics.heightPixels} px):")
        for (view in walk.shownViews(root).filter { it.isClickable || (it as? TextView)?.text?.isNotBlank() == true }) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val outer = generateSequence(view.parent as? View) { it.parent as? View }.toList()
            val scrollers = outer.filter { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView }
            // scrolled out: a swipe brings it, unless its list item is larger than the list
            val item = outer.zip(listOf(view) + outer).firstOrNull { it.first === scrollers.firstOrNull() }?.second
            val tooLarge = item != null && scrollers[0] is RecyclerView && (item.width > scrollers[0].width || item.height > scrollers[0].height)
            if (!tooLarge && scrollers.any { !inside(view, it) }) continue
            // slid off by the screen on purpose (the top menu over a details screen)
            val slid = (listOf(view) + outer).any { it.translationX != 0f || it.translationY != 0f }
            if (slid && (at[1] + view.height <= 0 || at[0] + view.width <= 0 || at[0] >= metrics.widthPixels || at[1] >= metrics.heightPixels)) continue
            val clipper = outer.firstOrNull { it !in scrollers && !inside(view, it) }
            val name = "${view.javaClass.simpleName}${if (view.id > 0) "#" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""} '${(view as? TextView)?.text ?: ""}'"
            println("  $name ${view.width}x${view.height} at ${at[0]},${at[1]}" + (clipper?.let { " (cut off by its parent, ${it.width}x${it.height})" } ?: ""))
            val fault = when {
                view.width == 0 || view.height == 0 -> "0 px"
                at[0] < 0 || at[1] < 0 || at[0] + view.width > metrics.widthPixels || at[1] + view.height > metrics.heightPixels -> "off the screen"
                view.isClickable && !reached(view, root) -> "not reached by a touch"
                else -> null
            }
            if (fault != null) faults += "${top().javaClass.simpleName} after $step: $name $fault".also { println("    FAULT $fault") }
        }
    }

    private fun inside(view: View, outer: View): Boolean {
        val a = IntArray(2).also { view.getLocationOnScreen(it) }
        val b = IntArray(2).also { outer.getLocationOnScreen(it) }
        return a[0] >= b[0] && a[1] >= b[1] && a[0] + view.width <= b[0] + outer.width && a[1] + view.height <= b[1] + outer.height
    }

    /** A finger's swipe from the right of [view] to its left. */
    private fun drag(view: View) {
        val (x, y) = centre(view)
        for (i in 0..10) dispatch(window(), if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x + view.width / 4f - i * view.width / 20f, y)
        dispatch(window(), MotionEvent.ACTION_UP, x - view.width / 4f, y)
        walk.follow(1_000, "")
    }

    private fun centre(view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** Whether a finger put down at [view]'s centre lands on it or a view inside it (the window's touch target chain). */
    private fun reached(view: View, root: View): Boolean {
        val (x, y) = centre(view)
        var taker: View? = root.takeIf { dispatch(root, MotionEvent.ACTION_DOWN, x, y) }
        while (taker is ViewGroup) taker = TARGET.get(taker)?.let { CHILD.get(it) as View } ?: break
        dispatch(root, MotionEvent.ACTION_CANCEL, x, y)
        return generateSequence(taker) { it.parent as? View }.any { it === view }
    }

    private fun dispatch(root: View, action: Int, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        return root.dispatchTouchEvent(event).also { event.recycle() }
    }

    private companion object {
        val TARGET = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        val CHILD = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }
    }
}
