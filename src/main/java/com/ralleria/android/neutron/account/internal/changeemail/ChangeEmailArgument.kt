/*
 * Parcelable argument that carries a ChangeEmailConfig, exposed through ChangeEmailConfigHolder.
 * When none is given it defaults to ChangeEmailConfig(false, true, true).
 */
package com.ralleria.android.neutron.account.internal.changeemail

import android.os.Parcelable
import com.sybenia.android.neutron.account.changeemail.ChangeEmailConfig
import com.sybenia.android.neutron.account.changeemail.ChangeEmailConfigHolder
import kotlinx.android.parcel.Parcelize

@Parcelize
class ChangeEmailArgument(
    override val changeEmailConfig: ChangeEmailConfig = ChangeEmailConfig(false, true, true)
) : ChangeEmailConfigHolder, Parcelable
