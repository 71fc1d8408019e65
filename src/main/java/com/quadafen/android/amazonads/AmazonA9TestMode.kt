package com.quadafen.android.amazonads

/**
 * Flag telling whether Amazon A9 ads run in test mode.
 */
data class AmazonA9TestMode(val value: Boolean)
