/*
 * Sets the integer rotation values for the nickJrUsAmazon resource set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickJrUsAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

/**
 * Only metaHeroRotation (270) and backButtonRotation (-90) are non-zero. Every other element uses
 * 0.
 */
val nickJrUsAmazonUiIntegerValues = UiIntegerValues(
    metaHeroRotation = 270,
    textElementRotation = 0,
    backButtonRotation = -90,
    logoOverlayRotation = 0,
    imageOverlayRotation = 0,
    userInputRotation = 0,
    emojiRotation = 0,
)
