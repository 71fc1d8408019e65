/*
 * Supplies fight label strings by reading fight-specific string resources through the base class;
 * the season label returned here also feeds the base class's numbered season tab text.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.commons.R

class FightLabelProvider(resources: Resources) : BaseLabelProvider(resources) {
    override fun provideAllSeasonsTabName(): String = getString(R.string.fight_all_seasons_tab)

    override fun provideSeasonTabName(): String = getString(R.string.fight_season_tab)

    override fun provideLongContentTab(): String = getString(R.string.fight_long_content)

    override fun provideShortContentTab(): String = getString(R.string.fight_short_content)

    override fun provideButtonText(): String = getString(R.string.fight_label_button_text)
}
