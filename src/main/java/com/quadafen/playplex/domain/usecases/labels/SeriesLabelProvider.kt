/*
 * Supplies series label strings from series-specific string resources; the base class adds a
 * season number to the season label here when one is given. Each label is looked up again on every
 * call, with no caching.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.commons.R

class SeriesLabelProvider(resources: Resources) : BaseLabelProvider(resources) {
    override fun provideAllSeasonsTabName(): String = getString(R.string.series_all_seasons_tab)

    override fun provideSeasonTabName(): String = getString(R.string.series_season_tab)

    override fun provideLongContentTab(): String = getString(R.string.series_long_content)

    override fun provideShortContentTab(): String = getString(R.string.series_short_content)

    override fun provideButtonText(): String = getString(R.string.series_label_button_text)
}
