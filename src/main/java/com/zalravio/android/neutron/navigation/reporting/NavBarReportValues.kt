/*
 * Turns a navigation bar screen into the names used in interaction reports. getBentoButtonId
 * matches screen objects by equality and maps several search and settings variants onto one shared
 * name. getBentoDestination adds " screen" to that name. A screen without a branch throws
 * NoWhenBranchMatchedException, so each reported screen needs a branch here.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.model.EnhancedBrowse
import com.zalravio.android.neutron.navigation.model.EnhancedSearch
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.LiveTv
import com.zalravio.android.neutron.navigation.model.Movies
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Search
import com.zalravio.android.neutron.navigation.model.Series
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Specials
import com.zalravio.android.neutron.navigation.model.Watchlist

/**
 * The interaction report's name of a navigation bar screen's button; the search and settings
 * variants share one.
 */
internal fun getBentoButtonId(navBarScreen: NavBarScreen): String = when (navBarScreen) {
    Home -> "home"
    // For example, KidsSearch gives "search", so getBentoDestination(KidsSearch) returns "search
    // screen".
    Search, EnhancedSearch, KidsSearch, KidsSearchCompliant -> "search"
    Settings, PremiumSettings -> "settings"
    Profile -> "profile"
    Watchlist -> "watchlist"
    Movies -> "movies"
    Series -> "series"
    Specials -> "specials"
    EnhancedBrowse -> "browse"
    // The only name containing a space, so LiveTv's destination reads "live tv screen".
    LiveTv -> "live tv"
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The interaction report's destination of a navigation bar screen: the screen its button opens.
 */
internal fun getBentoDestination(navBarScreen: NavBarScreen): String = "${getBentoButtonId(navBarScreen)} screen"
