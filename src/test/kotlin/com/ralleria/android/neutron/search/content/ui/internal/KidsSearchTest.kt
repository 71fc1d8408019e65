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
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The kids-compliant search screen in the main screen's navigation host, through the app's
 * component: typed text lists the titles the backend stand-in finds as suggestions, a picked
 * suggestion shows the found items as cards and a card opens its details; Down from the input
 * enters the suggestions and Up returns, Backward does not enter them; a query that finds nothing
 * says so.
 */
@RunWith(RobolectricTestRunner::class)
class KidsSearchTest {

    private val main = Robolectric.buildActivity(
        TvMainActivity::class.java,
        TvMainActivity.createIntent(RuntimeEnvironment.getApplication(), TvMainArguments())
    ).setup().get()

    @Test
    fun typedTextSuggestsTitlesAndAPickedSuggestionShowsItsItems() {
        val fragment = showSearch()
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

        // The series' card opens its details in the main screen's graph.
        val card = findShown(root.findViewById(R.id.search_results_recycler), "Kitchen Rivals")!!.parent as View
        card.performClick()
        awaitMain(root) { fragment.findNavController().currentDestination?.id == R.id.container_detail_fragment }
    }

    @Test
    fun downFromTheInputEntersTheSuggestionsAndUpReturnsToItAndANotFoundQuerySaysSo() {
        val fragment = showSearch()
        val root = fragment.requireView()
        val input = root.findViewById<EditText>(R.id.input)
        input.setText("kitchen")
        awaitShown(root) { "Kitchen Rivals" in it }

        val layout = root as ViewGroup
        val suggestion = root.findViewById<ViewGroup>(R.id.suggestions).getChildAt(1)
        assertEquals(suggestion, layout.focusSearch(input, View.FOCUS_DOWN))
        // Backward from the input does not jump into the suggestions.
        assertNotEquals(suggestion, layout.focusSearch(input, View.FOCUS_BACKWARD))
        suggestion.requestFocus()
        assertEquals(input, layout.focusSearch(suggestion, View.FOCUS_UP))

        // A query that finds nothing says so in the results list.
        fragment.viewModel().onQuerySet("nothing like this")
        awaitShown(root) { "No results for \"nothing like this\"" in it }
    }

    /**
     * Opened in the main screen's navigation host as the kids app's search graph opens it (this
     * app's graph starts the regular search there, so the test gives the graph the kids screen).
     */
    private fun showSearch(): TvSearchContentFragment {
        val host = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) })
            as NavHostFragment
        val navController = host.navController
        val screen = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            .apply { id = View.generateViewId(); setClassName(TvSearchContentFragment::class.java.name) }
        navController.graph.addDestination(screen)
        navController.navigate(screen.id)
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment as TvSearchContentFragment
    }

    private fun TvSearchContentFragment.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[BindableSearchViewModel::class.java]

    private fun findShown(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v !is EditText && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        return texts
    }

    private fun awaitShown(root: View, condition: (List<String>) -> Boolean) = awaitMain(root) { condition(shownTexts(root)) }

    private fun awaitMain(root: View, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1920, 1080)
            if (condition()) return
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
