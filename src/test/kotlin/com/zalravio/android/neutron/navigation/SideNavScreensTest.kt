/*
 * Checks SideNavBarScreensValidator.filterValid against one fixed flavor list. Each dependency is
 * an in-line object: a configuration holding only a home screen, flags answered from a vararg, and
 * two switches for kids-compliant search and the kids profile. Each expected list keeps the
 * input's order, so it shows which screens survive each combination.
 */
package com.zalravio.android.neutron.navigation

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.Screen
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.ScreensConfiguration
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Search
import com.zalravio.android.neutron.navigation.model.Series
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Watchlist
import org.junit.Assert.assertEquals
import org.junit.Test

/** The side bar's screens: which of the flavor's screens the validator keeps. */
class SideNavScreensTest {

    private val flavorScreens =
        listOf(Profile, Home, Search, Series, Watchlist, KidsSearch, KidsSearchCompliant, Settings, PremiumSettings)

    /**
     * Only the flags passed in enabled are on; every other flag answers false.
     */
    private fun validator(kidsProfile: Boolean, kidsCompliantSearch: Boolean, vararg enabled: FeatureFlag) =
        SideNavBarScreensValidator(
            appConfigurationHolder = object : ReferenceHolder<AppConfiguration> {
                // Only a home screen is configured: no series screen, and no search screen (mandatory).
                override fun get() = AppConfiguration(
                    screensConfiguration = ScreensConfiguration(listOf(Screen("1", "Home", ScreenType.HOME, "/home")))
                )
            },
            featureFlagValueProvider = object : FeatureFlagValueProvider {
                override fun isEnabled(featureFlag: FeatureFlag) = featureFlag in enabled
                override suspend fun isEnabledKt(featureFlag: FeatureFlag) = isEnabled(featureFlag)
                // True only when every asked flag is in enabled; an empty argument answers true.
                override suspend fun areEnabledKt(vararg featureFlags: FeatureFlag) = featureFlags.all(::isEnabled)
            },
            searchConfig = object : SearchConfig {
                override fun isKidsCompliantSearchEnabled() = kidsCompliantSearch
            },
            isOnKidsProfile = object : IsOnKidsProfileUseCase {
                override fun execute() = kidsProfile
            },
        )

    @Test
    fun keepsConfiguredAndMandatoryScreensAndOneVariantOfEach() {
        // With no flags and compliant search off, Series (not configured), Watchlist,
        // PremiumSettings and KidsSearchCompliant drop out. Search stays although no search screen
        // is configured.
        assertEquals(
            listOf(Profile, Home, Search, KidsSearch, Settings),
            validator(kidsProfile = false, kidsCompliantSearch = false).filterValid(flavorScreens),
        )
        // With both flags and compliant search on, Watchlist and PremiumSettings appear.
        // KidsSearchCompliant replaces KidsSearch, and Settings gives way to PremiumSettings.
        assertEquals(
            listOf(Profile, Home, Search, Watchlist, KidsSearchCompliant, PremiumSettings),
            validator(false, true, FeatureFlag.WATCHLIST_SCREEN, FeatureFlag.PREMIUM_SETTINGS).filterValid(flavorScreens),
        )
    }

    @Test
    fun kidsProfileKeepsItsSearch() {
        // Same inputs as the second case but on a kids profile: only Search drops out, and the
        // kids search variant stays.
        assertEquals(
            listOf(Profile, Home, Watchlist, KidsSearchCompliant, PremiumSettings),
            validator(true, true, FeatureFlag.WATCHLIST_SCREEN, FeatureFlag.PREMIUM_SETTINGS).filterValid(flavorScreens),
        )
    }
}
