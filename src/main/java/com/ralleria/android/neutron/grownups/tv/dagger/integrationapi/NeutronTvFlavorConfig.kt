package com.ralleria.android.neutron.grownups.tv.dagger.integrationapi

import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.ralleria.android.neutron.tv.config.TvConfig

/**
 * The TV flavor's config: the [FlavorConfig] of every module plus the TV-only ones. It is also
 * the flavor's local user profile flag.
 */
interface NeutronTvFlavorConfig : FlavorConfig, UserProfileConfig.LocalFlag {
    val adjustClientConfig: AdjustClientConfig

    val brazeConfig: BrazeConfig

    val comscoreConfig: ComscoreFlavorConfig

    val tvConfig: TvConfig

    val premiumSettingsConfig: PremiumSettingsConfig

    val roadblockScreenConfig: RoadblockScreenConfig
}
