package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** Promoted content (upsell end cards, promos). Failures are thrown as DataSourceException. */
interface PromoRepository {
    suspend fun getPromo(url: String): UniversalItem
}
