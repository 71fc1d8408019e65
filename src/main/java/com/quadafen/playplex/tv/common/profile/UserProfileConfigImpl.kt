package com.quadafen.playplex.tv.common.profile

import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import javax.inject.Inject

/**
 * The TV app's user profile config, bound to [UserProfileConfig] by TvModule. It carries the
 * flavor's local profile flag.
 */
class UserProfileConfigImpl @Inject constructor(
    val localFlag: UserProfileConfig.LocalFlag,
) : UserProfileConfig
