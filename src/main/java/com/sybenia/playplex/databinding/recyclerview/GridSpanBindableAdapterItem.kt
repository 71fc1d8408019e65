package com.sybenia.playplex.databinding.recyclerview

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** An item of a grid that takes as many columns as the integer resource [spanSizeId] says. */
interface GridSpanBindableAdapterItem : BindableAdapterItem {
    val spanSizeId: Int
}
