/*
 * Wraps a ChangePasswordConfig in a Parcelable argument and exposes it through
 * ChangePasswordConfigHolder, defaulting to ChangePasswordConfig(false, true).
 */
package com.ralleria.android.neutron.account.internal.changepassword

import android.os.Parcelable
import com.sybenia.android.neutron.account.changepassword.ChangePasswordConfig
import com.sybenia.android.neutron.account.changepassword.ChangePasswordConfigHolder
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangePasswordArgument(
    override val changePasswordConfig: ChangePasswordConfig = ChangePasswordConfig(false, true)
) : ChangePasswordConfigHolder, Parcelable
