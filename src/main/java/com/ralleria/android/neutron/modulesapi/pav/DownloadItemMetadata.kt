/*
 * Holds the descriptive data kept for one download item.
 */
package com.ralleria.android.neutron.modulesapi.pav

import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.EntitySubType
import com.quadafen.playplex.domain.model.EntityType

/**
 * Only entitySubType, localImageUri and urlKey are nullable, and the last two default to null so
 * callers may omit them.
 */
data class DownloadItemMetadata(
    val id: String,
    val entityType: EntityType,
    val entitySubType: EntitySubType?,
    val imageUrlRatio1To1: String,
    val imageUrlRatio4To3: String,
    val shortTitle: String,
    val title: String,
    val mgid: String,
    val contentRating: ContentRating,
    val parentTitle: String,
    val parentId: String,
    val downloadConfig: DownloadConfig,
    val localImageUri: String? = null,
    val urlKey: String? = null
)
