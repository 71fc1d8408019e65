package com.sybenia.playplex.tv.modulesapi.account.signout

import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec

/** Makes the sign-out confirmation alert. */
interface SignOutAlertSpecFactory {
    fun create(): TvAlertSpec
}
