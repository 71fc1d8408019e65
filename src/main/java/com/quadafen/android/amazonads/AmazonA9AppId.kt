package com.quadafen.android.amazonads

/**
 * The app's Amazon A9 id, as the ad request names the app: [toString] answers the id itself.
 */
class AmazonA9AppId(private val value: String) {

    override fun equals(other: Any?) = other is AmazonA9AppId && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
