package com.quadafen.playplex.domain.usecases.labels

/** The season tabs', content tabs' and button's labels of one entity type. */
interface LabelProvider {
    fun provideAllSeasonsTabName(): String

    fun provideSeasonTabName(number: Int?): String

    fun provideLongContentTab(): String

    fun provideShortContentTab(): String

    fun provideButtonText(): String

    companion object {
        /** For types no provider knows: every label is empty. */
        val EMPTY: LabelProvider = object : LabelProvider {
            override fun provideAllSeasonsTabName(): String = ""

            override fun provideSeasonTabName(number: Int?): String = ""

            override fun provideLongContentTab(): String = ""

            override fun provideShortContentTab(): String = ""

            override fun provideButtonText(): String = ""
        }
    }
}
