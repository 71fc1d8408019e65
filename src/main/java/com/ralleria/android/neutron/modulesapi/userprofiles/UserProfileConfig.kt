package com.ralleria.android.neutron.modulesapi.userprofiles

/**
 * User profile settings. [DISABLED] is the config of builds without profiles; [LocalFlag] is the
 * part a flavor config supplies locally.
 */
interface UserProfileConfig {

    interface LocalFlag

    companion object {
        @JvmField
        val DISABLED: UserProfileConfig = object : UserProfileConfig {}
    }
}
