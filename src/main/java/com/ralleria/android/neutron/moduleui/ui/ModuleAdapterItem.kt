/*
 * Adapter item that binds a ModuleViewModel, made from its module and nav id, into the module
 * layout under the viewModel variable.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.moduleui.BR
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.R
import com.quadafen.playplex.domain.model.Module

/**
 * Equality uses model, navId and the factory only, not the view model.
 */
data class ModuleAdapterItem(
    val model: Module,
    val navId: String,
    private val brandModuleViewModelFactory: ModuleViewModelFactory
) : LifecycleAwareBindableAdapterItem {

    override val layoutId: Int @LayoutRes get() = R.layout.module

    override val bindingId: Int get() = BR.viewModel

    // The view model is created on first access.
    override val bindableItem: ModuleViewModel by unsafeLazy {
        // Runs during construction, since the initializer of visible reads bindableItem.
        brandModuleViewModelFactory.create(model, navId)
    }

    // Exposes the view model's visibility flag.
    val visible: ObservableBoolean = bindableItem.visible
}
