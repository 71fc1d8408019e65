/*
 * Checks orderLogos when the second constructor argument is null: afterward, pickerLogoUrl holds
 * the fifth argument.
 */
package com.quadafen.tveauthcomponent.model

import org.junit.Assert.assertEquals
import org.junit.Test

class MvpdConfigTest {

    @Test
    fun withoutAPickerLogoThePickerShowsTheDefaultLogo() {
        val config = MvpdConfig("cable", null, "cobranding.png", "logout.png", "default.png", "Cable")

        config.orderLogos()

        assertEquals("default.png", config.pickerLogoUrl)
    }
}
