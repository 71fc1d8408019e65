package com.quadafen.playplex.tv.ui.elements.recyclerview

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Bindable adapter item with optional Leanback alignment settings.
 */
interface LeanbackBindableAdapterItem : BindableAdapterItem {

    /**
     * Specify the view ID in the rendered view holder that represents the item for which to apply an [alignmentOffset]
     */
    val itemAlignmentViewId: Int? get() = null

    /**
     * Specify the distance in pixels between the specified [itemAlignmentViewId] and the focused item screen
     * (or parent) edge.
     */
    val alignmentOffset: Int? get() = null
}
