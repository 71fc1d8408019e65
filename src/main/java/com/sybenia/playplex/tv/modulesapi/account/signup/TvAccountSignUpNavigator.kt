package com.sybenia.playplex.tv.modulesapi.account.signup

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/** Opens account creation, carrying on to [deeplinkData] afterwards when given. */
interface TvAccountSignUpNavigator {
    fun showSignUp(deeplinkData: DeeplinkData? = null)
}
