/*
 * A Robolectric test of inflateAndStyleSpinner with a default Theme: the second element of the
 * returned pair is a wrapper whose first child is the Spinner.
 */
package com.quadafen.socialmedia.view

import android.widget.Spinner
import com.quadafen.socialmedia.model.view.theme.Theme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StyledInflaterTest {

    @Test
    fun theSpinnerComesInItsWrapper() {
        val inflater = StyledInflater(RuntimeEnvironment.getApplication(), Theme())

        // The first element of the pair is not checked here.
        val wrapper = inflater.inflateAndStyleSpinner(arrayOf("Yes", "No")).second

        assertTrue(wrapper.getChildAt(0) is Spinner)
    }
}
