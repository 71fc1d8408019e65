/*
 * Builds a NavigationItem for each TvMode by pairing a localized title and drawable from the
 * Context with the mode itself. For every mode, shouldCollapse is the inverse of
 * isPrivacySectionEnabled, so enabling the privacy section keeps all titles expanded.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.content.Context
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

class NavigationMapper @Inject constructor(
    private val context: Context,
    private val tvFeaturesConfig: TvFeaturesConfig
) {

    /**
     * This keeps the input order, so menu positions match the given list. An empty list yields an
     * empty list.
     */
    fun map(list: List<TvMode>) = list.map { map(it) }

    /**
     * The !! on getDrawable throws a NullPointerException if the drawable cannot be loaded. The
     * privacy flag is read on each call rather than cached, so a change in config shows up in
     * items mapped afterwards.
     */
    fun map(tvMode: TvMode) = when (tvMode) {
        is TvMode.Home -> NavigationItem(
            title = context.getString(R.string.tv_home_navigation),
            image = context.getDrawable(R.drawable.icon_home)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
        is TvMode.Browse -> NavigationItem(
            title = context.getString(R.string.tv_browse_navigation),
            image = context.getDrawable(R.drawable.icon_browse)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
        is TvMode.Live -> NavigationItem(
            title = context.getString(R.string.tv_live_tv_navigation),
            image = context.getDrawable(R.drawable.icon_livetv)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
        is TvMode.Settings -> NavigationItem(
            title = context.getString(R.string.tv_settings_navigation),
            image = context.getDrawable(R.drawable.icon_settings)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
        is TvMode.Privacy -> NavigationItem(
            title = context.getString(R.string.tv_privacy_navigation),
            image = context.getDrawable(R.drawable.icon_privacy)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
        is TvMode.Search -> NavigationItem(
            title = context.getString(R.string.tv_search_navigation),
            image = context.getDrawable(R.drawable.icon_search)!!,
            mode = tvMode,
            shouldCollapse = !tvFeaturesConfig.isPrivacySectionEnabled
        )
    }
}
