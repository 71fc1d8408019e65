/*
 * Sets the integer rotation values for the nickUsAmazon resource set.
 */
package com.zalravio.android.neutron.ds20.ui.compose.resources.nickUsAmazon

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

/**
 * Every rotation is -90 except metaHeroRotation, which is 270.
 */
val nickUsAmazonUiIntegerValues = UiIntegerValues(
    metaHeroRotation = 270,
    textElementRotation = -90,
    backButtonRotation = -90,
    logoOverlayRotation = -90,
    imageOverlayRotation = -90,
    userInputRotation = -90,
    emojiRotation = -90,
)
