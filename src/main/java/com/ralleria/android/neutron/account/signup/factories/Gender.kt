package com.ralleria.android.neutron.account.signup.factories

import androidx.annotation.StringRes
import com.ralleria.android.neutron.account.signup.R

/** The genders the sign-up form offers, each with its label. */
enum class Gender(@StringRes val labelRes: Int) {
    FEMALE(R.string.account_signup_gender_female),
    MALE(R.string.account_signup_gender_male),
    OTHER(R.string.account_signup_gender_other),
}
