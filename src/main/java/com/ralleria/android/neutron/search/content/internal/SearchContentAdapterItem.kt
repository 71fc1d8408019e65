package com.ralleria.android.neutron.search.content.internal

/**
 * Every item must be Content, or the cast throws. Items without a homeModel or title are dropped.
 */
internal fun List<SearchContentAdapterItem>.toTitleList() = mapNotNull {
    (it as SearchContentAdapterItem.Content).homeModel?.title
}
