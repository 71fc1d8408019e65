package com.ralleria.android.neutron.auth.usecase.commons

/**
 * The fields of the account forms (sign in, sign up, password change) that are checked and whose
 * errors are reported.
 */
enum class FieldType {
    EMAIL,
    PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD,
}
