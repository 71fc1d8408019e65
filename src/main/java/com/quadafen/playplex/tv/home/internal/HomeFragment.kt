/*
 * Runs the TV home screen: it inflates the content grid binding wired to fragment-scoped view
 * models, relays grid focus and scroll to the header, background and item-meta view models, and
 * starts page-view tracking, sometimes only after an introduction flow ends. The binding field
 * outlives view recreation, so one-time focus setup and the header's OnViewCreated event happen on
 * the first inflation only. onViewCreated reads that binding, so inflateBinding must run first.
 */
package com.quadafen.playplex.tv.home.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.FeaturedPageInfo
import com.quadafen.playplex.tv.home.databinding.TvFragmentHomeBinding
import com.quadafen.playplex.tv.home.internal.contentrows.HomeNavigationController
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.playplex.tv.ui.elements.recyclerview._shouldFocusWhenChildrenLaidOut
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HomeFragment : Hilt_HomeFragment() {
    @Inject
    lateinit var navigationController: HomeNavigationController

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var pageTrackingNotifier: PageTrackingNotifier

    @Inject
    lateinit var androidVersions: AndroidVersions

    @Inject
    @ViewModelProvider(ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    @Inject
    lateinit var alexaIntroductionPreferences: AlexaIntroductionPreferences

    @Inject
    lateinit var alexaNavigator: TvAlexaNavigator

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    @Inject
    lateinit var tvDevSettings: TvDevSettings

    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Resolved lazily on first access from the activity-scoped provider, so injection must be
     * complete before any use.
     */
    private val headerViewModel by lazy { headerViewModelProvider.provide() }
    private val homeBackgroundViewModel by viewModels<HomeBackgroundViewModel>()
    private val rowItemMetaViewModel by viewModels<HomeItemMetaViewModel>()
    private val homePageViewViewModel by viewModels<HomePageViewViewModel>()

    // Kept across view recreations so the initial setup runs only once
    private lateinit var binding: TvFragmentHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dev setting forces the intro; otherwise it shows only when the feature is on and
        // unseen, e.g. enabled and not seen shows it, while seen goes straight to page-view
        // listening.
        if (tvDevSettings.areAlexaScreensEnabled() ||
            (tvFeaturesConfig.isAlexaEnabled && !alexaIntroductionPreferences.hasUserSeenIntro)
        ) {
            alexaNavigator.showIntroductionForNewUsers()
            // Page-view listening waits for the intro's finish event, so no page view is listened
            // for until it fires.
            observeEmptyEvent(alexaIntroductionPreferences.alexaIntroductionFinishEvent) {
                homePageViewViewModel.listenForPageView(this)
            }
        } else {
            homePageViewViewModel.listenForPageView(this)
        }

        // Paired with the removal in onDestroy so the view model follows this fragment's lifecycle
        // only while it exists.
        lifecycle.addObserver(homeViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(homeViewModel)
    }

    /**
     * Builds a new binding on each view creation; its lifecycleOwner is the view lifecycle, so
     * data-bound observers end with the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val bindingTmp = TvFragmentHomeBinding.inflate(inflater, container, false).apply {
            backgroundViewModel = homeBackgroundViewModel
            listRowViewModel = homeViewModel
            rowItemMetaViewModel = this@HomeFragment.rowItemMetaViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Only on the first inflation: let the first content row take focus
        if (!::binding.isInitialized) {
            bindingTmp.contentGridRecyclerView.setupInitialFocus()
            // The header hears OnViewCreated once per fragment instance, not on each view
            // recreation.
            headerViewModel.onUiEvent(UiEvent.OnViewCreated)
        }

        // Assigned after the isInitialized check so that check reflects only earlier inflations.
        binding = bindingTmp

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentGridRecyclerView.setupScrollListener()

        // Observers are tied to viewLifecycleOwner, so a recreated view gets fresh observers
        // instead of stacked duplicates.
        viewLifecycleOwner.observeNonNull(homeViewModel.focusedRowIndex) { headerViewModel.onUiEvent(UiEvent.GridRowFocused(it)) }
        viewLifecycleOwner.observeNonNull(homeViewModel.focusedRowItem) {
            homeBackgroundViewModel.contentRowItemFocused(it)
            rowItemMetaViewModel.contentRowItemFocused(it)
        }

        navigationController.observeNavigationEvents(homeViewModel.navigationEvent)

        // Reported on every view creation and skipped when no activity is attached.
        activity?.reportFullyDrawn()
    }

    override fun onStart() {
        appContentContextUpdater.onScreenEntered()
        super.onStart()
    }

    override fun onPause() {
        // Reports a featured page visit on every pause, before the base onPause runs.
        pageTrackingNotifier.notifyPageVisited(FeaturedPageInfo())
        super.onPause()
    }

    /**
     * Forwards each vertical delta to the header, e.g. dy = 40 after scrolling 40 px toward the
     * grid's end, and sends ScrollSettled when the state turns to settling, not idle.
     */
    private fun RecyclerView.setupScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                headerViewModel.onUiEvent(UiEvent.ScrollChanged(dy))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    headerViewModel.onUiEvent(UiEvent.ScrollSettled)
                }
            }
        })
    }

    /**
     * Runs once: on the first child laid out, it finds the first descendant of the four row types,
     * flags it to take focus when its children are laid out, and clears the listener even if
     * nothing matched.
     */
    private fun VerticalGridView.setupInitialFocus() {
        setOnChildLaidOutListener { parent: ViewGroup, view: View, position: Int, id: Long ->
            val children = (view as? ViewGroup)?.descendants
            // A match that is not a BaseGridView becomes null, so no focus flag is set.
            val rowRecyclerView = children?.filter {
                it is MiniRecyclerView ||
                    it is HeroRowRecyclerView ||
                    it is BlockRowRecyclerView ||
                    it is PopularRowRecyclerView
            }?.firstOrNull() as? BaseGridView
            rowRecyclerView?._shouldFocusWhenChildrenLaidOut(true)
            this@setupInitialFocus.setOnChildLaidOutListener(null)
        }
    }
}
