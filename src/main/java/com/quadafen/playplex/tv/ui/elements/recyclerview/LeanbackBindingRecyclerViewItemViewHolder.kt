/*
 * Supplies Leanback item alignment for data-bound rows. When the bound adapter item carries an
 * alignment offset, the holder answers facet queries with one alignment definition built from that
 * item; otherwise it answers with null.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.FacetProvider
import androidx.leanback.widget.ItemAlignmentFacet
import com.sybenia.android.neutron.bindableadapter.SimpleLifecycleOwner
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewItemViewHolder

internal class LeanbackBindingRecyclerViewItemViewHolder<Binding : ViewDataBinding, Item : LeanbackBindableAdapterItem> constructor(
    bindingResourceId: Int,
    viewDataBinding: Binding,
    viewType: Int,
    lifecycleOwner: SimpleLifecycleOwner? = null
) : BindingRecyclerViewItemViewHolder<Binding, Item>(bindingResourceId, viewDataBinding, viewType, lifecycleOwner),
    FacetProvider {
    /**
     * facetClass is ignored and a new facet is built on every query, so it follows whichever item
     * is bound at that moment. With no offset there is no facet, and alignment stays at its
     * default.
     */
    override fun getFacet(facetClass: Class<*>): ItemAlignmentFacet? {
        return boundAdapterItem?.alignmentOffset?.let { offset ->
            ItemAlignmentFacet().apply {
                alignmentDefs = arrayOf(
                    ItemAlignmentFacet.ItemAlignmentDef().apply {
                        itemAlignmentOffset = offset
                        // The view id is optional; when it is absent, the definition keeps its own
                        // default target.
                        boundAdapterItem?.itemAlignmentViewId?.let { viewId ->
                            itemAlignmentViewId = viewId
                        }
                    }
                )
            }
        }
    }
}
