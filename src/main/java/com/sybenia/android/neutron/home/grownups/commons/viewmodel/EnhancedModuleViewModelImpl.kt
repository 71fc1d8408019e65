package com.sybenia.android.neutron.home.grownups.commons.viewmodel

import com.sybenia.android.neutron.home.grownups.commons.R
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

/** The watchlist row shows the watchlist icon before its title; other rows show none. */
class EnhancedModuleViewModelImpl(module: Module) : EnhancedModuleViewModel {
    override val icon: Int? = if (module.templateType == TemplateType.USER_WATCHLIST) R.drawable.watchlist_menu_icon else null
    override val iconVisible: Boolean = icon != null
}
