package com.quadafen.playplex.settings.dev

import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.config.dev.TvAccountDevSettings
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings
import com.quadafen.playplex.config.dev.TvVoiceControlsDevSettings

/**
 * The developer settings every build has: debug builds keep the tester's choices
 * ([DebugDevSettings]), store builds answer each question with the build's own value
 * ([ProductionDevSettings]). Each `is…Enabled(defaultValue)` starts from the build's value.
 */
interface DevSettings :
    ChannelsDevSettings,
    TvAccountDevSettings,
    TvAppSearchDevSettings,
    TvVoiceControlsDevSettings {

    fun isSearchServiceEnabled(defaultValue: Boolean): Boolean

    /** The feed API the app talks to. */
    fun getFeedType(): ApiType

    fun setFeedType(apiType: ApiType)
}
