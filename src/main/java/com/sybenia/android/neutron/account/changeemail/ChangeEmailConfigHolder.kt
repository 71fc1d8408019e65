/*
 * Declares a read-only ChangeEmailConfig property for implementers to supply.
 */
package com.sybenia.android.neutron.account.changeemail

import androidx.annotation.Keep

@Keep
interface ChangeEmailConfigHolder {
    val changeEmailConfig: ChangeEmailConfig
}
