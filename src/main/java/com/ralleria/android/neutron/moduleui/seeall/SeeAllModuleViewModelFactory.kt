package com.ralleria.android.neutron.moduleui.seeall

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.navId.ItemTileNavIdFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

/**
 * Creates a [ModuleViewModel] for the See All screen, using [ItemTileNavIdFactory] for the item nav ids
 * and observing the activity's lifecycle.
 * */
class SeeAllModuleViewModelFactory @Inject constructor(
    val factory: ModuleViewModelFactory,
    val activity: FragmentActivity
) {

    /**
     * screenNavId is fixed for the See All screen. Each call adds another lifecycle observer, and
     * the activity's lifecycle keeps a reference to it until it is removed.
     */
    fun create(model: Module): ModuleViewModel {
        return factory.create(
            model = model,
            moduleNavId = "video all shows screen",
            itemNavIdFactory = ItemTileNavIdFactory
        ).also { activity.lifecycle.addObserver(it) }
    }

}
