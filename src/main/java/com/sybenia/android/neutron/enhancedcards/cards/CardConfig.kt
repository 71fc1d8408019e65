package com.sybenia.android.neutron.enhancedcards.cards

/**
 * The flavor's card settings, provided from the flavor config.
 */
interface CardConfig
