package com.quadafen.player.content

import com.quadafen.functional.Optional

/**
 * The older player's configuration of one content, which plugins change before it loads: its A9
 * switches and the mica and mediagen addresses (the suppliers, once set, give the addresses used).
 */
interface CustomizablePlayerConfiguration {
    val isA9Enabled: Boolean
    val isA9TestMode: Boolean
    val micaLocation: Optional<String>
    val mediagenLocation: String
    var micaLocationSupplier: () -> Optional<String>
    var mediagenLocationSupplier: () -> String
}
