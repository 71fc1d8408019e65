/*
 * Lists the bottom-navigation clicks that BottomNavGraphNavigatorImpl turns into graph
 * destinations.
 */
package com.sybenia.android.neutron.navigation.api.actions

enum class BottomNavAction {
    CLICK_HOME,
    CLICK_SEARCH,
    CLICK_SETTINGS
}
