package com.quadafen.playplex.domain.usecase

/** A screen without a navigation feed was asked for its navigation entries. */
object NoNavDataSource : IllegalStateException("The screen has no navigation data source")
