package com.quadafen.playplex.data.model

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI

/**
 * A feed of one universal item. Both parts are nullable.
 */
data class UniversalItemEnvelopeAPI(
    val data: UniversalItemDataAPI?,
    val metadata: MetadataAPI? = null,
) {
    data class UniversalItemDataAPI(val item: UniversalItemAPI?)
}
