package com.sybenia.playplex.tv.modulesapi.account.edit

/** Opens the screens that change the account's e-mail or password, or reset the password. */
interface TvAccountEditNavigator {
    fun showChangeEmail()

    fun showChangePassword()

    fun showResetPassword()
}
