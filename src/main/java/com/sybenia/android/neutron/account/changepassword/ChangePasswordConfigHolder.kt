/*
 * Declares a read-only ChangePasswordConfig property for implementers to supply.
 */
package com.sybenia.android.neutron.account.changepassword

import androidx.annotation.Keep

@Keep
interface ChangePasswordConfigHolder {
    val changePasswordConfig: ChangePasswordConfig
}
