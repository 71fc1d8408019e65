package com.ralleria.android.neutron.auth.usecase.commons

/**
 * A form field's text, with the [type] that says which field it came from.
 */
data class AccountField(val type: FieldType, val value: String)
