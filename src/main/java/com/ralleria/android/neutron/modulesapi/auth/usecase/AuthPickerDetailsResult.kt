package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcelable

/**
 * What the user picked on an auth picker (a TV provider or a plan), carried on through the
 * roadblock and paywall so the flow can continue with it.
 */
interface AuthPickerDetailsResult : Parcelable
