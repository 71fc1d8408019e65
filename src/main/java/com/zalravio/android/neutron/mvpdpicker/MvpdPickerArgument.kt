package com.zalravio.android.neutron.mvpdpicker

import android.os.Parcelable
import com.zalravio.android.neutron.mvpdpicker.providers.TopMvpdProvidersDetailsResultHolder
import kotlinx.parcelize.Parcelize

/**
 * The provider picker's argument. With [returnAuthResult] the sign-in goes back to the screen that
 * opened the picker as its activity result; without it, the picker goes on to the content. It holds
 * no providers fetched before, so the picker fetches them itself.
 */
@Parcelize
data class MvpdPickerArgument(
    val returnAuthResult: Boolean = false,
) : Parcelable, TopMvpdProvidersDetailsResultHolder
