/*
 * Supplies event label strings, each read from an event-specific string resource through the
 * inherited getString; numbered season tabs reuse the base formatting with the event season label.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.commons.R

class EventLabelProvider(resources: Resources) : BaseLabelProvider(resources) {
    override fun provideAllSeasonsTabName(): String = getString(R.string.event_all_seasons_tab)

    override fun provideSeasonTabName(): String = getString(R.string.event_season_tab)

    override fun provideLongContentTab(): String = getString(R.string.event_long_content)

    override fun provideShortContentTab(): String = getString(R.string.event_short_content)

    override fun provideButtonText(): String = getString(R.string.event_label_button_text)
}
