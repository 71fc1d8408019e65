package com.ralleria.android.neutron.grownups.tv

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/**
 * The start command (README "Start"): runs the manifest's application and its leanback launcher under
 * Robolectric with the backend stand-in in-process, follows each screen the app starts on its own, and
 * writes what each shows (its views' text, the focused view, and a PNG) under target/screens, or why it did
 * not start. Then it takes the user's remote input from the `walk` system property, steps split by `;`:
 * `up`, `down`, `left`, `right`, `center`, `back` (D-pad keys sent to the window on top as key events),
 * `text:words` (typed into the focused field), `click:Some text` (clicks the shown enabled view with that text),
 * `wait` (settles longer, the app's clock running with it: a debounce or a delay ends) and `relaunch` (closes the
 * app and starts its launcher again); after each step it settles, follows
 * each activity the step starts or ends, and writes the screen.
 * A Compose screen's texts are its semantics nodes: written under their view, clicked and typed into as views are.
 * Not a test: surefire's default patterns leave it out; `-Dtest=ScreenWalk` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a 1080p TV screen
class ScreenWalk {

    internal var out = File("target/screens")
    /** The started activities, the one on top last, with the request code each was started for (-1: none). */
    internal val stack = ArrayDeque<Pair<ActivityController<out Activity>, Int>>()
    private var screens = 0

    @Test
    fun walk() {
        val server = BackendServer(BackendServer.loadCatalogue())
        server.start(0)
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        out.mkdirs()
        // a TV is used with its remote, not by touch: the first screen's first view takes the focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
                .let { app.packageManager.queryIntentActivities(it, 0).first().activityInfo }
                .let { Intent().setClassName(it.packageName, it.name) }
        val steps = System.getProperty("walk").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        try {
            if (!start(intent, -1)) return
            follow(SETTLE_MILLIS, "")
            for (step in steps) {
                if (step == "relaunch") {
                    // the user closes the app and starts it again from the launcher (what it stored stays)
                    while (stack.isNotEmpty()) runCatching { stack.removeLast().first.pause().stop().destroy() }
                    if (!start(intent, -1)) return
                    follow(SETTLE_MILLIS, step)
                    continue
                }
                val top = stack.lastOrNull()?.first?.get() ?: break
                if (!perform(top, step)) println("step '$step' found nothing to act on")
                follow(if (step == "wait") SETTLE_MILLIS else STEP_SETTLE_MILLIS, step, clockRuns = step == "wait")
            }
        } finally {
            server.stop()
        }
    }

    /** Builds and sets up the activity of [intent] on top of the stack, or writes why it did not start. */
    internal fun start(intent: Intent, requestCode: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.first?.let { below -> runCatching { below.pause().stop() } }
        return try {
            stack.addLast(Robolectric.buildActivity(type, intent).setup() to requestCode)
            true
        } catch (e: Throwable) {
            // the screen could not start: say why
            val name = "%02d-%s".format(++screens, type.simpleName)
            File(out, "$name.txt").writeText("did not start: ${e.stackTraceToString()}\n")
            println("screen $name did not start: $e")
            stack.lastOrNull()?.first?.let { below -> runCatching { below.restart().resume() } }
            false
        }
    }

    /**
     * Settles the top screen, starts each activity it starts and ends each one that finished (the one below
     * resumes, with the result it asked for), writing each screen reached; [step] names the first.
     */
    internal fun follow(settleMillis: Long, step: String, clockRuns: Boolean = false) {
        var label = step
        repeat(MAX_SCREENS) {
            // activities that finished below the top (a launcher that opened the next screen) go
            stack.filter { it !== stack.last() && it.first.get().isFinishing }.forEach {
                stack.remove(it)
                runCatching { it.first.pause().stop().destroy() }
            }
            val (controller, requestCode) = stack.lastOrNull() ?: return
            val activity = controller.get()
            val next = settle(activity, settleMillis, clockRuns)
            write(activity, label)
            label = ""
            when {
                next != null -> {
                    println("screen ${activity.javaClass.simpleName} -> ${next.first.component?.className}")
                    if (!start(next.first, next.second)) return
                }
                activity.isFinishing -> {
                    stack.removeLast()
                    runCatching { controller.pause().stop().destroy() }
                    val (below, _) = stack.lastOrNull() ?: return
                    println("screen ${activity.javaClass.simpleName} finished -> ${below.get().javaClass.simpleName}")
                    below.restart()
                    if (requestCode >= 0) {
                        // as Android does, the result comes before the resume
                        val result = shadowOf(activity)
                        @Suppress("DEPRECATION")
                        shadowOf(below.get()).callOnActivityResult(requestCode, result.resultCode, result.resultIntent)
                    }
                    below.resume()
                }
                else -> return
            }
        }
    }

    /**
     * Runs the main looper until the screen starts another one (its intent and request code), finishes,
     * or stays quiet for [millis]; where [clockRuns], the main looper's clock moves on with the real time.
     */
    private fun settle(activity: Activity, millis: Long, clockRuns: Boolean = false): Pair<Intent, Int>? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            if (clockRuns) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            val shadow = shadowOf(activity)
            val forResult = shadow.peekNextStartedActivityForResult()
            shadow.nextStartedActivity?.let { intent ->
                val code = forResult?.takeIf { it.intent === intent || it.intent.filterEquals(intent) }?.requestCode ?: -1
                if (intent.component != null) return intent to code
                println("not followed (no activity named): $intent")
            }
            if (activity.isFinishing) return null
            Thread.sleep(50)
        }
        return null
    }

    /** Performs one step of the walk on [activity] (or the dialog it shows); false when it found nothing. */
    private fun perform(activity: Activity, step: String): Boolean {
        val window = shownDialog()?.window ?: activity.window
        val root = window.decorView
        val key = KEYS[step]
        return when {
            key != null -> {
                val handled = root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
                // what no view takes, the window turns into a focus move (as ViewRootImpl does)
                val before = root.findFocus()
                if (!handled) FOCUS[key]?.let { direction -> before?.focusSearch(direction)?.requestFocus(direction) }
                println("key $step: ${if (handled) "taken by the screen" else "focus moved"}, focus ${name(before)} -> ${name(root.findFocus())}")
                true
            }
            step.startsWith("text:") -> {
                val text = step.removePrefix("text:")
                val composeField = composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                when (val focused = root.findFocus()) {
                    is EditText -> focused.text.append(text) // as the on-screen keyboard commits it
                    else -> if (composeField != null) {
                        val typed = composeField.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                        composeField.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(typed + text))
                    } else KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())
                        ?.forEach { root.dispatchKeyEvent(it) } ?: return false
                }
                true
            }
            step.startsWith("click:") -> {
                val text = step.removePrefix("click:")
                // the view's text, else the hint an empty field shows, among the views a touch clicks (enabled up to
                // their click target); one that takes the click comes before a plain label, what holds the focus last
                val shown = shownViews(root).filterIsInstance<TextView>().filter { enabledUpToTarget(it) }
                    .map { it to (it.text.takeIf { t -> t.isNotEmpty() } ?: it.hint ?: "") }
                    .sortedWith(compareBy({ !clickTarget(it.first).isClickable }, { clickTarget(it.first).hasFocus() }))
                val view = (shown.firstOrNull { it.second.toString().equals(text, ignoreCase = true) }
                    ?: shown.firstOrNull { it.second.contains(text, ignoreCase = true) })?.first
                    ?: return clickCompose(root, text)
                val target = clickTarget(view)
                target.requestFocus() // as a touch focuses what it clicks
                target.performClick()
                true
            }
            step == "wait" -> true
            else -> false
        }
    }

    /** Clicks the enabled Compose node that shows [text] (a field is focused by its click); false when none does. */
    private fun clickCompose(root: View, text: String): Boolean {
        val shown = composeNodes(root).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }.map { it to composeText(it).orEmpty() }
        val node = (shown.firstOrNull { it.second.equals(text, ignoreCase = true) } ?: shown.firstOrNull { it.second.contains(text, ignoreCase = true) })?.first
            ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The semantics nodes (merged) of each shown Compose view under [view]. */
    private fun composeNodes(view: View): List<SemanticsNode> =
        shownViews(view).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** What a Compose node shows: its field's text, else its texts (a field's label), else its description. */
    private fun composeText(node: SemanticsNode): String? = with(node.config) {
        getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }
            ?: getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotEmpty() }
            ?: getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotEmpty() }
    }

    /** What a touch on [view] clicks: it or its nearest clickable parent. */
    internal fun clickTarget(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /** Whether [view] and each parent up to its click target are enabled (a disabled view takes no touch). */
    private fun enabledUpToTarget(view: View): Boolean {
        val target = clickTarget(view)
        return generateSequence(view) { if (it === target) null else it.parent as? View }.all { it.isEnabled }
    }

    private fun name(view: View?): String = view?.let {
        it.javaClass.simpleName + (if (it.id > 0) runCatching { "#" + it.resources.getResourceEntryName(it.id) }.getOrDefault("") else "")
    } ?: "none"

    /** The dialog shown over the top activity, if one is. */
    internal fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    internal fun shownViews(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } }.orEmpty())

    /** Writes the screen of [activity] (and the dialog it shows) as the next numbered .txt and .png. */
    private fun write(activity: Activity, step: String) {
        val name = "%02d-%s".format(++screens, activity.javaClass.simpleName) +
            step.takeIf { it.isNotEmpty() }?.let { "-" + it.replace(Regex("[^A-Za-z0-9]+"), "_").take(30) }.orEmpty()
        val lines = describe(activity.window.decorView).toMutableList()
        shownDialog()?.window?.decorView?.let { dialog ->
            lines += "dialog:"
            lines += describe(dialog)
            snapshot(dialog, File(out, "$name-dialog.png"))
        }
        File(out, "$name.txt").writeText((listOfNotNull(step.takeIf { it.isNotEmpty() }?.let { "step: $it" }) + lines).joinToString("\n") + "\n")
        snapshot(activity.window.decorView, File(out, "$name.png"))
        println("screen $name")
    }

    /** Each shown view with text, by id name, in drawing order; the focused one and each disabled one are marked. */
    private fun describe(view: View, depth: Int = 0): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            (if (view.isFocused) " [focus]" else "") + (if (!view.isEnabled) " [disabled]" else "") + (text?.let { ": $it" } ?: "")
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { describe(group.getChildAt(it), depth + 1) } }
        // a Compose view's nodes that show something, `[disabled]` on one that takes no click
        val compose = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty().mapNotNull { node ->
            composeText(node)?.let { shown ->
                "  ".repeat(depth + 1) + "compose" + (if (node.config.getOrNull(SemanticsProperties.Focused) == true) " [focus]" else "") +
                    (if (SemanticsProperties.Disabled in node.config) " [disabled]" else "") + ": " + shown
            }
        }
        return listOf(line) + children.orEmpty() + compose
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
        const val STEP_SETTLE_MILLIS = 3_000L
        val KEYS = mapOf(
            "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
            "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "center" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK,
        )
        val FOCUS = mapOf(
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
        )
    }
}
