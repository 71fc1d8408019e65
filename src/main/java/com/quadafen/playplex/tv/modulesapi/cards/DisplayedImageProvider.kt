package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.Image

/** A card that shows an image; null when it shows none. */
interface DisplayedImageProvider {
    val displayedImage: Image?
}
