/*
 * Hosts the side navigation screen and links the side menu, the branding header and the nested nav
 * host to the shared SideNavBarViewModel. The side menu is filled from the view model's screens,
 * and clicks are routed back to the view model. The menu's selection, focus and the content's
 * start padding follow CurrentNavBarScreenObserver. Header visibility drives a slide animation,
 * and scroll-to-top events scroll whichever vertical container the content shows. A back-press
 * handler is built once the view exists, tied to the view lifecycle, and removed in onDestroyView.
 */
package com.zalravio.android.neutron.navigation.ui
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenObserver
import com.zalravio.android.neutron.navigation.R
import com.zalravio.android.neutron.navigation.SideNavBarViewModel
import com.zalravio.android.neutron.navigation.databinding.FragmentSidenavBinding
import com.zalravio.android.neutron.navigation.model.NavBarMenuItem
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.ui.sidemenu.PaladinSideNavProfile
import com.zalravio.android.neutron.navigation.ui.sidemenu.SideMenuComponent
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.playplex.tv.modulesapi.branding.TvPrivacyButtonViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvProviderLogoViewInflater
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.shared.android.ktx.findVerticalScrollableContainer
import com.sybenia.shared.android.ktx.setPaddingStart
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start padding used for the content of every screen except Settings.
 */
private const val NO_PADDING = 0
/**
 * Duration of the header slide, in milliseconds.
 */
private const val HEADER_TRANSITION_DURATION = 250L

@AndroidEntryPoint
class SideNavBarFragment : Hilt_SideNavBarFragment() {
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentSidenavBinding

    @Inject
    lateinit var currentNavBarScreenObserver: CurrentNavBarScreenObserver

    @Inject
    internal lateinit var sideMenuDataBuilder: SideMenuDataBuilder

    @Inject
    lateinit var tvProviderLogoViewInflater: TvProviderLogoViewInflater

    @Inject
    lateinit var tvPrivacyButtonViewInflater: TvPrivacyButtonViewInflater

    @Inject
    lateinit var tvPolicyNavigator: TvPolicyNavigator

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var tvBrandingExternalViewModelProvider: ExternalViewModelProvider<TvBrandingViewModel>
    /**
     * Resolved on first use in setupHeader, after Hilt has injected the provider.
     */
    private val tvBrandingViewModel: TvBrandingViewModel by lazy { tvBrandingExternalViewModelProvider.provide() }

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>
    /**
     * Resolved on first use, when setupHeader starts observing header visibility.
     */
    private val headerViewModel: HeaderViewModel by lazy { headerViewModelProvider.provide() }

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var currentProfileViewModelProvider: ExternalViewModelProvider<CurrentProfileViewModel>
    private val currentProfileViewModel: CurrentProfileViewModel by lazy { currentProfileViewModelProvider.provide() }

    /**
     * Read through binding, which is set only in onCreateView; touching this earlier throws.
     */
    private val sideMenuComponent: SideMenuComponent get() = binding.sideNavigationContainer

    /**
     * Scoped to this fragment; SideNavHostFragment asks for the view model with this fragment as
     * owner, so both receive the same instance.
     */
    private val viewModel: SideNavBarViewModel by viewModels()

    /**
     * Created in onViewCreated, so the nav host fragment already exists inside the
     * inflated layout.
     */
    private lateinit var backPressedHandler: SideNavOnBackPressedHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSidenavBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData update only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav host's child fragment manager is only reachable once the inflated container has
        // attached its fragment, which is why this waits for onViewCreated.
        backPressedHandler = SideNavOnBackPressedHandler(
            requireActivity(),
            binding.navHostFragment.getFragment<SideNavHostFragment>().childFragmentManager,
            sideMenuComponent,
        )
        setUpNavigation()
        viewLifecycleOwner.lifecycle.addObserver(backPressedHandler)
    }

    override fun onDestroyView() {
        // Detached before super so the handler stops receiving lifecycle callbacks for a view that
        // is going away.
        viewLifecycleOwner.lifecycle.removeObserver(backPressedHandler)
        super.onDestroyView()
    }

    /**
     * setupSideMenu must run before setupProfileAvatar and setupNavBarScreenChange, because both
     * look up or select views that only exist after setData.
     */
    private fun setUpNavigation() {
        setupHeader()
        setupSideMenu()
        setupProfileAvatar()
        setupNavBarScreenChange()
        setupScrollToTop()
    }

    private fun setupHeader() {
        // Inflation happens only while the stub is still uninflated; a null stub skips it.
        binding.tvProviderView.viewStub?.let { viewStub ->
            tvProviderLogoViewInflater.inflate(viewStub, viewLifecycleOwner, tvBrandingViewModel)
        }
        binding.tvPrivacyView.viewStub?.let { viewStub ->
            tvPrivacyButtonViewInflater.inflate(viewStub, viewLifecycleOwner, tvBrandingViewModel)
        }
        // Every privacy navigation event opens the requested policy as a settings-type policy
        // screen.
        tvBrandingViewModel.privacyNavigationEvent.observe(viewLifecycleOwner) { policyType ->
            tvPolicyNavigator.showPolicy(policyType, policyScreenType = PolicyScreenType.SETTINGS)
        }
        headerViewModel.headerVisible.observe(viewLifecycleOwner) { visible ->
            animateHeaderView(binding.tvHeader, visible)
        }
    }

    private fun setupSideMenu() {
        sideMenuComponent.setData(sideMenuDataBuilder.buildData(viewModel.navBarScreens))
        sideMenuComponent.setOnStateChangedListener(viewModel::onStateChanged)
        // The click handler maps the clicked id back to its screen; an id that matches no screen
        // is ignored.
        sideMenuComponent.setOnItemClickListener { itemId ->
            viewModel.navBarScreens.find { screen -> screen.menuItem.itemId == itemId }
                ?.let { viewModel.onNavBarScreenSelected(it) }
        }
        viewModel.sideMenuVisible.observe(viewLifecycleOwner) { visible ->
            // A hidden side menu takes neither focus nor accessibility focus.
            if (visible) {
                sideMenuComponent.visibility = View.VISIBLE
                sideMenuComponent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                sideMenuComponent.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                sideMenuComponent.visibility = View.GONE
                sideMenuComponent.descendantFocusability =
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS
                sideMenuComponent.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }

    private fun setupProfileAvatar() {
        // Leaves the title alone when no screen uses an avatar menu item. Otherwise, the avatar
        // view inside the side menu shares that item's id, and its title follows the current
        // profile name.
        val navBarMenuItem = viewModel.navBarScreens.map { it.menuItem }
            .firstOrNull { menuItem -> menuItem is NavBarMenuItem.AvatarMenuItem } ?: return
        val sideNavProfile = sideMenuComponent.findViewById<PaladinSideNavProfile>(navBarMenuItem.itemId)
        currentProfileViewModel.profileName.observe(viewLifecycleOwner, sideNavProfile::setTitle)
    }

    private fun setupNavBarScreenChange() {
        // Focus moves to the selected item only when setSelectedItem reports true. Settings
        // content is padded by the collapsed menu width; every other screen gets NO_PADDING.
        currentNavBarScreenObserver.observe().observe(viewLifecycleOwner) { currentNavBarScreen ->
            if (sideMenuComponent.setSelectedItem(currentNavBarScreen.menuItem.itemId)) {
                sideMenuComponent.currentSelectedItem?.requestFocus()
            }
            binding.navHostFragment.setPaddingStart(
                if (currentNavBarScreen is Settings) {
                    resources.getDimensionPixelOffset(R.dimen.side_menu_collapsed_width)
                } else NO_PADDING
            )
        }
    }

    private fun setupScrollToTop() {
        viewModel.scrollToTop.observe(viewLifecycleOwner) {
            // RecyclerView scrolls to position 0 and both scroll views scroll to (0, 0). Any other
            // container, or none, is left as is.
            when (val container = binding.navHostFragment.findVerticalScrollableContainer()) {
                is RecyclerView -> container.smoothScrollToPosition(0)
                is NestedScrollView -> container.smoothScrollTo(0, 0)
                is ScrollView -> container.smoothScrollTo(0, 0)
                else -> { }
            }
            // Posting to the main looper defers the focus request until the current observer
            // callback has returned.
            val handler = Handler(requireContext().mainLooper)
            handler.post {
                binding.navHostFragment.requestFocus()
            }
        }
    }

    private fun animateHeaderView(headerView: View, shouldShow: Boolean) {
        // The translation starts from 0 when shown. Hiding from 0 animates to minus the transition
        // distance, and showing from any non-zero offset animates back to 0. A request that
        // matches the current state yields null and starts nothing.
        val animator = when {
            // Header is at its original position and we want to hide it.
            headerView.translationY == 0f && !shouldShow -> {
                ObjectAnimator.ofFloat(
                    headerView,
                    "translationY",
                    -resources.getDimension(R.dimen.tv_header_transition_distance)
                )
            }

            // We have previously hidden the header and we want to show it.
            headerView.translationY != 0f && shouldShow -> {
                ObjectAnimator.ofFloat(headerView, "translationY", 0f)
            }

            else -> {
                // Do nothing as no transition is required
                null
            }
        }

        animator?.apply {
            duration = HEADER_TRANSITION_DURATION
            start()
        }
    }

    /**
     * Supplies newInstance with a SideNavBarFragmentArgument, which SideNavFragmentFactory uses.
     */
    companion object : FragmentCreator<SideNavBarFragmentArgument>(::SideNavBarFragment)
}
