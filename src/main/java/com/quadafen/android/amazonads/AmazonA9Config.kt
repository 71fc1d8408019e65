package com.quadafen.android.amazonads

/**
 * Configuration of Amazon A9 ads.
 *
 * @param a9AppId is the Amazon A9 app id
 * @param breakPatters is the ad break pattern
 * @see AmazonA9BreakPatterns
 * @param a9TestMode is the test mode flag
 */
data class AmazonA9Config(
    val a9AppId: AmazonA9AppId,
    val breakPatters: AmazonA9BreakPatterns,
    val a9TestMode: AmazonA9TestMode
)
