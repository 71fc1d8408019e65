package com.zalravio.android.neutron.ds20.ui.compose.resources.ccUs

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiIntegerValues

/**
 * The TV app's brand rotations (ccUs), in degrees.
 */
val ccUsUiIntegerValues = UiIntegerValues(
    metaHeroRotation = 270,
    textElementRotation = 0,
    backButtonRotation = -90,
    logoOverlayRotation = 0,
    imageOverlayRotation = 0,
    userInputRotation = 0,
    emojiRotation = 0,
)
