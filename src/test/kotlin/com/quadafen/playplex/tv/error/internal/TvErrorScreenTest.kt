package com.quadafen.playplex.tv.error.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.playplex.tv.common.ui.TvButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The error screen through the app's component: its alert shows the error's buttons in the action
 * menu's row (the row's bindings come from the action menu's data binding mapper).
 */
@RunWith(RobolectricTestRunner::class)
class TvErrorScreenTest {

    @Test
    fun connectionErrorShowsItsTryAgainButton() {
        val app = RuntimeEnvironment.getApplication()
        val intent = TvErrorActivity.createIntent(app, TvErrorArguments(TvError.ConnectionError))
        val activity = Robolectric.buildActivity(TvErrorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = buttonsIn(activity.window.decorView).map { it.text.toString() }
        assertEquals(listOf("Try again"), buttons)
    }

    private fun buttonsIn(view: View): List<TvButton> = when (view) {
        is TvButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttonsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
