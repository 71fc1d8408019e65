package com.ralleria.android.neutron.account.commons.entity

import javax.inject.Inject

/** Two fields pass when they hold the same text (a password and its confirmation). */
class EqualFieldsValidator @Inject constructor() {
    fun validate(first: String, second: String): Boolean = first == second
}

/** Two fields pass when their texts differ (a new password and the current one). */
class NotEqualFieldsValidator @Inject constructor() {
    fun validate(first: String, second: String): Boolean = first != second
}
