package com.zalravio.android.neutron.ds20.ui.compose.theme

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs.ccUsUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUsAmazon.nickJrUsAmazonUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nickUsAmazon.nickUsAmazonUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlus.nogginPlusUiResources
import com.zalravio.android.neutron.ds20.ui.compose.resources.nogginPlusAmazon.nogginPlusAmazonUiResources

/**
 * The design system's resource sets by brand key.
 */
object PaladinResources {

    /**
     * The resource set of [brand]; an unknown key fails, as a build for a brand without a set
     * would draw nothing right.
     */
    fun getPaladinUiResources(brand: String): UiResources =
        when (brand) {
            "ccUs" -> ccUsUiResources
            "nickJrUsAmazon" -> nickJrUsAmazonUiResources
            "nickUsAmazon" -> nickUsAmazonUiResources
            "nogginPlus" -> nogginPlusUiResources
            "nogginPlusAmazon" -> nogginPlusAmazonUiResources
            else -> error("No Paladin resources for brand $brand")
        }
}
