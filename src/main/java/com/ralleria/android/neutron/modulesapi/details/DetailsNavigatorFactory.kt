package com.ralleria.android.neutron.modulesapi.details

import android.app.Activity

/**
 * Creates the [DetailsNavigator] that opens details screens from [activity].
 */
interface DetailsNavigatorFactory {
    fun create(activity: Activity): DetailsNavigator
}
