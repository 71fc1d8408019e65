package com.ralleria.android.neutron.search.content.ui.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The kids-compliant search screen in the main screen's navigation host, through the app's component: typed text
 * lists the titles the backend stand-in finds as suggestions, a picked suggestion shows the found
 * items as cards, and a query that finds nothing says so.
 */
@RunWith(RobolectricTestRunner::class)
class KidsSearchTest {

    private val main = Robolectric.buildActivity(
        TvMainActivity::class.java,
        TvMainActivity.createIntent(RuntimeEnvironment.getApplication(), TvMainArguments())
    ).setup().get()

    @Test
    fun typedTextSuggestsTitlesAndAPickedSuggestionShowsItsItems() {
        // Shown in the main screen's navigation host, where the kids app's search graph opens it.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        val fragment = TvSearchContentFragment()
        host.childFragmentManager.beginTransaction().replace(host.id, fragment).commitNow()
        val root = fragment.requireView()
        val input = root.findViewById<EditText>(R.id.input)

        input.setText("kitchen")
        awaitShown(root) { "Kitchen Rivals" in it }
        assertEquals(listOf("Suggestions", "Kitchen Rivals"), shownTexts(root.findViewById(R.id.suggestions)).take(2))

        val suggestion = (root.findViewById<ViewGroup>(R.id.suggestions)).getChildAt(1)
        suggestion.performClick()
        awaitShown(root) { shownTexts(root.findViewById(R.id.search_results_recycler)).isNotEmpty() }
        assertEquals("Kitchen Rivals", input.text.toString())
        assertTrue(shownTexts(root.findViewById(R.id.search_results_recycler)).contains("Kitchen Rivals"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.suggestions).visibility)

        // A query that finds nothing says so in the results list.
        fragment.viewModel().onQuerySet("nothing like this")
        awaitShown(root) { "No results for \"nothing like this\"" in it }
    }

    private fun TvSearchContentFragment.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[BindableSearchViewModel::class.java]

    private fun shownTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v !is EditText && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        return texts
    }

    private fun awaitShown(root: View, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1920, 1080)
            if (condition(shownTexts(root))) return
            Thread.sleep(20)
        }
        throw AssertionError("not shown: " + shownTexts(root))
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
