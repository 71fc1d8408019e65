/*
 * Holds one data-bound list row and serves as its lifecycle owner, focus reporter and Leanback
 * facet provider. The lifecycle moves to STARTED on onAttached and back to CREATED on onDetached.
 * Row id, scroll-state key, scroll integrator and alignment facet are each read from the currently
 * bound item view model, and only when it implements the matching interface.
 */
package com.sybenia.playplex.databinding.recycler.internal

import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.FacetProvider
import androidx.leanback.widget.ItemAlignmentFacet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.AlignmentOffsetProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder

/**
 * Data Binding based View Holder. It binds and unbinds the current [ItemViewModel].
 */
class DataBindingViewHolder private constructor(
    private val binding: ViewDataBinding,
    unsafeLifecycleRegistry: Boolean
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner, RowIdProvider, FacetProvider {

    constructor(binding: ViewDataBinding) : this(binding, true)

    /**
     * A true flag builds the standard registry. A false flag can only come from createUnsafe, and
     * LifecycleRegistry.createUnsafe skips the main-thread checks.
     */
    private val lifecycleRegistry = if (unsafeLifecycleRegistry) {
        LifecycleRegistry(this)
    } else {
        LifecycleRegistry.createUnsafe(this)
    }

    override val lifecycle: Lifecycle = lifecycleRegistry

    override val rowId: Int?
        get() {
            // The mutable property is copied to a local so the type check can smart-cast. The
            // result is null when nothing is bound.
            val itemViewModel = itemViewModel
            return if (itemViewModel is RowIdProvider) {
                itemViewModel.rowId
            } else {
                null
            }
        }

    val scrollStateKey: String?
        get() {
            val itemViewModel = itemViewModel
            return if (itemViewModel is ScrollStateHolder.KeyProvider) {
                itemViewModel.scrollStateKey
            } else {
                null
            }
        }

    val scrollStateIntegrator: ScrollStateHolder.Integrator?
        get() {
            return itemViewModel as? ScrollStateHolder.Integrator
        }

    /**
     * Holds the last focus state that was reported, so setHasFocus ignores calls that repeat the
     * same value.
     */
    private var hasFocus = false
    internal var itemViewModel: ItemViewModel? = null
    internal var itemEventListener: ItemEventListener? = null

    init {
        val view = binding.root
        // Only focusable roots get focus and click listeners, but every root gets the key
        // listener.
        if (view.isFocusable) {
            view.onFocusChangeListener = FocusChangeListener(view, this)
            view.setOnClickListener(ClickListener(view, this))
        }
        view.setOnKeyListener(KeyListener(view, this))
        // Starting at CREATED keeps LiveData used by the binding inactive until onAttached.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = this
    }

    internal fun setHasFocus(value: Boolean) {
        if (hasFocus != value) {
            hasFocus = value
            val itemViewModel = itemViewModel
            // With no model bound the new state is still stored, but nothing is notified.
            if (itemViewModel != null) {
                itemViewModel.onFocusChange(value)
                itemEventListener?.onItemFocusChange(adapterPosition, itemViewModel, value)
            }
        }
    }

    fun bind(itemViewModel: ItemViewModel, itemEventListener: ItemEventListener?) {
        // Both fields are assigned first so that callbacks fired during binding see the new model
        // and listener.
        this.itemViewModel = itemViewModel
        this.itemEventListener = itemEventListener
        binding.setVariable(itemViewModel.variableId, itemViewModel)
        // Applies the binding immediately, so the views are current before onBind runs.
        binding.executePendingBindings()
        this.itemViewModel?.onBind()
    }

    fun unbind() {
        // A focused model and its listener are told focus=false before onUnbind.
        setHasFocus(false)
        itemViewModel?.onUnbind()
    }

    fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * facetClass is ignored. For example, a model with alignmentOffset 24 gets a new facet holding
     * one definition whose offset is 24. Any other model, or no model, gives null.
     */
    override fun getFacet(facetClass: Class<*>): ItemAlignmentFacet? {
        val itemViewModel = itemViewModel
        val alignmentFacet: ItemAlignmentFacet?
        if (itemViewModel is AlignmentOffsetProvider) {
            val alignment = itemViewModel.alignmentOffset
            alignmentFacet = ItemAlignmentFacet()
            alignmentFacet.setAlignmentDefs(
                arrayOf(
                    ItemAlignmentFacet.ItemAlignmentDef().apply {
                        itemAlignmentOffset = alignment
                    }
                )
            )
        } else {
            alignmentFacet = null
        }
        return alignmentFacet
    }

    companion object {
        internal fun createUnsafe(binding: ViewDataBinding): DataBindingViewHolder {
            return DataBindingViewHolder(binding, false)
        }
    }
}
