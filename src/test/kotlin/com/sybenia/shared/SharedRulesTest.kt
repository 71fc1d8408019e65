/*
 * Each test builds its own object and checks it synchronously on the test thread. Live data is
 * observed with observeForever, so no lifecycle owner is needed, and the application context is
 * the only thing the tests share.
 */
package com.sybenia.shared

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.grownups.tv.R
import com.sybenia.shared.android.databinding.adapters._itemsGap
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.databinding.adapters.setVisibleOrInvisible
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.network.util.URIUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI

/**
 * The rules that screens rest on: live-data delivery, text resolution, the visibility adapters' branches, a list's
 * gaps set again, a query parameter added to a link.
 */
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
        // This observer is added after "navigate" was already handled, so it must not receive it.
        event.observeForever { second += it }
        event.value = "toast"

        assertEquals(listOf("navigate", "toast"), first)
        // "toast" also reaches only the first observer, so each value goes to one observer, not to
        // all of them.
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun sideEffectRunsForEachValueSetButNotForTheInitialState() {
        val seen = mutableListOf<Int>()
        // 0 is the initial value; the lambda records each value as a side effect.
        val liveData = SideEffectLiveData(0) { seen += it }
        // An observer keeps the live data active while values are set.
        liveData.observeForever(Observer { })
        liveData.value = 1
        liveData.value = 2

        // 0 is absent because only values set after construction trigger the side effect.
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun textResolvesLiteralsResourcesAndNamedPlaceholders() {
        val resources = context.resources
        assertEquals("plain", Text.of("plain").get(resources).toString())
        assertEquals(context.getString(R.string.app_name), Text.of(R.string.app_name).get(resources).toString())
        // Every {app} in the template is replaced by the resource's string, including both
        // occurrences here.
        assertEquals(
            "Watch ${context.getString(R.string.app_name)} now, ${context.getString(R.string.app_name)}!",
            Text.of(Text.of("Watch {app} now, {app}!"), "app" to R.string.app_name).get(resources).toString()
        )
        // Of null, "", "kept" and Text.empty(), only "kept" remains.
        assertEquals(1, Text.arrayOfExcludedEmpty(null, "", "kept", Text.empty()).size)
    }

    @Test
    fun visibilityAdaptersHideAsAskedAndLeaveNullAlone() {
        val view = View(context)
        view.setVisibleOrGone(false)
        assertEquals(View.GONE, view.visibility)
        // null leaves the view GONE here, which is the state the previous call set.
        view.setVisibleOrGone(null)
        assertEquals(View.GONE, view.visibility)
        // Unlike setVisibleOrGone, false here gives INVISIBLE.
        view.setVisibleOrInvisible(false)
        assertEquals(View.INVISIBLE, view.visibility)
        view.setVisibleOrInvisible(true)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun itemsGapSetAgainReplacesTheGapBefore() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 2
            }
        }
        // Applied twice to the same list; the second gap of 20 must replace the first one of 10.
        list._itemsGap(10f, 0f, null, null)
        list._itemsGap(20f, 0f, null, null)
        // Measuring and laying out at 1000 by 100 places the two 100-pixel children so their
        // positions can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100)

        // 100 for the first child plus a gap of 20 gives 120; keeping both gaps would give 130.
        assertEquals(120, list.getChildAt(1).left)
    }

    @Test
    fun queryParameterIsAddedEncodedAndTheQueryBeforeKeepsItsValues() {
        // The existing %26 in title must stay encoded, and the new value's &, space and = must be
        // encoded, so each parameter decodes back to its own value.
        val link = Uri.parse(URIUtils.appendQueryParameter(URI("app://series/x?title=Tom%26Jerry&a=1"), "source", "tv & b=c").toString())
        assertEquals(listOf("Tom&Jerry", "1", "tv & b=c"), listOf("title", "a", "source").map(link::getQueryParameter))
        // For a mailto URI, the parameter is also appended after the existing query, with %20 for
        // the space and %26 and %3D for & and =.
        assertEquals(
            "mailto:viewer@example.test?subject=x%26y&source=tv%20%26%20b%3Dc",
            URIUtils.appendQueryParameter(URI("mailto:viewer@example.test?subject=x%26y"), "source", "tv & b=c").toString()
        )
    }
}
