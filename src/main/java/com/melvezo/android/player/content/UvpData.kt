package com.melvezo.android.player.content

import com.melvezo.android.player.loader.ContentItemData

/**
 * What the UVP player is given to load one item.
 */
data class UvpData(val contentItemData: ContentItemData)
