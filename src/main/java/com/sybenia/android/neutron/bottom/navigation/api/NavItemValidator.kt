/*
 * Filters bottom-bar items, returning only those it considers valid.
 */
package com.sybenia.android.neutron.bottom.navigation.api

interface NavItemValidator {
    fun filterValid(items: List<BottomNavItem>): List<BottomNavItem>
}
