package com.sybenia.shared

import android.view.View
import androidx.lifecycle.Observer
import com.ralleria.android.neutron.grownups.tv.R
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.databinding.adapters.setVisibleOrInvisible
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that screens rest on: live-data delivery, text resolution, the visibility adapters' branches. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun singleLiveEventHandsEachValueToOneObserverOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observeForever { first += it }
        event.value = "navigate"
        event.observeForever { second += it }
        event.value = "toast"

        assertEquals(listOf("navigate", "toast"), first)
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun sideEffectRunsForEachValueSetButNotForTheInitialState() {
        val seen = mutableListOf<Int>()
        val liveData = SideEffectLiveData(0) { seen += it }
        liveData.observeForever(Observer { })
        liveData.value = 1
        liveData.value = 2

        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun textResolvesLiteralsResourcesAndNamedPlaceholders() {
        val resources = context.resources
        assertEquals("plain", Text.of("plain").get(resources).toString())
        assertEquals(context.getString(R.string.app_name), Text.of(R.string.app_name).get(resources).toString())
        assertEquals(
            "Watch ${context.getString(R.string.app_name)} now, ${context.getString(R.string.app_name)}!",
            Text.of(Text.of("Watch {app} now, {app}!"), "app" to R.string.app_name).get(resources).toString()
        )
        assertEquals(1, Text.arrayOfExcludedEmpty(null, "", "kept", Text.empty()).size)
    }

    @Test
    fun visibilityAdaptersHideAsAskedAndLeaveNullAlone() {
        val view = View(context)
        view.setVisibleOrGone(false)
        assertEquals(View.GONE, view.visibility)
        view.setVisibleOrGone(null)
        assertEquals(View.GONE, view.visibility)
        view.setVisibleOrInvisible(false)
        assertEquals(View.INVISIBLE, view.visibility)
        view.setVisibleOrInvisible(true)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
