package com.ralleria.android.neutron.modulesapi.details

/**
 * The tab of a details page that a page view or a click reports, one for each page type.
 */
enum class ContentCategory {
    MORE_LIKE_THIS,
    EPISODES,
    DETAILS,
    EXTRAS,
    FULL_SHOW,
    COLLECTION
}
