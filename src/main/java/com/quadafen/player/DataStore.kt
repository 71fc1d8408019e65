package com.quadafen.player

import com.quadafen.functional.Optional

/**
 * The player's persistent key-value store of small settings (chosen track languages, the ad
 * holiday time left). A key never written reads as empty.
 */
interface DataStore {
    fun getValue(key: String): Optional<String>

    fun putValue(key: String?, value: String?)
}
