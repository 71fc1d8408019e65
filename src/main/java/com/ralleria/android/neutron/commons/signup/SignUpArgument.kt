package com.ralleria.android.neutron.commons.signup

import android.os.Parcelable

/**
 * The argument the sign-up screen is opened with: its look and its reporting values.
 */
interface SignUpArgument : SignUpConfigHolder, SignUpReportingValuesConfigHolder, Parcelable
