package com.zalravio.android.neutron.navigation.model

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * What a navigation bar screen shows: fixed content, or the configured screen of a [ScreenType].
 */
sealed class NavBarScreenContentType {
    object Static : NavBarScreenContentType()

    data class Dynamic(val screenType: ScreenType) : NavBarScreenContentType()
}
