package com.ralleria.android.neutron.modulesapi.upsell

import android.app.Activity

/**
 * Makes an upsell navigator for a given activity, for callers that have no injected one.
 */
interface UpsellNavigatorFactory {
    fun create(activity: Activity): UpsellNavigator
}
