package com.sybenia.android.neutron.player.commons.internal

/**
 * The Mux environment playback analytics report to: dev for debug builds, prod otherwise.
 */
enum class MuxEnvKey {
    MUX_DEV_ENV_KEY,
    MUX_PROD_ENV_KEY
}
