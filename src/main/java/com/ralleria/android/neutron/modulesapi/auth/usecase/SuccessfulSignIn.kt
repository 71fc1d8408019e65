package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import kotlinx.parcelize.Parcelize

/**
 * Marks a navigation that follows a sign-in made just before, so the next screen can confirm it
 * to the user.
 */
@Parcelize
data class SuccessfulSignIn(
    /** The sign-in came with a new subscription. */
    val hasSuccessfullySubscribed: Boolean = false,
) : Parcelable

private const val EXTRA_SUCCESSFUL_SIGN_IN = "successful_sign_in"

fun Intent.putSuccessfulSignIn(successfulSignIn: SuccessfulSignIn): Intent =
    putExtra(EXTRA_SUCCESSFUL_SIGN_IN, successfulSignIn)

fun Intent.getSuccessfulSignIn(): SuccessfulSignIn? =
    IntentCompat.getParcelableExtra(this, EXTRA_SUCCESSFUL_SIGN_IN, SuccessfulSignIn::class.java)

/**
 * True for a result intent that an auth flow delivered, that is one carrying a sign-in.
 */
fun Intent?.isAuthResult(): Boolean = this?.hasExtra(EXTRA_SUCCESSFUL_SIGN_IN) == true
