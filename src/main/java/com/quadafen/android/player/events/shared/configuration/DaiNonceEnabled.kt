package com.quadafen.android.player.events.shared.configuration

/**
 * Whether DAI stream requests carry a programmatic-access nonce.
 */
@JvmInline
value class DaiNonceEnabled(val value: Boolean)
