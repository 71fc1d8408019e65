/*
 * Unit tests of PlayerConfig built from JSON whose "config.formFactorID" holds sharing codes. They
 * check which sharing flags a code list turns on, that a config can be written by Java
 * serialization, and that absent Omniture sections read as null.
 */
package com.quadafen.android.model

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerConfigTest {

    @Test
    fun aSingleSharingCodeEnablesOnlyThatOption() {
        // As these assertions pin it, "6:0" enables social and Facebook sharing but not Twitter.
        val config = PlayerConfig(JSONObject("""{"config":{"formFactorID":"6:0"}}"""))

        assertTrue(config.isSocialSharingEnabled())
        assertTrue(config.isFacebookSharingEnabled())
        assertFalse(config.isTwitterSharingEnabled())
    }

    @Test
    fun aConfigCanBeSerialized() {
        val config = PlayerConfig(JSONObject("""{"config":{"formFactorID":"6:0,1"}}"""))

        // Passes if writeObject throws nothing; the bytes are never read back.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(config)
    }

    @Test
    fun aConfigWithoutOmnitureOverridesOrCustomFieldsGivesNull() {
        val config = PlayerConfig(JSONObject("""{"config":{"formFactorID":"6:0"}}"""))

        // Null rather than an empty value when the JSON has no such sections.
        assertNull(config.getOmniturePropertyOverrides())
        assertNull(config.getOmnitureCustomFields())
    }
}
