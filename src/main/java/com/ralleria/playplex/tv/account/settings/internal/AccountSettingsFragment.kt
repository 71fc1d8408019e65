/*
 * Builds the TV account settings screen and connects its views to four view models: account
 * settings, profiles section, subscription and an injected profile grid model. Layout inflation
 * fills two stubs with the account details and subscription sections, in an order chosen by the
 * multiple-SKU feature flag. Once the view exists, LiveData from the view models is routed between
 * them, navigation is handed to the navigation controller, and the profile grid and age gate are
 * shown if they are enabled. Each resume tells the account view model the view is visible and
 * calls retry on the subscription view model.
 */
package com.ralleria.playplex.tv.account.settings.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.core.isNotEmpty
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.playplex.tv.account.settings.R
import com.ralleria.playplex.tv.account.settings.databinding.TvAccountDetailsBinding
import com.ralleria.playplex.tv.account.settings.databinding.TvAccountMultipleSkuSubscriptionBinding
import com.ralleria.playplex.tv.account.settings.databinding.TvAccountSingleSkuSubscriptionBinding
import com.ralleria.playplex.tv.account.settings.databinding.TvFragmentAccountSettingsBinding
import com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * The companion builds new instances from an AccountSettingArgument, each time through a fresh
     * AccountSettingsFragment().
     */
    companion object : FragmentCreator<AccountSettingArgument>({ AccountSettingsFragment() })

    @Inject
    lateinit var accountSettingsReporter: AccountSettingsReporter

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var profileGridViewInflater: TvProfileGridViewInflater

    @Inject
    lateinit var navigationController: AccountSettingsNavigationController

    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var profileGridViewModelProvider: ExternalViewModelProvider<TvProfileGridViewModel>
    /**
     * Lazy, so the injected provider is first used in onViewCreated, not at construction;
     * observeViewModelEvents reads it even when the profile flow is disabled.
     */
    private val profileGridViewModel by lazy { profileGridViewModelProvider.provide() }

    private val accountSettingsViewModel by viewModels<AccountSettingsViewModel>()
    private val profilesSectionViewModel by viewModels<ProfilesSectionViewModel>()
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    @Inject
    lateinit var ageGateNavigator: TvAgeGateNavigator
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TvFragmentAccountSettingsBinding {
        // The sections are inflated inside apply, so both stubs are already filled when the root
        // binding is returned.
        return TvFragmentAccountSettingsBinding.inflate(inflater, container, false).apply {
            accountSettingsViewModel.listenForPageView(this@AccountSettingsFragment)
            viewModel = accountSettingsViewModel
            inflateSections(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModelEvents()
        navigationController.observe(accountSettingsViewModel)
        navigationController.observeManageSubscription(subscriptionViewModel)

        // With the flag off, the profile_grid stub is never inflated, but grid events and profile
        // lists are still observed.
        if (tvFeaturesConfig.profileFlowEnabled) {
            val profileGridStub = view.findViewById<ViewStub>(R.id.profile_grid)
            profileGridViewInflater.inflate(
                profileGridStub,
                this,
                TvProfileGridSpec(
                    TvProfileGridSpec.ProfileItemSize.SMALL,
                    TvProfileGridSpec.ProfileItemTextColor.WHITE
                ),
                profileGridViewModel
            )
        }
        // Runs after the observers are registered, so navigation raised while the age gate opens
        // is already being observed.
        showAgeGateIfEnabled()

        // Tied to this fragment's view lifecycle, so the side effect only applies while the view is
        // active.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner, accountSettingsViewModel::onBackPressed)
    }

    /**
     * Runs on every resume, including the first, so subscription data is requested again after
     * returning from other screens.
     */
    override fun onResume() {
        super.onResume()

        accountSettingsViewModel.onViewVisible()
        subscriptionViewModel.retry()
    }

    private fun showAgeGateIfEnabled() {
        // The next page view on start is skipped before the age gate opens, so the page view is
        // not reported behind the gate.
        if (accountSettingsViewModel.shouldShowAgeGate) {
            accountSettingsViewModel.skipNextPageViewOnStart()
            ageGateNavigator.showAgeGate(sourceComponent = SourceComponent.Grownups)
        }
    }

    private fun observeViewModelEvents() {
        // The subscription's loading state is forwarded as-is to the account view model on each
        // non-null value.
        observeNonNull(
            subscriptionViewModel.loadingForSubscriptionVisible,
            accountSettingsViewModel::onMultiSkuFetchInProgress
        )

        // Profile grid clicks go to the profiles section view model, not the grid's own model.
        observeNonNull(profileGridViewModel.itemClickEvent) { event ->
            profilesSectionViewModel.handleProfileGridEvent(event)
        }

        // An empty list is ignored, so the grid keeps its earlier items instead of being cleared.
        observeNonNull(profilesSectionViewModel.profilesList) { profiles ->
            if (profiles.isNotEmpty()) {
                profileGridViewModel.updateGridItems(profiles)
            }
        }

        // Only true triggers the network error event; a later false does not clear an error
        // already sent.
        observeNonNull(subscriptionViewModel.hasErrors) { hasErrors ->
            if (hasErrors) {
                accountSettingsViewModel.setErrorNavEvent(ErrorScreenSource.NETWORK_ISSUES)
            }
        }
    }

    // With multiple SKUs the account details come first, otherwise the subscription section does.
    private fun inflateSections(binding: TvFragmentAccountSettingsBinding) {
        // Each stub proxy returns a null viewStub once it has been inflated, so ?.let keeps a
        // second call from inflating a section again.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
            binding.firstAccountSectionStub.viewStub?.let { inflateAccountDetails(it) }
            binding.secondAccountSectionStub.viewStub?.let { inflateMultipleSkuSubscription(it) }
        } else {
            binding.firstAccountSectionStub.viewStub?.let { inflateSingleSkuSubscription(it) }
            binding.secondAccountSectionStub.viewStub?.let { inflateAccountDetails(it) }
        }
    }

    /**
     * The layout resource must be set before inflate(), which replaces the stub with that layout
     * in the hierarchy.
     */
    private fun inflateSingleSkuSubscription(stub: ViewStub) {
        stub.setLayoutResource(R.layout.tv_account_single_sku_subscription)
        // bind returns null when the inflated view is not a data-binding layout, so each
        // assignment after it is null-safe.
        val binding = DataBindingUtil.bind<TvAccountSingleSkuSubscriptionBinding>(stub.inflate())
        binding?.viewModel = accountSettingsViewModel
        // Setting the owner lets LiveData bound in the section's layout update while this fragment's
        // view is active.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    private fun inflateMultipleSkuSubscription(stub: ViewStub) {
        stub.setLayoutResource(R.layout.tv_account_multiple_sku_subscription)
        // The multiple-SKU section binds the subscription view model, while the single-SKU section
        // binds the account settings view model.
        val binding = DataBindingUtil.bind<TvAccountMultipleSkuSubscriptionBinding>(stub.inflate())
        binding?.viewModel = subscriptionViewModel
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    private fun inflateAccountDetails(stub: ViewStub) {
        stub.setLayoutResource(R.layout.tv_account_details)
        val binding = DataBindingUtil.bind<TvAccountDetailsBinding>(stub.inflate())
        binding?.viewModel = accountSettingsViewModel
        // Account details get two view models: account settings for its own data and profiles
        // section for the profile list.
        binding?.profilesViewModel = profilesSectionViewModel
        binding?.lifecycleOwner = viewLifecycleOwner
    }
}
