package com.ralleria.android.neutron.account.signup.factories

import javax.inject.Inject

/** The gender choices of the sign-up form's drop-down, in the order it lists them. */
class GenderDropdownItemsFactory @Inject constructor() {
    fun create(): List<Gender> = Gender.values().toList()
}
