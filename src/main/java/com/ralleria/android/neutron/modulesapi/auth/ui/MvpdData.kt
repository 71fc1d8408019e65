package com.ralleria.android.neutron.modulesapi.auth.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The TV provider a user picked to sign in with: its [code], the logo the picker showed and its
 * display [name]. Parcelable because an auth failure carries it back to the error screen.
 */
@Parcelize
data class MvpdData(
    val code: String,
    val logoUrl: String?,
    val name: String,
) : Parcelable
