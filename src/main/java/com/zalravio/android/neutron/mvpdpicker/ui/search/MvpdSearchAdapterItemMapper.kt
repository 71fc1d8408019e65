package com.zalravio.android.neutron.mvpdpicker.ui.search

import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import javax.inject.Inject

/** A found provider as the search results show it: its logo, named by the provider's name. */
class MvpdSearchAdapterItemMapper @Inject constructor() {
    fun map(providers: List<MvpdEntity>): List<Logo> = providers.map { Logo(it.pickerLogoUrl, it.primaryName) }
}
