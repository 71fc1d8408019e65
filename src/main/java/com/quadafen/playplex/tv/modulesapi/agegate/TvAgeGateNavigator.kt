package com.quadafen.playplex.tv.modulesapi.agegate

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.common.SourceComponent

/** Opens the age gate; passing it starts [successIntent], when one is given. */
interface TvAgeGateNavigator {
    fun showAgeGate(successIntent: Intent? = null, sourceComponent: SourceComponent)
}
