package com.ralleria.android.neutron.modulesapi.account

/**
 * How an account flow (sign-in or sign-up) ended, handed to the screen that opened it:
 * [isAuthorized] is true when the user is signed in and authorized to watch.
 */
data class AccountSignInResult(val isAuthorized: Boolean)
