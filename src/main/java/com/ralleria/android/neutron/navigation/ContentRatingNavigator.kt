package com.ralleria.android.neutron.navigation

/** Opens the content rating regulator's website. */
interface ContentRatingNavigator {
    fun navigateToContentRatingWebsite()
}
