/*
 * Supplies movie label strings, each one a lookup of a movie-specific string resource through the
 * base class, whose numbered season tab formatting builds on the season label below.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.commons.R

class MovieLabelProvider(resources: Resources) : BaseLabelProvider(resources) {
    override fun provideAllSeasonsTabName(): String = getString(R.string.movie_all_seasons_tab)

    override fun provideSeasonTabName(): String = getString(R.string.movie_season_tab)

    override fun provideLongContentTab(): String = getString(R.string.movie_long_content)

    override fun provideShortContentTab(): String = getString(R.string.movie_short_content)

    override fun provideButtonText(): String = getString(R.string.movie_label_button_text)
}
