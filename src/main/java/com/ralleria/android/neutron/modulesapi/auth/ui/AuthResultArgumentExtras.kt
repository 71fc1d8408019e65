package com.ralleria.android.neutron.modulesapi.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

private const val EXTRA_AUTH_RESULT_ARGUMENTS = "auth_result_argument_extras"

/**
 * The extras an auth flow was started with that its caller wants back with the result.
 */
fun Intent.getAuthResultArgumentExtras(): Bundle? = getBundleExtra(EXTRA_AUTH_RESULT_ARGUMENTS)

fun Activity.getAuthResultArgumentExtras(): Bundle? = intent?.getAuthResultArgumentExtras()

fun Intent.putAuthResultArgumentExtras(extras: Bundle): Intent =
    putExtra(EXTRA_AUTH_RESULT_ARGUMENTS, extras)
