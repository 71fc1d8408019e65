package com.ralleria.android.neutron.modulesapi.common

/**
 * Screen arguments that carry a deep link on to the screen that follows.
 */
interface DeeplinkDataHolder {
    val deeplinkData: DeeplinkData?
}
