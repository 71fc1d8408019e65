package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/** The item's images; none for items without any. */
fun CoreModel.getImages(): List<Image> = (this as? ItemWithImages)?.images.orEmpty()

/** The item's rating; ContentRating.NONE for items without one. */
fun CoreModel.getContentRating(): ContentRating = (this as? ItemWithTertiaryData)?.contentRating ?: ContentRating.NONE
