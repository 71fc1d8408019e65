/*
 * Hosts the home screen: it inflates a data-bound layout, drives a brand view pager from the brand
 * selector, and sends toolbar, privacy and cast events to injected navigators. The view models
 * come from property delegates, and the private getters at the end of the class read them.
 * onViewCreated wires things in a fixed order: toolbar setup, then the pager adapter, then the
 * observers, so brand-list and position updates reach an adapter that is already attached. The
 * back-press callback is registered in onCreate against the fragment's lifecycle, not the view's.
 */
package com.ralleria.android.neutron.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.brand.BrandFragmentPagerAdapter
import com.ralleria.android.neutron.brand.BrandModulesReporter
import com.ralleria.android.neutron.brand.module.BrandModulesSharedState
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.FragmentHomeHostBinding
import com.ralleria.android.neutron.main.BrandSelectorViewModel
import com.ralleria.android.neutron.main.BrandTabPageViewViewModel
import com.ralleria.android.neutron.main.HomePageViewViewModel
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsGrownupsNavigator
import com.ralleria.android.neutron.navigation.Navigator
import com.ralleria.android.neutron.ui.PrivacyViewModel
import com.ralleria.android.neutron.ui.toolbar.BrandHomeToolbarViewModel
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeHostFragment : Hilt_HomeHostFragment() {

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    /**
     * Annotated with the fragment view-model type and read only through badgeViewModelDelegate, so
     * it is not used before injection.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    @Inject
    @WithFragment
    lateinit var navigator: Navigator

    @Inject
    lateinit var balaNavigator: BalaFullScreenNavigator

    @Inject
    @WithFragment
    lateinit var searchNavigator: SearchContentNavigator

    /**
     * Annotated with the activity view-model type and used only by initCast.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    lateinit var settingsGrownupsNavigator: SettingsGrownupsNavigator

    @Inject
    lateinit var snackbarExceptionHandler: SnackbarExceptionHandler

    @Inject
    lateinit var navIdParamUpdater: NavIdParamUpdater

    @Inject
    lateinit var balaConfig: BalaConfig

    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    @Inject
    lateinit var brandModulesReporter: BrandModulesReporter

    /**
     * Notified of each selected tab position before the pager moves to that position.
     */
    @Inject
    lateinit var brandModulesReporterSharedStatePublisher: BrandModulesSharedState.Publisher

    private lateinit var binding: FragmentHomeHostBinding

    /**
     * viewModels() delegates resolve on first access, scoped to this fragment.
     */
    private val toolbarViewModelDelegate = viewModels<BrandHomeToolbarViewModel>()
    private val privacyViewModelDelegate = viewModels<PrivacyViewModel>()
    /**
     * Wrapped in lazy because badgeViewModelProvider is a lateinit injected field, and calling
     * provide() while the fragment is being constructed would throw
     * UninitializedPropertyAccessException.
     */
    private val badgeViewModelDelegate = lazy { badgeViewModelProvider.provide() }
    private val brandSelectorViewModelDelegate = viewModels<BrandSelectorViewModel>()
    private val brandTabPageViewViewModelDelegate = viewModels<BrandTabPageViewViewModel>()
    private val homePageViewViewModelDelegate = viewModels<HomePageViewViewModel>()
    /**
     * Lazy for the same reason as the badge delegate: castExternalViewModelProvider is injected
     * after construction.
     */
    private val castEventsViewModelDelegate = lazy { castExternalViewModelProvider.provide() }

    /**
     * Attached in setupViewPager; it receives its brand list from the selectableBrands observer.
     */
    @Inject
    lateinit var pagerAdapter: BrandFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as owner keeps the callback across view recreation and
        // removes it when the fragment is destroyed.
        setupOnBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself;
        // reading badgeViewModel here triggers the first provide() call.
        binding = FragmentHomeHostBinding.inflate(inflater, container, false).apply {
            // The view lifecycle owner makes bound LiveData stop updating once the view is
            // destroyed, even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = brandSelectorViewModel
            toolbarViewModel = this@HomeHostFragment.toolbarViewModel
            privacyViewModel = this@HomeHostFragment.privacyViewModel
            badgeViewModel = this@HomeHostFragment.badgeViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.init(viewLifecycleOwner, lifecycle)
        setupViewPager()
        initBrandSelectorViewModel()
        initToolbarEvents()
        initPrivacyClickedEvent()
        homePageViewViewModel.listenForPageView(this)
        brandTabPageViewViewModel.listenForPageView(this)
        initCast()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the cast page name is set back to HOME each time this
        // screen returns to the foreground.
        pageNameProvider.setPageName(CastConstantProvider.Page.HOME)
        binding.toolbar.onResume()
    }

    private fun setupOnBackPressedCallback() {
        val lifecycleOwner = this
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Records the nav id, disables this callback, then re-dispatches back through the
                // activity; disabling first stops the dispatcher from calling this same callback
                // again, so the press falls through to the next handler.
                navIdParamUpdater.setNavId("Home:Back Button")
                isEnabled = false
                activity?.onBackPressed()
            }
        }
        // The callback can be enabled or disabled here or in handleOnBackPressed()
        activity?.onBackPressedDispatcher?.addCallback(lifecycleOwner, callback)
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // Swiping is off, so pages change only through selectedTabPositionChange.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
    }

    private fun initBrandSelectorViewModel() {
        brandSelectorViewModel.run {
            observe(imageChange, binding.brandSelector::changeBrandImage)
            observe(theme) {
                binding.brandSelector.changeIndicator(it)
                binding.toolbar.onThemeChanged(it.theme)
            }
            // For position 2, the publisher receives 2 first, then the pager shows page 2.
            observe(selectedTabPositionChange) {
                brandModulesReporterSharedStatePublisher.onBrandPositionChanged(it)
                binding.viewPager.currentItem = it
            }
            // Each emission hands the whole brand list to the adapter.
            observe(selectableBrands) { brands ->
                pagerAdapter.setBrands(brands)
            }
        }
    }

    private fun initToolbarEvents() {
        observe(toolbarViewModel.toolbarEvents) {
            // Only these two event types lead to navigation; any other value does nothing.
            when (it) {
                ToolbarViewModel.ToolbarEvent.ShowSearchClickedEvent -> {
                    searchNavigator.showSearchScreen()
                }
                ToolbarViewModel.ToolbarEvent.ShowSettingsClickedEvent -> {
                    settingsGrownupsNavigator.showSettingsGrownupsScreen()
                }
            }
        }
    }

    private fun initPrivacyClickedEvent() {
        // The event carries no payload; each emission opens the legal screen once.
        observeEmptyEvent(privacyViewModel.onShowPrivacyClicked) {
            balaNavigator.showLegal()
        }
    }

    private fun initCast() {
        initCastMiniController()
        // The first read of castEventsViewModel here calls
        // castExternalViewModelProvider.provide().
        snackbarExceptionHandler.observe(castEventsViewModel)
    }

    private fun initCastMiniController() {
        // Receives the fragment itself, not the binding or the view.
        neutronCastMiniCastControllerInflater.inflate(this)
    }

    /**
     * Each getter reads its delegate, so the first call creates or looks up the view model and
     * later calls return the same instance.
     */
    private val badgeViewModel: BadgeViewModel
        get() = badgeViewModelDelegate.value

    private val brandSelectorViewModel: BrandSelectorViewModel
        get() = brandSelectorViewModelDelegate.value

    private val brandTabPageViewViewModel: BrandTabPageViewViewModel
        get() = brandTabPageViewViewModelDelegate.value

    private val castEventsViewModel: CastEventsViewModel
        get() = castEventsViewModelDelegate.value

    private val homePageViewViewModel: HomePageViewViewModel
        get() = homePageViewViewModelDelegate.value

    private val privacyViewModel: PrivacyViewModel
        get() = privacyViewModelDelegate.value

    private val toolbarViewModel: BrandHomeToolbarViewModel
        get() = toolbarViewModelDelegate.value
}
