/*
 * Holds the intent action, target package and extra keys for the capabilities broadcast. Each key
 * is built by joining compile-time prefixes.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

internal object CatalogConstants {

    private const val AMZ_INTENT_PREFIX = "amazon.intent.extra."
    private const val PLAY_INTENT_PREFIX = "${AMZ_INTENT_PREFIX}PLAY_INTENT_"
    /**
     * The sign-in prefix spells SIGNIN without an underscore, so SIGN_IN_INTENT_ACTION resolves to
     * "amazon.intent.extra.SIGNIN_INTENT_ACTION".
     */
    private const val SIGN_IN_INTENT_PREFIX = "${AMZ_INTENT_PREFIX}SIGNIN_INTENT_"

    const val INTENT_ACTION = "com.amazon.device.CAPABILITIES"
    const val INTENT_PACKAGE = "com.amazon.tv.launcher"
    /**
     * For example, this resolves to "amazon.intent.extra.PARTNER_ID". Const references to the
     * prefixes declared above are legal.
     */
    const val INTENT_EXTRA_PARTNER_ID = "${AMZ_INTENT_PREFIX}PARTNER_ID"

    /**
     * Resolves to "amazon.intent.extra.PLAY_INTENT_ACTION"; the other play keys follow the same
     * pattern.
     */
    const val PLAY_INTENT_ACTION = "${PLAY_INTENT_PREFIX}ACTION"
    const val PLAY_INTENT_PACKAGE = "${PLAY_INTENT_PREFIX}PACKAGE"
    const val PLAY_INTENT_CLASS = "${PLAY_INTENT_PREFIX}CLASS"
    const val PLAY_INTENT_FLAGS = "${PLAY_INTENT_PREFIX}FLAGS"

    const val SIGN_IN_INTENT_ACTION = "${SIGN_IN_INTENT_PREFIX}ACTION"
    const val SIGN_IN_INTENT_PACKAGE = "${SIGN_IN_INTENT_PREFIX}PACKAGE"
    const val SIGN_IN_INTENT_CLASS = "${SIGN_IN_INTENT_PREFIX}CLASS"
    const val SIGN_IN_INTENT_FLAGS = "${SIGN_IN_INTENT_PREFIX}FLAGS"

}
