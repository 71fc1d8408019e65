package com.ralleria.android.neutron.grownups.tv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * The start command (README "Start"): runs the manifest's application and its leanback launcher under
 * Robolectric with the backend stand-in in-process, follows each screen the app starts on its own, and
 * writes what each shows (its views' text, and a PNG) under target/screens, or why it did not start. Not a
 * test: surefire's default patterns leave it out; `-Dtest=ScreenWalk` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a 1080p TV screen
class ScreenWalk {

    @Test
    fun walk() {
        val server = BackendServer(BackendServer.loadCatalogue())
        server.start(0)
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val out = File("target/screens").apply { mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
                .let { app.packageManager.queryIntentActivities(it, 0).first().activityInfo }
                .let { Intent().setClassName(it.packageName, it.name) }
        var step = 0
        try {
            while (intent != null && step < MAX_SCREENS) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                step++
                val name = "%02d-%s".format(step, type.simpleName)
                val activity = try {
                    Robolectric.buildActivity(type, intent).setup().get()
                } catch (e: Throwable) {
                    // the screen could not start: say why, and stop there
                    File(out, "$name.txt").writeText("did not start: $e\n")
                    println("screen $name did not start: $e")
                    break
                }
                val next = settle(activity)
                File(out, "$name.txt").writeText(describe(activity.window.decorView).joinToString("\n") + "\n")
                snapshot(activity.window.decorView, File(out, "$name.png"))
                println("screen $name -> ${next?.component?.className ?: "stays"}")
                intent = next
            }
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until the screen starts another one or stays quiet for a while. */
    private fun settle(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Each shown view with text, by id name, in drawing order. */
    private fun describe(view: View, depth: Int = 0): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { ": $it" } ?: "")
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { describe(group.getChildAt(it), depth + 1) } }
        return listOf(line) + children.orEmpty()
    }

    private fun snapshot(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: return
        val bitmap = Bitmap.createBitmap(width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 8
        const val SETTLE_MILLIS = 5_000L
    }
}
