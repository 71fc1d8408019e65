package com.quadafen.playplex.data.model

/**
 * A screen feed: the screen's modules (rows) and its navigation feed. Every field is nullable.
 */
data class ScreenFeedAPI(
    val data: ScreenDataAPI? = null,
    val test: AppConfigFeedAPI.AbTestAPI? = null,
) {
    data class ScreenDataAPI(val screen: ScreenAPI? = null)

    data class ScreenAPI(
        val id: String? = null,
        val name: String? = null,
        val type: String? = null,
        val modules: List<ModuleAPI>? = null,
        val navigation: NavigationAPI? = null,
    )

    data class NavigationAPI(val dataSource: String? = null)
}
