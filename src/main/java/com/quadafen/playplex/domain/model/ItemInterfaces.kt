package com.quadafen.playplex.domain.model

/** An item with an [id] and a stable [key] (its url key, or the id when it has none). */
interface ItemWithKey {
    val id: String
    val key: String
}

interface ItemWithImages {
    val images: List<Image>
}

interface ItemWithTitle {
    val title: String
}
