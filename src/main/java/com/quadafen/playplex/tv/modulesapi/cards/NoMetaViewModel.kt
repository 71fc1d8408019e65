package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

/** An item with no meta to show for it. */
interface NoMetaViewModel : ItemViewModel, UniversalItemProvider
