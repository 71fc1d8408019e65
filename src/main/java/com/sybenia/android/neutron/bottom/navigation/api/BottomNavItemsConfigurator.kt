/*
 * Builds the ordered list of bottom-bar items. Subclasses supply homeItem and items, the validator
 * filters items, and order ranks ids, defaulting to home followed by items.
 */
package com.sybenia.android.neutron.bottom.navigation.api

// Sort index for items whose id is missing from the order
private const val DISCARDABLE_INDEX_VALUE = 1000

abstract class BottomNavItemsConfigurator(
    private val validator: NavItemValidator,
) {

    abstract val homeItem: BottomNavItem
    open val items = listOf<BottomNavItem>()

    open val order: List<Int> by lazy {
        (listOf(homeItem) + items).map { it.id }
    }

    fun provideItems(): List<BottomNavItem> {
        val orderedIds = order.withIndex().associateBy(
            { it.value }, { it.index }
        )

        val validItems = validator.filterValid(items)
        // Home skips validation and is always kept; with order [5, 2], ids 2, 9, 5 sort to 5, 2,
        // 9, and the stable sort keeps unranked ids in input order.
        return (listOf(homeItem) + validItems)
            .sortedBy { menu ->
                orderedIds[menu.id] ?: DISCARDABLE_INDEX_VALUE
            }
    }
}
