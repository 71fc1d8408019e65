/*
 * Builds the TV hub's top navigation bar by inflating its data-binding layout, handing it six view
 * models, filling the branding stub and routing view-model events to navigators. Three view models
 * come from injected external providers wrapped in lazy delegates, two from the fragment's own
 * viewModels() store, and one is injected directly. Observers are attached in the also block right
 * after the binding is built, so every binding variable is set before any event is handled.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.tv.hub.databinding.FragmentTopnavBinding
import com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TopNavBarFragment : Hilt_TopNavBarFragment() {

    private val switchProfileViewModel: SwitchProfileViewModel
        get() = switchProfileViewModelDelegate.value

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var switchProfileViewModelProvider: ExternalViewModelProvider<SwitchProfileViewModel>
    /**
     * lazy defers provide() until the getter is first read, because the lateinit provider is only
     * assigned by injection and reading it earlier throws UninitializedPropertyAccessException.
     */
    private val switchProfileViewModelDelegate = lazy {
        switchProfileViewModelProvider.provide()
    }

    private val tvBrandingViewModel: TvBrandingViewModel
        get() = tvBrandingViewModelDelegate.value

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Inject
    lateinit var tvBrandingExternalViewModelProvider: ExternalViewModelProvider<TvBrandingViewModel>
    private val tvBrandingViewModelDelegate = lazy {
        tvBrandingExternalViewModelProvider.provide()
    }

    private val headerViewModel: HeaderViewModel
        get() = headerViewModelDelegate.value

    /**
     * This provider is marked ACTIVITY while the switch-profile and branding providers are marked
     * FRAGMENT, so this view model is obtained with a different scope from those two.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>
    private val headerViewModelDelegate = lazy {
        headerViewModelProvider.provide()
    }

    @Inject
    lateinit var tvBrandingViewInflater: TvBrandingViewInflater

    @Inject
    lateinit var tvPolicyNavigator: TvPolicyNavigator

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var profilesNavigator: ProfilesNavigator

    /**
     * These two view models come from the fragment's own viewModels() store instead of injected
     * providers.
     */
    private val topNavigationViewModel: TopNavigationViewModel by viewModels()

    private val activeProfileViewModel: ActiveProfileViewModel by viewModels()

    @Inject
    lateinit var transitionViewModel: TransitionViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        FragmentTopnavBinding.inflate(inflater, container, false).apply {
            // Reading the delegate-backed getters here is the first access, so this is where
            // provide() runs for the lazily created view models.
            navigationViewModel = topNavigationViewModel
            activeProfileViewModel = this@TopNavBarFragment.activeProfileViewModel
            headerVisibilityViewModel = headerViewModel
            switchProfileViewModel = this@TopNavBarFragment.switchProfileViewModel
            transitionViewModel = this@TopNavBarFragment.transitionViewModel

            // Inflate branding view into its stub, if not inflated yet
            topNavigationContainer.tvBrandingView
                .viewStub
                ?.let {
                    // The branding inflater gets viewLifecycleOwner and the branding view model,
                    // tying the inflated branding view to the fragment's view lifecycle rather
                    // than the fragment's.
                    tvBrandingViewInflater.inflate(it, viewLifecycleOwner, tvBrandingViewModel)
                }

        }.also { observeViewModels() }

    private fun observeViewModels() {
        // Every privacy navigation event opens the policy screen with the SETTINGS screen type,
        // whatever policy type it carries.
        tvBrandingViewModel.privacyNavigationEvent.observe(viewLifecycleOwner) { policyType ->
            tvPolicyNavigator.showPolicy(
                policyType,
                policyScreenType = PolicyScreenType.SETTINGS
            )
        }

        // The emitted value is ignored, and each emission simply opens the profile selector.
        activeProfileViewModel.showProfileSelectorNav.observe(viewLifecycleOwner) {
            profileNavigator.showProfileSelector()
        }
        // This observer and the one above use different navigators, ProfilesNavigator here and
        // ProfileNavigator above.
        switchProfileViewModel.navigateToProfilePickerEvent.observe(viewLifecycleOwner) {
            profilesNavigator.showProfiles()
        }
    }

    /**
     * The companion acts as the factory, building instances through the constructor reference and
     * taking a TopNavBarFragmentArgument.
     */
    companion object : FragmentCreator<TopNavBarFragmentArgument>(::TopNavBarFragment)
}
