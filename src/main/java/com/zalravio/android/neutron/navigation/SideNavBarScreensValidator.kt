/*
 * Narrows the list of navigation-bar screens shown by the side navigation bar. filterValid first
 * applies the base NavBarScreensValidator filtering. It then keeps a screen only if it passes four
 * checks: the watchlist flag, the search variant choice, the settings variant choice and the
 * kids-profile allow list. Each check returns true for screens it does not handle, so the checks
 * can be joined with && without affecting unrelated screens. isScreenMandatory tells the base
 * class that the HOME and SEARCH screen types are mandatory.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Watchlist
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

import javax.inject.Inject

class SideNavBarScreensValidator @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val searchConfig: SearchConfig,
    private val isOnKidsProfile: IsOnKidsProfileUseCase,
) : NavBarScreensValidator(appConfigurationHolder) {

    /**
     * The base rules run before the side-bar checks. The feature flags, the search config and the
     * kids-profile state are read again on each call.
     */
    override fun filterValid(items: List<NavBarScreen>): List<NavBarScreen> = super.filterValid(items)
        .filter {
            // && stops at the first failing check. On a kids profile with PREMIUM_SETTINGS on,
            // Settings is dropped by the settings check even though it appears in
            // kidsAllowedNavBarScreens.
            watchlistPredicate(it) &&
                chooseBrowseOrSearch(it) &&
                chooseSettingsOrPremiumSettings(it) &&
                chooseKidsProfileAllowed(it)
        }

    /**
     * Watchlist passes only while WATCHLIST_SCREEN is enabled. Every other screen passes.
     */
    private fun watchlistPredicate(navBarScreen: NavBarScreen) = when (navBarScreen) {
        is Watchlist -> featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST_SCREEN)
        else -> true
    }

    // Keeps only the search screen variant that matches the kids compliant search setting
    private fun chooseBrowseOrSearch(navBarScreen: NavBarScreen) = when (navBarScreen) {
        is KidsSearchCompliant, is KidsSearch ->
            if (searchConfig.isKidsCompliantSearchEnabled) {
                // When both search variants are in the input, exactly one of them survives.
                navBarScreen is KidsSearchCompliant
            } else {
                navBarScreen is KidsSearch
            }
        else -> true
    }

    // Keeps only the settings screen variant that matches the premium settings flag
    private fun chooseSettingsOrPremiumSettings(navBarScreen: NavBarScreen) = when (navBarScreen) {
        is Settings, is PremiumSettings ->
            if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
                // With PREMIUM_SETTINGS enabled, PremiumSettings is kept and Settings is dropped.
                // With it disabled, the reverse happens.
                navBarScreen is PremiumSettings
            } else {
                navBarScreen is Settings
            }
        else -> true
    }

    /**
     * On a kids profile only screens in kidsAllowedNavBarScreens pass.
     */
    private fun chooseKidsProfileAllowed(navBarScreen: NavBarScreen) = if (isOnKidsProfile.execute()) {
        // Membership is an equals-based lookup in the list, so a screen outside it, such as one
        // not listed below, is removed on kids profiles.
        navBarScreen in kidsAllowedNavBarScreens
    } else {
        // On other profiles this check lets every screen through.
        true
    }

    override fun isScreenMandatory(screenType: ScreenType): Boolean {
        // Only these two screen types are mandatory. Every other ScreenType returns false.
        return screenType == ScreenType.HOME || screenType == ScreenType.SEARCH
    }

    /**
     * Both search variants and both settings variants are listed. This means the variant checks,
     * not this list, decide which one remains.
     */
    private val kidsAllowedNavBarScreens: List<NavBarScreen> =
        listOf(
            Settings,
            PremiumSettings,
            Home,
            Watchlist,
            Profile,
            KidsSearch,
            KidsSearchCompliant,
        )
}
