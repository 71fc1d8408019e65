package com.ralleria.android.neutron.commons.viewmodel

import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Puts a module's data-bound layout into another module's screen: inflates [layoutId] in place of
 * a ViewStub and binds the given view model to the layout variable [variableId].
 */
class ExternalViewInflater<T> private constructor(
    private val lifecycleOwner: () -> LifecycleOwner,
    @LayoutRes private val layoutId: Int,
    private val variableId: Int
) {

    constructor(activity: FragmentActivity, @LayoutRes layoutId: Int, variableId: Int) :
        this({ activity }, layoutId, variableId)

    /** Binds to the fragment's view lifecycle, so inflate from onCreateView or later. */
    constructor(fragment: Fragment, @LayoutRes layoutId: Int, variableId: Int) :
        this({ fragment.viewLifecycleOwner }, layoutId, variableId)

    /**
     * Replaces [target] with the layout and binds [viewModel]; a null stub (already inflated)
     * does nothing. Returns the binding, or null when nothing was inflated.
     */
    fun inflate(target: ViewStub?, viewModel: T): ViewDataBinding? {
        if (target == null) return null
        target.layoutResource = layoutId
        val binding = DataBindingUtil.bind<ViewDataBinding>(target.inflate()) ?: return null
        binding.setVariable(variableId, viewModel)
        binding.lifecycleOwner = lifecycleOwner()
        binding.executePendingBindings()
        return binding
    }
}
