/*
 * Wraps one Module as a bindable adapter item that inflates the brand_module layout. It binds that
 * layout to a ModuleViewModel, which the factory builds from the module, its position, the display
 * strategy and the theme. Its visible flag is what the filtering code reads to decide whether the
 * module is shown.
 */
package com.ralleria.android.neutron.brand.module

import androidx.databinding.ObservableBoolean
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.brand.module.strategy.asCarouselStrategy
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module

data class BrandModuleAdapterItem(
    val model: Module,
    private val positionInfo: PositionInfo,
    private val brandModuleViewModelFactory: BrandModuleViewModelFactory,
    val brandModuleStrategy: BrandModuleStrategy = model.asCarouselStrategy(),
    val themeInfo: ThemeInfo,
) : LifecycleAwareBindableAdapterItem {
    override val layoutId: Int get() = R.layout.brand_module
    override val bindingId: Int get() = BR.viewModel

    override val bindableItem: ModuleViewModel by unsafeLazy {
        brandModuleViewModelFactory.create(model, positionInfo, brandModuleStrategy, themeInfo)
    }
    /**
     * Reading bindableItem here builds the view model while the item is being constructed. The
     * item exposes the view model's own ObservableBoolean, so later visibility changes reach any
     * callback registered on it.
     */
    val visible: ObservableBoolean = bindableItem.visible
}
