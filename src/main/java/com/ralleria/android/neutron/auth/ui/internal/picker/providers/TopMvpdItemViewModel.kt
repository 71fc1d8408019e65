/*
 * Exposes one provider entity's name and logo for a picker tile. When the tile is picked, it sends
 * the callback an MvpdData built from the entity's code, logo URL and primary name.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.providers

import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData

class TopMvpdItemViewModel(private val mvpdEntity: MvpdEntity, private val onItemSelected: (MvpdData) -> Unit) {
    val name = mvpdEntity.primaryName

    val image = mvpdEntity.pickerLogoUrl

    fun onProviderPicked() {
        onItemSelected(MvpdData(mvpdEntity.code, mvpdEntity.pickerLogoUrl, mvpdEntity.primaryName))
    }
}
