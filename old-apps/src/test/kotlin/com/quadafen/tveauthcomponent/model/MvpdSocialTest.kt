/*
 * Two MvpdSocial values that share "Cable Co" and "cable" but differ in every other argument count
 * as one HashSet entry.
 */
package com.quadafen.tveauthcomponent.model

import org.junit.Assert.assertEquals
import org.junit.Test

class MvpdSocialTest {

    @Test
    fun providersWithTheSameIdAreOneSetEntry() {
        val first = MvpdSocial("Cable", "Cable Co", "cable", null, true, true, "fb", "tw", "a@example.test", null)
        val second = MvpdSocial("Cable TV", "Cable Co", "cable", null, false, false, null, null, null, null)

        // Size 1 requires equal hashCode values and equals returning true.
        assertEquals(1, hashSetOf(first, second).size)
    }
}
