package com.quadafen.playplex.domain.label

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.usecases.labels.LabelProvider

/** Picks the tab and button labels of an entity type (series, event, fight, movie, editorial). */
interface EntityLabelProviderFactory {
    fun provideForType(entityType: EntityType): LabelProvider
}
