package com.quadafen.playplex.tv.home.internal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogFragment
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The home screen through the real application: the main graph's start destination, injected by
 * the app's component in a Hilt activity, loads the backend stand-in's home rows in their order;
 * the spotlight row shows its header and cards (a card opens its details), the single spotlight
 * row its one card, the "Popular Series"
 * row its poster cards, and a click on a series card there draws its details (the main graph's
 * ContainerDetailFragment: title, season, the season's episodes), where a click on an episode
 * starts the player. The character, enhanced (basic and featured) and continue-watching rows draw
 * their cards, and a card opens its item; Down from a spotlight card reaches the row below.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    /** The main graph's start destination in a Hilt activity of the app, once home has its rows; the activity and its nav host. */
    private fun startHome(): Pair<TvPolicyActivity, NavHostFragment> {
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val intent = TvPolicyActivity.createIntent(app, TvPolicyArguments(PolicyType.PRIVACY_POLICY, null, PolicyScreenType.DEFAULT))
        val activity = Robolectric.buildActivity(TvPolicyActivity::class.java, intent).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        val rows = ViewModelProvider(host.childFragmentManager.fragments.single() as HomeFragment)[HomeViewModel::class.java].rows
        awaitMain { rows.value.orEmpty().isNotEmpty() }
        assertEquals(
            listOf("Featured", "Popular Series", "New Episodes", "Live TV", "Continue Watching", "Characters", "Top Picks", "Highlights", "Spotlight", "Tonight's Pick"),
            rows.value!!.map { it.module.title }
        )
        return activity to host
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a TV screen: the spotlight row shows its three cards beside its start inset
    fun homeLoadsTheStandInsRowsAndASeriesCardOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, host) = startHome()
        val home = host.childFragmentManager.fragments.single() as HomeFragment

        val list = home.requireView().findViewById<RecyclerView>(R.id.content_grid_recycler_view)
        val posterRow = listOf("Popular Series", "Harbour Lights", "Kitchen Rivals", "Star Survey")
        awaitMain { list.childCount > 1 && texts(list.getChildAt(1)) == posterRow }
        assertEquals(posterRow, texts(list.getChildAt(1)))

        // The spotlight row (a "spotlight-multiple" module): its header shows its first item, its
        // carousel the items' cards, and a card opens its series' details.
        list.scrollToPosition(8)
        awaitMain { list.findViewHolderForAdapterPosition(8)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_carousel)?.childCount == 3 }
        val spotlight = list.findViewHolderForAdapterPosition(8)!!.itemView
        assertEquals(listOf("Kitchen Rivals", "Two neighbouring diners compete for the town's breakfast crowd.", "View more"), texts(spotlight))
        val spotlightCards = spotlight.findViewById<RecyclerView>(R.id.recycler_view_carousel)
        assertEquals(listOf("Kitchen Rivals", "Star Survey", "Harbour Lights"), (0 until 3).map { spotlightCards.getChildAt(it).contentDescription })
        spotlightCards.getChildAt(1).performClick() // Star Survey, through the enhanced card's own click action
        awaitMain { host.navController.currentDestination?.id == R.id.container_detail_fragment }
        assertEquals(R.id.container_detail_fragment, host.navController.currentDestination?.id)
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the home's navigation throttle
        val homeList = { host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.content_grid_recycler_view) }
        awaitMain { host.navController.currentDestination?.id == R.id.home_fragment && homeList().childCount > 1 }

        // The single spotlight row (a "spotlight-single" module): its one card shows the item's title, as wide as the display.
        val singleSpotlight = { homeList().findViewHolderForAdapterPosition(9)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_carousel) }
        homeList().scrollToPosition(9)
        awaitMain { singleSpotlight()?.childCount == 1 }
        assertEquals(listOf("Star Survey"), texts(singleSpotlight()!!.getChildAt(0)))
        assertEquals(app.resources.displayMetrics.widthPixels, singleSpotlight()!!.getChildAt(0).layoutParams.width) // the display's width
        homeList().scrollToPosition(0)
        awaitMain { texts(homeList().getChildAt(1)) == posterRow }

        val posterCards = (homeList().getChildAt(1) as ViewGroup).getChildAt(1) as RecyclerView
        posterCards.getChildAt(0).performClick() // Harbour Lights, a series
        awaitMain { host.navController.currentDestination?.id == R.id.container_detail_fragment }
        assertEquals(R.id.container_detail_fragment, host.navController.currentDestination?.id)

        // The series' details: its title, its one season and that season's episodes from the stand-in.
        val details = { host.childFragmentManager.primaryNavigationFragment?.view }
        awaitMain { details()?.let { texts(it).contains("Fog Warning") } == true }
        val shown = texts(details()!!)
        assertEquals("Harbour Lights", shown.first())
        assertTrue(shown.containsAll(listOf("Watch S1 E1", "Season 1", "The Last Ferry", "Fog Warning")))

        // An episode's card opens the player.
        clickableWithText(details()!!, "The Last Ferry")!!.performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TvPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a TV screen, wide enough for the rows' first cards
    fun continueWatchingCharacterAndEnhancedRowsDrawTheirCardsAndACardOpensItsItem() {
        val (activity, host) = startHome()
        val homeList = { host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.content_grid_recycler_view) }
        /** The card list of the row at [position], once it holds [count] cards and shows some. */
        fun cards(position: Int, count: Int): RecyclerView {
            val carousel = { homeList().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_carousel) }
            homeList().scrollToPosition(position)
            awaitMain { carousel()?.adapter?.itemCount == count && carousel()!!.childCount > 0 }
            return carousel()!!
        }
        /** Clicks [view] on home: the details it opens show [title] first; then back on home. */
        fun opensDetailsOf(view: View, title: String) {
            view.performClick()
            val details = { host.childFragmentManager.primaryNavigationFragment?.view }
            awaitMain { host.navController.currentDestination?.id == R.id.container_detail_fragment && details()?.let { texts(it).firstOrNull() } == title }
            assertEquals(title, texts(details()!!).first())
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the home's navigation throttle
            awaitMain { host.navController.currentDestination?.id == R.id.home_fragment && homeList().childCount > 1 }
        }

        // Characters ("character-nav"): a card per item showing its character image; a card opens the item's details.
        val characters = cards(5, 3)
        val image = characters.getChildAt(1).findViewById<View>(R.id.image)
        awaitMain { image.visibility == View.VISIBLE } // the character image loaded (the title shows until then)
        opensDetailsOf(image, "Kitchen Rivals")

        // Top Picks (display type BASIC_CAROUSEL): the enhanced poster cards, read out by their titles.
        val topPicks = cards(6, 4)
        assertEquals(listOf("Paper Planes", "Star Survey", "Kitchen Rivals", "Harbour Lights"), (0 until 4).map { topPicks.getChildAt(it).contentDescription })
        opensDetailsOf(topPicks.getChildAt(3), "Harbour Lights")

        // Highlights (display type FEATURE_CAROUSEL): the enhanced featured cards; a series' Details opens it.
        val highlights = cards(7, 2)
        assertEquals("Star Survey", highlights.getChildAt(0).findViewById<TextView>(R.id.carousel_title).text.toString())
        opensDetailsOf(clickableWithText(highlights.getChildAt(0), "Details")!!, "Star Survey")

        // Spotlight: Down from its card goes on to the next row, Tonight's Pick.
        val spotlightCard = cards(8, 3).getChildAt(0).apply { requestFocus() }
        val below = spotlightCard.focusSearch(View.FOCUS_DOWN)!!
        assertEquals(9, homeList().getChildAdapterPosition(homeList().findContainingItemView(below)!!))

        // Continue watching ("continue-watching"): the feed's items as detail cards; a card plays its item after the PIN.
        val continueWatching = cards(4, 3)
        assertTrue(texts(continueWatching.getChildAt(0)).containsAll(listOf("Fog Warning", "Harbour Lights")))
        continueWatching.getChildAt(0).performClick()
        fun FragmentManager.pinDialog(): ParentalPinDialogFragment? =
            findFragmentByTag("parentalPinDialogTag") as? ParentalPinDialogFragment ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.pinDialog() }
        val pin = { activity.supportFragmentManager.pinDialog() }
        awaitMain { pin() != null }
        ViewModelProvider(pin()!!)[ParentalPinDialogViewModel::class.java].run {
            pinEntry.value = "1234"
            onSubmitButtonClicked()
        }
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TvPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Continue Watching's detail cards are read out without an air date: the stand-in's items have none. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a TV screen, wide enough for the row's first cards
    fun continueWatchingCardsAreReadOutWithoutAnAirDateTheyLack() {
        val (_, host) = startHome()
        val homeList = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.content_grid_recycler_view)
        val carousel = { homeList.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_carousel) }
        homeList.scrollToPosition(4)
        awaitMain { (carousel()?.childCount ?: 0) > 0 }
        assertEquals(
            "Fog Warning, Fog Warning, Harbour Lights, A storm strands the crossing overnight., Episode, T V P G, 43 minutes",
            carousel()!!.getChildAt(0).contentDescription
        )
    }

    @Test
    fun downOutOfASpotlightLandsUnderTheLastCardInAListAwayFromTheLeftEdge() {
        val (list, cards) = focusList(leftMargin = 300)
        val spotlight = (list.getChildAt(0) as ViewGroup).getChildAt(0)
        list.focusSearch(cards.getChildAt(1), View.FOCUS_UP)
        assertEquals(cards.getChildAt(1), list.focusSearch(spotlight, View.FOCUS_DOWN))
    }

    @Test
    fun focusEntersTheListWhenItsLastFocusedCardWasRemoved() {
        val (list, cards) = focusList(leftMargin = 0)
        cards.getChildAt(2).requestFocus()
        val outside = View(list.context).apply { isFocusable = true }
        (list.parent as ViewGroup).addView(outside, 10, 10)
        outside.requestFocus()
        (cards.adapter as RowAdapter).apply { count = 2; notifyItemRemoved(2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.requestFocus() && list.hasFocus())
    }

    /** A home list with a spotlight row over a row of three 200 px cards, in a plain activity. */
    private fun focusList(leftMargin: Int): Pair<HomeFocusHandlingRecyclerView, RecyclerView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = HomeFocusHandlingRecyclerView(activity)
        val cards = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = RowAdapter(3) { View(activity).apply { isFocusable = true; layoutParams = ViewGroup.LayoutParams(200, 100) } }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
        }
        val spotlight = FocusPersistentView(activity).apply {
            addView(View(activity).apply { isFocusable = true }, 600, 100)
            layoutParams = ViewGroup.LayoutParams(600, 100)
        }
        list.adapter = RowAdapter(2) { if (it == 0) spotlight else cards }
        activity.setContentView(FrameLayout(activity).apply {
            addView(list, FrameLayout.LayoutParams(600, 400).apply { this.leftMargin = leftMargin })
        })
        shadowOf(Looper.getMainLooper()).idle()
        return list to cards
    }

    private class RowAdapter(var count: Int, val make: (Int) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun getItemViewType(position: Int) = position
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(make(viewType)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost clickable view around [text]: the card showing it, not its row. */
    private fun clickableWithText(view: View, text: String): View? =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickableWithText(group.getChildAt(it), text) } }
            ?: view.takeIf { it.isClickable && text in texts(it) }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        init { server.start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
