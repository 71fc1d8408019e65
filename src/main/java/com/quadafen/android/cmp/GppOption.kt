package com.quadafen.android.cmp

/**
 * The user's consent in the Global Privacy Platform's form: the encoded [gppString] and the ids
 * of the sections it applies to ([gppSid], joined by "_"); both empty when nothing is consented.
 */
data class GppOption(val gppString: String = "", val gppSid: String = "")
