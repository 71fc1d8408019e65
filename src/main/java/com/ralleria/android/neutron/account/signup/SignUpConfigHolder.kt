package com.ralleria.android.neutron.account.signup

/** A screen's argument that says how its sign-up form behaves. */
interface SignUpConfigHolder {
    val signUpConfig: SignUpConfig
}
