/*
 * Collects entries for the items builder: each call to item creates a BottomNavItem and appends it
 * to result, so call order sets list order.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

class Items {
    val result = mutableListOf<BottomNavItem>()

    fun item(
        id: Int,
        label: Int,
        image: Int,
        contentType: ContentType,
        bottomNavAction: BottomNavAction,
    ): BottomNavItem = BottomNavItem(
        id = id,
        label = label,
        image = image,
        contentType = contentType,
        navAction = bottomNavAction,
    )
        .also(result::add)
}
