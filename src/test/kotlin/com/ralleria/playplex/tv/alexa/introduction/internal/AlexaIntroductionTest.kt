/*
 * Starts the introduction activity and collects its TvButtons by walking the view tree. It clicks
 * the second button and checks that the started intent targets AlexaTutorialActivity. It then
 * starts that activity with the same intent and counts the items in its list. The list is measured
 * and laid out by hand, so the RecyclerView creates child views whose text can be read.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialActivity
import com.sybenia.playplex.tv.common.ui.TvButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Alexa introduction through the app's component: new users get Ok and Learn more, Learn more
 * opens the tutorial, and the tutorial lists its header and twelve commands (the app has the search
 * service, so no footer).
 */
@RunWith(RobolectricTestRunner::class)
class AlexaIntroductionTest {

    @Test
    fun learnMoreOpensTheTutorialWithItsCommands() {
        val intro = Robolectric.buildActivity(AlexaIntroductionActivity::class.java).setup().get()
        // Runs posted UI work so the buttons are in place before they are collected.
        shadowOf(Looper.getMainLooper()).idle()
        val buttons = buttonsIn(intro.window.decorView)
        assertEquals(listOf("OK", "Learn more"), buttons.map { it.text.toString() })

        buttons[1].performClick()
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(AlexaTutorialActivity::class.java.name, next.component?.className)

        val tutorial = Robolectric.buildActivity(AlexaTutorialActivity::class.java, next).setup().get()
        val list = tutorial.findViewById<RecyclerView>(R.id.alexa_tutorial_list)!!
        // Until it is laid out, the RecyclerView has no children; a 1920 by 1080 layout gives it
        // room to bind the first rows, so child 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1920, 1080)
        shadowOf(Looper.getMainLooper()).idle()
        // 13 is one header row plus twelve command rows.
        assertEquals(13, list.adapter!!.itemCount)
        assertEquals("Voice commands", (list.getChildAt(0) as TextView).text.toString())
    }

    /**
     * Depth-first in child order, so buttons come back in layout order; the search does not look
     * inside a TvButton.
     */
    private fun buttonsIn(view: View): List<TvButton> = when (view) {
        is TvButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttonsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
