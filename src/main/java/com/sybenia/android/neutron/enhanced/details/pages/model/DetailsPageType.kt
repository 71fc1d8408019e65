package com.sybenia.android.neutron.enhanced.details.pages.model

/**
 * The kind of a tab page of the enhanced details screen. A tab's id is its page type's hash code,
 * and the reporter names each type in its page view and tab click reports.
 */
enum class DetailsPageType {
    MORE_LIKE_THIS,
    EPISODES,
    DETAILS,
    EXTRAS,
    FULL_SHOW,
    COLLECTION,
}
