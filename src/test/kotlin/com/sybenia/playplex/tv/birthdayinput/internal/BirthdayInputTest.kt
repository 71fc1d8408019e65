/*
 * Launches the birthday input activity with a UTC-based starting date and types eight digits as
 * key presses. It then reads them back from the eight digit views, which it finds by resource
 * name. Pressing the confirm view must finish the activity with RESULT_OK and an intent whose
 * birthday decodes to the typed date.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.playplex.tv.modulesapi.birthdayinput.getBirthdayInputDate
import org.threeten.bp.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The birthday input screen through the app's DI: typed digits are shown, and Done returns the birthday. */
@RunWith(RobolectricTestRunner::class)
class BirthdayInputTest {

    @Test
    fun aTypedBirthdayIsShownAndReturnedOnDone() {
        val start = BirthdayInputDateImpl(format = BirthdayInputFormatImpl(zoneId = ZoneOffset.UTC))
        val intent = BirthdayInputActivity.createIntent(RuntimeEnvironment.getApplication(), BirthdayInputArgument(start))
        val activity = Robolectric.buildActivity(BirthdayInputActivity::class.java, intent).setup().get()

        "04301990".forEach { digit ->
            val keyCode = KeyEvent.KEYCODE_0 + (digit - '0')
            // KEYCODE_0 to KEYCODE_9 are consecutive, so a digit's offset from '0' picks its key;
            // for example, '4' gives KEYCODE_4. Each key goes straight to onKeyDown.
            activity.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The digits fill the views in typed order, month and day first: "0430" and then "1990".
        assertEquals("0430" + "1990", (1..8).joinToString("") { activity.digit(it) })

        activity.view("confirm").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The same typed digits come back as an ISO date with the year first.
        assertEquals("1990-04-30", getBirthdayInputDate(shadowOf(activity).resultIntent)?.asUnqualifiedIsoDateString)
    }

    private fun Activity.digit(n: Int): String = (view("digit$n") as TextView).text.toString()

    /**
     * Looks an id up by name at run time; the non-null assertion fails if the layout has no such
     * view.
     */
    private fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))!!
}
