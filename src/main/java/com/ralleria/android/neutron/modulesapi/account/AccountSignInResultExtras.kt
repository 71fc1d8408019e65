package com.ralleria.android.neutron.modulesapi.account

import android.content.Intent

private const val EXTRA_IS_AUTHORIZED = "account_sign_in_result_is_authorized"

/** [result] as an account screen's result data. */
fun put(intent: Intent, result: AccountSignInResult): Intent =
    intent.putExtra(EXTRA_IS_AUTHORIZED, result.isAuthorized)

/** The account flow's result that [intent] carries, or null when it carries none. */
fun get(intent: Intent): AccountSignInResult? =
    if (intent.hasExtra(EXTRA_IS_AUTHORIZED)) {
        AccountSignInResult(intent.getBooleanExtra(EXTRA_IS_AUTHORIZED, false))
    } else {
        null
    }
