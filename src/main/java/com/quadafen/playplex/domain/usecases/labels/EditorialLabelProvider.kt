/*
 * Supplies editorial label strings from editorial string resources through the base class, which
 * also builds numbered season tabs.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.commons.R

class EditorialLabelProvider(resources: Resources) : BaseLabelProvider(resources) {
    /**
     * No resource lookup here: the all-seasons tab label is a fixed empty string.
     */
    override fun provideAllSeasonsTabName(): String = ""

    override fun provideSeasonTabName(): String = getString(R.string.editorial_season_tab)

    override fun provideLongContentTab(): String = getString(R.string.editorial_long_content)

    override fun provideShortContentTab(): String = getString(R.string.editorial_short_content)

    override fun provideButtonText(): String = getString(R.string.editorial_label_button_text)
}
