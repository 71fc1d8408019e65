package com.ralleria.android.neutron.modulesapi.domain

import com.quadafen.playplex.domain.model.AbTest

/** Keeps the A/B test that the latest screen feed assigned the device to. */
interface ActiveAbTestFacade {
    fun update(abTest: AbTest)
}
