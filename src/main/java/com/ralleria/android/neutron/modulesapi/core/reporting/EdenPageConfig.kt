package com.ralleria.android.neutron.modulesapi.core.reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names the page a screen reports to Eden, by its view path (such as "settings/subscription").
 */
@Parcelize
data class EdenPageConfig(val viewPath: String) : Parcelable

/**
 * Screen arguments that carry the Eden page of their screen.
 */
interface EdenPageConfigHolder {
    val edenPageConfig: EdenPageConfig
}
