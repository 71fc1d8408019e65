package com.ralleria.android.neutron.brand.module.seeall

import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.ui.toolbar.ToolbarLogic
import javax.inject.Inject

/**
 * The See All screen's toolbar: the shared toolbar logic with a back arrow in the brand's colours.
 */
class SeeAllToolbarLogic @Inject constructor(
    strategy: SeeAllToolbarLogicStrategy,
    castButtonInitializer: CastButtonInitializer
) : ToolbarLogic(strategy, castButtonInitializer)
