package com.ralleria.android.neutron.commons.profiles

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/** The account's sub-profiles: every profile but the account's main one, in the same order. */
fun List<ProfileOutput>.onlySubProfiles(): List<ProfileOutput> = filterNot { it.isMain }
