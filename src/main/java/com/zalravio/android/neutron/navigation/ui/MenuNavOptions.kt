package com.zalravio.android.neutron.navigation.ui

import androidx.navigation.NavOptionsBuilder
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.ralleria.android.neutron.commons.R

/**
 * A menu destination replaces what was opened above home, so back from any menu screen leads to
 * home; home itself replaces the home entry. Picking the screen shown again opens no second copy.
 */
fun NavOptionsBuilder.menuNavOptionsBuilder(navBarScreen: NavBarScreen) {
    launchSingleTop = true
    popUpTo(R.id.home_fragment) {
        inclusive = navBarScreen == Home
    }
}
