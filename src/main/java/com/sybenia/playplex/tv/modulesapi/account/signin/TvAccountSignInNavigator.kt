package com.sybenia.playplex.tv.modulesapi.account.signin

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/** Opens sign-in, carrying on to [deeplinkData] afterwards when given. */
interface TvAccountSignInNavigator {
    fun showSignIn(deeplinkData: DeeplinkData? = null)
}
