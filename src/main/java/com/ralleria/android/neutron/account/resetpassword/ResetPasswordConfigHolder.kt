package com.ralleria.android.neutron.account.resetpassword

/**
 * A screen argument that carries the reset password screen's [ResetPasswordConfig].
 */
interface ResetPasswordConfigHolder {
    val resetPasswordConfig: ResetPasswordConfig
}
